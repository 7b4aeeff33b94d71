/*
 * Concrete unlock popup binding whose state is one dirtyFlags word plus the nested included
 * binding. invalidateAll sets the word to 2, invalidates the nested binding and requests a rebind.
 * A nested change on local field 0 ORs in bit 0x1. executeBindings clears the word and then runs
 * the nested binding, and hasPendingBindings is true while either one has pending work. The static
 * tables describe a 46-slot layout map.
 */
package app.databinding;

import com.landatro.applock.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.landatro.applock.patternlockview.PatternLockView;
import com.landatro.applock.utils.pinlockview.IndicatorDots;
import com.landatro.applock.utils.pinlockview.PinLockView;
import com.google.android.flexbox.FlexboxLayout;


/**
 * Concrete popup binding that also drives the nested StatsBinding: clearing, dirty checks,
 * invalidation and the lifecycle owner all reach it.
 */
public final class PopupUnlockBinding extends PopupPatternBinding {

    public static final IncludedLayouts includedBindings;

    public static final SparseIntArray viewIdIndex;

    static {
        // 46 slots: slot 0 for the root, slot 1 for the included cover binding, and slots 2 to 45
        // for the 44 ids listed below.
        includedBindings = new IncludedLayouts(46);
        // The view in slot 0 hosts one include, the cover layout, and that layout's binding goes
        // in slot 1.
        includedBindings.setIncludes(0, new String[]{"popup_unlock_pattern_cover"}, new int[]{1}, new int[]{R.layout.popup_unlock_pattern_cover});
        viewIdIndex = new SparseIntArray();
        // Id slots begin at 2 because the root and the include already hold slots 0 and 1.
        viewIdIndex.put(R.id.id_7f0a0193, 2);
        viewIdIndex.put(R.id.id_7f0a0194, 3);
        viewIdIndex.put(R.id.id_7f0a0180, 4);
        viewIdIndex.put(R.id.id_7f0a0181, 5);
        viewIdIndex.put(R.id.id_7f0a01a0, 6);
        viewIdIndex.put(R.id.id_7f0a00ad, 7);
        viewIdIndex.put(R.id.id_7f0a019e, 8);
        viewIdIndex.put(R.id.id_7f0a033e, 9);
        viewIdIndex.put(R.id.id_7f0a033c, 10);
        viewIdIndex.put(R.id.id_7f0a0056, 11);
        viewIdIndex.put(R.id.id_7f0a0315, 12);
        viewIdIndex.put(R.id.id_7f0a00d4, 13);
        viewIdIndex.put(R.id.id_7f0a00db, 14);
        viewIdIndex.put(R.id.id_7f0a021d, 15);
        viewIdIndex.put(R.id.id_7f0a021e, 16);
        viewIdIndex.put(R.id.id_7f0a0311, 17);
        viewIdIndex.put(R.id.id_7f0a00d9, 18);
        viewIdIndex.put(R.id.id_7f0a0217, 19);
        viewIdIndex.put(R.id.id_7f0a00d1, 20);
        viewIdIndex.put(R.id.id_7f0a014c, 21);
        viewIdIndex.put(R.id.id_7f0a014d, 22);
        viewIdIndex.put(R.id.id_7f0a00d2, 23);
        viewIdIndex.put(R.id.id_7f0a0384, 24);
        viewIdIndex.put(R.id.id_7f0a0385, 25);
        viewIdIndex.put(R.id.id_7f0a0386, 26);
        viewIdIndex.put(R.id.id_7f0a0387, 27);
        viewIdIndex.put(R.id.id_7f0a0174, 28);
        viewIdIndex.put(R.id.id_7f0a0308, 29);
        viewIdIndex.put(R.id.id_7f0a00da, 30);
        viewIdIndex.put(R.id.id_7f0a0327, 31);
        viewIdIndex.put(R.id.id_7f0a0244, 32);
        viewIdIndex.put(R.id.id_7f0a022a, 33);
        viewIdIndex.put(R.id.id_7f0a0229, 34);
        viewIdIndex.put(R.id.id_7f0a022b, 35);
        viewIdIndex.put(R.id.id_7f0a0336, 36);
        viewIdIndex.put(R.id.id_7f0a0254, 37);
        viewIdIndex.put(R.id.id_7f0a02f7, 38);
        viewIdIndex.put(R.id.id_7f0a0161, 39);
        viewIdIndex.put(R.id.id_7f0a02fe, 40);
        viewIdIndex.put(R.id.id_7f0a02fa, 41);
        viewIdIndex.put(R.id.id_7f0a0305, 42);
        viewIdIndex.put(R.id.id_7f0a00c7, 43);
        viewIdIndex.put(R.id.id_7f0a00a8, 44);
        viewIdIndex.put(R.id.id_7f0a02e9, 45);
    }

    /**
     * Zero until invalidateAll or a nested field change sets bits; executeBindings resets it to
     * zero.
     */
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Accepts every id and stores nothing, so no variable can mark this binding dirty.
        return true;
    }

    public PopupUnlockBinding(Object component, View root, FrameLayout rootFrame, CardView card, ConstraintLayout topPanel,
                              ConstraintLayout middlePanel, ConstraintLayout bottomPanel, ConstraintLayout sidePanelA, ConstraintLayout sidePanelB,
                              ConstraintLayout sidePanelC, FrameLayout overlay, FlexboxLayout chips, Group group, AppCompatImageView iconPrimary,
                              ImageView imageA, ImageView imageB, ImageView imageC, AppCompatImageView iconSecondary, AppCompatImageView iconTertiary,
                              ImageView imageD, PatternLockView patternView, IndicatorDots dots, PinLockView pinView, RadioButton radioOne,
                              RadioButton radioTwo, RecyclerView list, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
                              TextView labelFive, TextView labelSix, TextView labelSeven, StatsBinding included, View dividerOne, View dividerTwo,
                              View dividerThree, View dividerFour) {
        // Passes every view unchanged to PopupPatternBinding; included must be non-null because
        // each flag method below calls into it.
        super(component, root, rootFrame, card, topPanel, middlePanel, bottomPanel, sidePanelA, sidePanelB, sidePanelC, overlay, chips, group,
                iconPrimary, imageA, imageB, imageC, iconSecondary, iconTertiary, imageD, patternView, dots, pinView, radioOne, radioTwo, list,
                labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, included, dividerOne, dividerTwo, dividerThree,
                dividerFour);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Clears this binding's own flags first, then runs the nested binding's pending work.
        executeBindingsOn(included);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear; a pending nested binding alone
        // still makes the result true.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writes 2 over any earlier bits. A later nested change ORs in 0x1, giving 3, and both
            // values read as pending.
            dirtyFlags = 2;

        }
        // The nested binding is invalidated before requestRebind runs for this one.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the nested binding, and the cast throws ClassCastException if
                // some other object is registered there. Any other local field reports no change.
                return onChangeIncluded((StatsBinding) object, fieldId);

            default:
                return false;
        }
    }

    private boolean onChangeIncluded(StatsBinding Included, int fieldId) {
        boolean rebind = false;
        // Only fieldId 0 of the nested binding sets bit 0x1. Returning true lets the base class
        // schedule a rebind; other ids change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            rebind = true;
        }
        return rebind;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Giving the nested binding the same owner ties its LiveData observation to the same
        // lifecycle as this binding.
        included.setLifecycleOwner(lifecycleOwner);
    }

}
