/*
 * Callback interface with one method that receives a ToneItem.
 */
package com.landatro.applock.ui.bottomsheets;

import app.model2.ToneItem;

public interface BottomSheetListener {
    void onSheetAction(ToneItem actionCode);
}
