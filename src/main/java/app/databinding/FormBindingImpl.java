/*
 * Builds a FormBinding from an inflated root by letting mapBindings collect views into a 21-slot
 * array. VIEW_IDS places views that have ids, and INCLUDES places the embedded layout_toolbar
 * binding in slot 1. The toolbar is observed as local field 0: a change there sets bit 0x1, while
 * invalidateAll sets 0x2 and cascades to the toolbar. executeBindings clears the bits and then
 * runs the toolbar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;


public final class FormBindingImpl extends FormBinding {

    public static final IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full invalidation; zero means nothing is pending.
     */
    public long dirtyFlags;

    public FormBindingImpl(View root) {
        // 21 is one more than the highest slot, 20, in VIEW_IDS; slot 0 is the tagged layout root
        // and slot 1 is the toolbar.
        this(root, ViewDataBinding.mapBindings(null, root, 21, INCLUDES, VIEW_IDS));
    }

    private FormBindingImpl(View root, Object[] views) {
        // Each cast takes a slot fixed by VIEW_IDS. For example, a1T maps to 8, so views[8]
        // becomes titleView, and a view of another type there throws ClassCastException.
        super(null, root, (FrameLayout) views[20], (MaterialTextView) views[8], (MaterialTextView) views[14], (TextInputEditText) views[7], (TextInputEditText) views[13], (TextInputEditText) views[5], (ToolbarBinding) views[1], (Switch) views[18]);

        // Views without a field are still cast, which checks their type
        ConstraintLayout firstSection = (ConstraintLayout) views[2];
        ConstraintLayout secondSection = (ConstraintLayout) views[10];
        ConstraintLayout thirdSection = (ConstraintLayout) views[16];
        MaterialTextView thirdCaption = (MaterialTextView) views[19];
        MaterialTextView thirdLabel = (MaterialTextView) views[17];
        MaterialTextView secondLabel = (MaterialTextView) views[11];
        MaterialTextView secondCaption = (MaterialTextView) views[15];
        MaterialTextView firstCaption = (MaterialTextView) views[9];
        MaterialTextView firstLabel = (MaterialTextView) views[3];
        TextInputLayout secondInputLayout = (TextInputLayout) views[6];
        TextInputLayout thirdInputLayout = (TextInputLayout) views[12];
        TextInputLayout firstInputLayout = (TextInputLayout) views[4];

        // invalidateAll below replaces this value with 0x2.
        this.dirtyFlags = -1;

        // The included toolbar reports its changes to this binding
        if(this.toolbarBinding != null)
            setContainedBinding(this.toolbarBinding);

        ((ConstraintLayout) views[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Schedules the first rebind, so the views are bound on the next frame or on
        // executePendingBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (this.toolbarBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 toolbar bit gives way to the
            // full-invalidation bit.
            dirtyFlags = 0x2L;
         }

        this.toolbarBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {

        // Only local field 0 is handled; any other id returns false without marking anything.
        switch (localFieldId) {
            case 0: {
                ToolbarBinding toolbar = (ToolbarBinding) obj;
                // Field id 0 sets bit 0x1, so flags of 0x0 become 0x1 and hasPendingBindings turns
                // true. Any other field id returns false.
                if (fieldId == 0) {

                    synchronized (this) {
                        {
                            dirtyFlags |= 0x1L;
                        }
                    }

                    return true;
                } else {
                    return false;
                }
            }
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        // Runs the toolbar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean setVariable(int localFieldId, Object obj) {
        // Accepts any variable id and keeps no value.
        return true;
    }


    @Override public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so its lifecycle-bound observers follow it too.
        super.setLifecycleOwner(lifecycleOwner);

        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Slot 0 includes layout_toolbar, and its binding goes into slot 1.
        INCLUDES = new IncludedLayouts(21);
        INCLUDES.setIncludes(0, new String[] {"layout_toolbar"},
                new int[] {1}, new int[] {app.R.layout.layout_toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(app.R.id.a1, 2);
        VIEW_IDS.put(app.R.id.a1L, 3);
        VIEW_IDS.put(app.R.id.a1UT, 4);
        VIEW_IDS.put(app.R.id.a1US, 5);
        VIEW_IDS.put(app.R.id.a1TIS, 6);
        VIEW_IDS.put(app.R.id.a1TI, 7);
        VIEW_IDS.put(app.R.id.a1T, 8);
        VIEW_IDS.put(app.R.id.a1LT, 9);
        VIEW_IDS.put(app.R.id.a2, 10);
        VIEW_IDS.put(app.R.id.a2L, 11);
        VIEW_IDS.put(app.R.id.a2ET, 12);
        VIEW_IDS.put(app.R.id.a2ES, 13);
        VIEW_IDS.put(app.R.id.a2TIS, 14);
        VIEW_IDS.put(app.R.id.a2TI, 15);
        VIEW_IDS.put(app.R.id.a2T, 16);
        VIEW_IDS.put(app.R.id.a3, 17);
        VIEW_IDS.put(app.R.id.a3L, 18);
        VIEW_IDS.put(app.R.id.a3LS, 19);
        VIEW_IDS.put(app.R.id.a3LT, 20);
    }
}
