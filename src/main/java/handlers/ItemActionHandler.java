package handlers;

import app.model2.SettingsData;

/**
 * Receives a click on a settings row, with the row's data.
 */
public interface ItemActionHandler {
    void onItemClick(SettingsData settingsData);
}
