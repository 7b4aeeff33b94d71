package app.databinding;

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
        // 46 slots: slot 0, slot 1 for the entry given to e0, and 2 to 45 from viewIdIndex.
        includedBindings = new IncludedLayouts(46);
        // Parallel arrays with one entry at slot 1, which is why the map below starts at 2.
        includedBindings.setIncludes(0, new String[]{"popup_unlock_pattern_cover"}, new int[]{1}, new int[]{2131558609});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131362195, 2);
        viewIdIndex.put(2131362196, 3);
        viewIdIndex.put(2131362176, 4);
        viewIdIndex.put(2131362177, 5);
        viewIdIndex.put(2131362208, 6);
        viewIdIndex.put(2131361965, 7);
        viewIdIndex.put(2131362206, 8);
        viewIdIndex.put(2131362622, 9);
        viewIdIndex.put(2131362620, 10);
        viewIdIndex.put(2131361878, 11);
        viewIdIndex.put(2131362581, 12);
        viewIdIndex.put(2131362004, 13);
        viewIdIndex.put(2131362011, 14);
        viewIdIndex.put(2131362333, 15);
        viewIdIndex.put(2131362334, 16);
        viewIdIndex.put(2131362577, 17);
        viewIdIndex.put(2131362009, 18);
        viewIdIndex.put(2131362327, 19);
        viewIdIndex.put(2131362001, 20);
        viewIdIndex.put(2131362124, 21);
        viewIdIndex.put(2131362125, 22);
        viewIdIndex.put(2131362002, 23);
        viewIdIndex.put(2131362692, 24);
        viewIdIndex.put(2131362693, 25);
        viewIdIndex.put(2131362694, 26);
        viewIdIndex.put(2131362695, 27);
        viewIdIndex.put(2131362164, 28);
        viewIdIndex.put(2131362568, 29);
        viewIdIndex.put(2131362010, 30);
        viewIdIndex.put(2131362599, 31);
        viewIdIndex.put(2131362372, 32);
        viewIdIndex.put(2131362346, 33);
        viewIdIndex.put(2131362345, 34);
        viewIdIndex.put(2131362347, 35);
        viewIdIndex.put(2131362614, 36);
        viewIdIndex.put(2131362388, 37);
        viewIdIndex.put(2131362551, 38);
        viewIdIndex.put(2131362145, 39);
        viewIdIndex.put(2131362558, 40);
        viewIdIndex.put(2131362554, 41);
        viewIdIndex.put(2131362565, 42);
        viewIdIndex.put(2131361991, 43);
        viewIdIndex.put(2131361960, 44);
        viewIdIndex.put(2131362537, 45);
    }

    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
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
        // Pending work in the nested binding makes this one dirty too, even when its own flags are
        // 0.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is bit 0x2, distinct from bit 0x1 set by onChangeIncluded, so the two causes never
            // overlap.
            dirtyFlags = 2;

        }
        // The nested binding is invalidated before requestRebind runs for this one.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested binding; any other index is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeIncluded((StatsBinding) object, fieldId);

            default:
                return false;
        }
    }

    private boolean onChangeIncluded(StatsBinding Included, int fieldId) {
        boolean rebind = false;
        // Only field id 0 sets bit 0x1 and requests a rebind; other ids change nothing.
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
        // The nested binding gets the same lifecycle owner, right after the parent.
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

}
