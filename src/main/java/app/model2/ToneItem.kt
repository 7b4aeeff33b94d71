package app.model2

import androidx.lifecycle.MutableLiveData

/**
 * One row of the tone picker (TonesBottomSheet): a bundled tone (isBuiltIn; path is its raw
 * resource name), a device ringtone (path is its uri), or the one entry picked from the phone
 * (isCustom; path is the copied file). selected drives the row's radio button.
 */
class ToneItem(
    var name: String,
    var path: String,
    val isCustom: Boolean,
    var selected: MutableLiveData<Boolean>,
    val isBuiltIn: Boolean,
) {
    /** The path, read as the uri to play when the tone is not bundled. */
    val uri: String get() = path

    /** The names the row binding (item_tones) reads. */
    val isSelected: MutableLiveData<Boolean> get() = selected
    val label: String get() = name
    val hasLabel: Boolean get() = isCustom
}
