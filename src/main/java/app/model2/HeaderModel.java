package app.model2;

/**
 * Data of a header row: the arrow's tint, the value and footer texts, and whether the item is
 * locked.
 */
public class HeaderModel {
    public int arrowColor;
    public String footer;
    public String value;
    public boolean locked;

    public boolean getLocked() {
        return locked;
    }
}
