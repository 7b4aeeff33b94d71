/*
 * Binds an entry-adding screen that has no bound variables. The base class holds the view
 * references. This subclass keeps one dirty flag, which invalidateAll() sets and executeBindings()
 * clears, both under the instance lock. The static map gives the data binding library a slot index
 * from 1 to 14 for each layout view id. A rebind pass here only clears the flag and writes nothing
 * to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import com.landatro.applock.R;

public final class AddEntryBinding extends AddEntryBindingBase {

    /**
     * Maps each layout view id to its index in the mapped-views array; it is filled once in the
     * static block below and shared by all instances.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so no pass is pending at creation.
     */
    public long dirtyFlags = 0L;

    static {
        viewIdMap.put(R.id.topBar, 1);
        viewIdMap.put(R.id.backBtn, 2);
        viewIdMap.put(R.id.showPassword, 3);
        viewIdMap.put(R.id.textInputLayoutWrapper, 4);
        viewIdMap.put(R.id.progressBar, 5);
        viewIdMap.put(R.id.orText, 6);
        viewIdMap.put(R.id.licNumberCont, 7);
        viewIdMap.put(R.id.licNumberInput, 8);
        viewIdMap.put(R.id.imageView, 9);
        viewIdMap.put(R.id.fragmentContainerView, 10);
        viewIdMap.put(R.id.helpBtn, 11);
        viewIdMap.put(R.id.id_7f0a01a1, 12);
        viewIdMap.put(R.id.bottomBar, 13);
        viewIdMap.put(R.id.recyclerView, 14);
    }

    /**
     * Only forwards the views to the base, in the base constructor's parameter order.
     */
    public AddEntryBinding(Object _bindingComponent, View _root,
                           ConstraintLayout rootLayout,
                           TextInputEditText inputField,
                           LinearLayout leftLayout,
                           LinearLayout rightLayout,
                           ProgressBar progressBar,
                           RecyclerView recyclerView,
                           TextView firstText,
                           TextView secondText,
                           TextView thirdText,
                           TextView fourthText,
                           View divider
    ) {
        super(_bindingComponent, _root, rootLayout, inputField, leftLayout, rightLayout, progressBar, recyclerView, firstText, secondText, thirdText, fourthText, divider);
    }

    /**
     * Reports every variable id as handled and keeps no value, so setting a variable on this
     * binding never changes the screen.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    /**
     * There are no expressions to apply, so the pass only clears the flag, and
     * hasPendingBindings() then returns false until the next invalidateAll().
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is set before requestRebind(), so the scheduled pass and hasPendingBindings()
        // both see pending work.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every field, so no observed change ever marks this binding dirty or
     * schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
