/*
 * Declares a single method that returns a raw, untyped list of items.
 */
package app.proto;

import java.util.List;

public interface ItemListProvider {
    List getItems();
}
