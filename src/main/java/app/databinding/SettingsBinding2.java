/*
 * Base binding for the anti-theft settings layout. It holds four check boxes, a drop-down text
 * field, a seek bar, three text views, a frame and an included toolbar binding, plus the settings
 * state they show. A subclass implements setSettingsState to store the state, mark it dirty and
 * request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;

import app.model2.AntiTheftSettings;

public abstract class SettingsBinding2 extends ViewDataBinding {
  public static final int noId = 0;

  public final FrameLayout layout;

  public final MaterialCheckBox checkBox1;

  public final MaterialCheckBox checkBox2;

  public final MaterialCheckBox checkBox3;

  public final MaterialCheckBox checkBox4;

  public final MaterialAutoCompleteTextView autoCompleteView;

  public final ToolbarBinding lockToolbar;

  public final AppCompatSeekBar seekBar;

  public final MaterialTextView firstText;

  public final MaterialTextView secondText;

  public final MaterialTextView thirdText;

  /**
   * Writing this field directly records no dirty bit, so the views update only when
   * setSettingsState is used.
   */
  public AntiTheftSettings settingsState;

  public SettingsBinding2(Object _bindingComponent, View _root, FrameLayout layout,
      MaterialCheckBox checkBox1, MaterialCheckBox checkBox2, MaterialCheckBox checkBox3,
      MaterialCheckBox checkBox4, MaterialAutoCompleteTextView autoCompleteView,
      ToolbarBinding lockToolbar, AppCompatSeekBar seekBar, MaterialTextView firstText,
      MaterialTextView secondText, MaterialTextView thirdText) {
    // The 1 tells the base binding there is one observed field, the toolbar include.
    super(_bindingComponent, _root, 1);
    this.layout = layout;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.autoCompleteView = autoCompleteView;
    this.lockToolbar = lockToolbar;
    this.seekBar = seekBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public abstract void setSettingsState(AntiTheftSettings settingsState);
}
