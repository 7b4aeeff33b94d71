/*
 * Binds an AntiTheftSettings state to a settings screen: four check boxes show its four enabled
 * flags and a text view shows its label, while an included toolbar binding is kept in step.
 * setSettingsState stores the state, marks bit 2 and asks for a rebind. executeBindings takes and
 * clears the bits under the lock, reads the state once and writes all five views together. The
 * static tables place the toolbar include in slot 6 under the root in slot 0 and map view ids to
 * slots 7 to 20. Slots 1 to 5 are the bound views, found by their tags.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;

import app.model2.AntiTheftSettings;
import app.adapter.CheckedBindingAdapter;

public final class LockSettingsBinding extends SettingsBinding2 {
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(21);
    sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_7f0a0347, 7);
    sViewsWithIds.put(R.id.id_7f0a0352, 8);
    sViewsWithIds.put(R.id.id_7f0a0376, 9);
    sViewsWithIds.put(R.id.id_7f0a035b, 10);
    sViewsWithIds.put(R.id.id_7f0a0349, 11);
    sViewsWithIds.put(R.id.id_7f0a034c, 12);
    sViewsWithIds.put(R.id.id_7f0a036e, 13);
    sViewsWithIds.put(R.id.id_7f0a0271, 14);
    sViewsWithIds.put(R.id.id_7f0a034d, 15);
    sViewsWithIds.put(R.id.id_7f0a035e, 16);
    sViewsWithIds.put(R.id.id_7f0a035f, 17);
    sViewsWithIds.put(R.id.id_7f0a02cd, 18);
    sViewsWithIds.put(R.id.id_7f0a0133, 19);
    sViewsWithIds.put(R.id.id_7f0a0056, 20);
  }
  /**
   * Bit 1 marks a toolbar change, bit 2 a new settings state and bit 4 a full rebind. The -1 start
   * value is replaced by 4 at the end of construction.
   */
  public long dirtyFlags = -1L;

  public LockSettingsBinding(View root) {
    this(root, mapBindings(null, root, 21, sIncludes, sViewsWithIds));
  }

  private LockSettingsBinding(View root, Object[] bindings) {
    // Slot order does not follow field order: the four check boxes come from slots 5, 2, 4 and 3,
    // and secondText comes from slot 1.
    super(null, root, ((FrameLayout) bindings[20]), ((MaterialCheckBox) bindings[5]), ((MaterialCheckBox) bindings[2]), ((MaterialCheckBox) bindings[4]), ((MaterialCheckBox) bindings[3]), ((MaterialAutoCompleteTextView) bindings[19]), ((ToolbarBinding) bindings[6]), ((AppCompatSeekBar) bindings[14]), ((MaterialTextView) bindings[7]), ((MaterialTextView) bindings[1]), ((MaterialTextView) bindings[13]));
    // Clearing the tags of the bound views removes the markers that mapBindings used to find them.
    this.checkBox1.setTag(null);
    this.checkBox2.setTag(null);
    this.checkBox3.setTag(null);
    this.checkBox4.setTag(null);
    if (this.lockToolbar != null) {
      setContainedBinding(this.lockToolbar);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.secondText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4;
    }
    // Invalidating the toolbar as well makes a full rebind refresh the included layout too.
    lockToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The screen counts as pending while either its own flags or the toolbar have work.
    if (lockToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLockToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLockToolbar(ToolbarBinding LockToolbar, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
        // Only the flag is recorded here; the true result lets the base binding schedule a rebind.
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false, so the caller knows this binding did not take the value.
    if (6 == variableId) {
      setSettingsState((AntiTheftSettings) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSettingsState(AntiTheftSettings settingsState) {
    this.settingsState = settingsState;
    synchronized(this) {
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    lockToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    String settingsStateLabelText = null;
    boolean settingsStateFirstEnabled = false;
    boolean settingsStateThirdEnabled = false;
    boolean settingsStateSecondEnabled = false;
    boolean settingsStateFourthEnabled = false;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AntiTheftSettings settingsState = this.settingsState;

    // Mask 6 covers a new state or a full rebind. A toolbar-only change gives flags 1, which skips
    // both blocks but still reaches the toolbar step below.
    if ((dirtyFlags & 6L) != 0) {
        // A null state leaves every check box unchecked and the label null.
        if (settingsState != null) {
          // read settingsState.getLabelText()
          settingsStateLabelText = settingsState.getLabelText();
          // read settingsState.isFirstEnabled()
          settingsStateFirstEnabled = settingsState.isFirstEnabled();
          // read settingsState.isThirdEnabled()
          settingsStateThirdEnabled = settingsState.isThirdEnabled();
          // read settingsState.isSecondEnabled()
          settingsStateSecondEnabled = settingsState.isSecondEnabled();
          // read settingsState.isFourthEnabled()
          settingsStateFourthEnabled = settingsState.isFourthEnabled();
        }
    }
    if ((dirtyFlags & 6L) != 0) {
      CheckedBindingAdapter.setChecked(this.checkBox1, settingsStateFirstEnabled);
      CheckedBindingAdapter.setChecked(this.checkBox2, settingsStateSecondEnabled);
      CheckedBindingAdapter.setChecked(this.checkBox3, settingsStateThirdEnabled);
      CheckedBindingAdapter.setChecked(this.checkBox4, settingsStateFourthEnabled);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, settingsStateLabelText);
    }
    // Runs on every pass, after this screen's views, and hands control to the toolbar binding for
    // its own pending work.
    executeBindingsOn(this.lockToolbar);
  }
}
