package app.listener;

/**
 * Receives a click on a list row, with the row's item (a theme, a tone, a day, ...).
 */
public interface ItemClickCallback {
    void onItemClick(Object item);
}
