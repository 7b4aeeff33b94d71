/*
 * Abstract binding base that reorders its arguments into ViewDataBinding's constructor order of
 * component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ItemBaseBinding extends ViewDataBinding {

    public ItemBaseBinding(int i, View view, Object obj) {
        super(obj, view, i);
    }
}
