/*
 * Concrete calendar-form binding that binds no variables: the views are handed in ready-made and
 * passed straight to the base, and its dirty flag only tracks whether a rebind has been requested
 * since the last one ran.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;

public final class CalendarFormBindingImpl extends CalendarFormBinding {

    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    /**
     * Zero until invalidateAll; it is read and written only while holding the binding's own lock.
     */
    public long mDirtyFlags;

    public CalendarFormBindingImpl(Object obj, View view,
                                   View divider,
                                   TextInputEditText inputField,
                                   Group group,
                                   ImageView icon,
                                   RecyclerView list,
                                   TextInputLayout inputLayout,
                                   TextView titleView,
                                   TextView subtitleView,
                                   TextView hintView,
                                   View footer,
                                   SingleRowCalendar calendar) {
        // Forwards the views in the base constructor's own order; swapping two arguments of the
        // same type, such as the TextViews, would compile but attach views to the wrong fields.
        super(
            obj,
            view,
            divider,
            inputField,
            group,
            icon,
            list,
            inputLayout,
            titleView,
            subtitleView,
            hintView,
            footer,
            calendar
        );
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is accepted and its value dropped.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
                           Object obj, int binderIndex) {
        // With no observed fields, no field change ever marks this binding dirty.
        return false;
    }

    static {
        // Maps twelve view ids to slots 1 to 12 of a bindings array, leaving slot 0 for the root.
        sViewIndexes.put(R.id.id_7f0a0396, 1);
        sViewIndexes.put(R.id.id_7f0a0300, 2);
        sViewIndexes.put(R.id.id_7f0a02ea, 3);
        sViewIndexes.put(R.id.id_7f0a038b, 4);
        sViewIndexes.put(R.id.id_7f0a02ce, 5);
        sViewIndexes.put(R.id.id_7f0a0134, 6);
        sViewIndexes.put(R.id.id_7f0a009f, 7);
        sViewIndexes.put(R.id.id_7f0a017f, 8);
        sViewIndexes.put(R.id.id_7f0a036a, 9);
        sViewIndexes.put(R.id.id_7f0a0162, 10);
        sViewIndexes.put(R.id.id_7f0a006e, 11);
        sViewIndexes.put(R.id.id_7f0a0231, 12);
    }
}
