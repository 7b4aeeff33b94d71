/*
 * Abstract base for the unlock popup. It holds a card, six ConstraintLayout panels, an overlay, a
 * FlexboxLayout, a Group, images, both a PatternLockView and a PinLockView with IndicatorDots, two
 * radio buttons, a list, seven labels and four dividers. The constructor stores each reference
 * once. PopupUnlockBinding supplies the flag logic, and the static inflate returns the binding
 * that DataBindingUtil registers for the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landatro.applock.patternlockview.PatternLockView;
import com.landatro.applock.utils.pinlockview.IndicatorDots;
import com.landatro.applock.utils.pinlockview.PinLockView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Base for the unlock popup layout; besides its views it holds a nested StatsBinding in included.
 */
public abstract class PopupPatternBinding extends ViewDataBinding {

    public static final int includeId = 0;

    public final FrameLayout rootFrame;

    public final CardView card;

    public final ConstraintLayout topPanel;

    public final ConstraintLayout middlePanel;

    public final ConstraintLayout bottomPanel;

    public final ConstraintLayout sidePanelA;

    public final ConstraintLayout sidePanelB;

    public final ConstraintLayout sidePanelC;

    public final FrameLayout overlay;

    public final FlexboxLayout chips;

    /**
     * A ConstraintLayout Group, whose visibility setting applies to every view it references.
     */
    public final Group group;

    public final AppCompatImageView iconPrimary;

    public final ImageView imageA;

    public final ImageView imageB;

    public final ImageView imageC;

    public final AppCompatImageView iconSecondary;

    public final AppCompatImageView iconTertiary;

    public final ImageView imageD;

    /**
     * The pattern and PIN views live in the same tree; nothing in this class chooses which is
     * shown.
     */
    public final PatternLockView patternView;

    public final IndicatorDots dots;

    public final PinLockView pinView;

    public final RadioButton radioOne;

    public final RadioButton radioTwo;

    public final RecyclerView list;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    public final TextView labelSix;

    public final TextView labelSeven;

    /**
     * Must be non-null when used with PopupUnlockBinding, which calls into it during execution,
     * pending checks, invalidation and lifecycle changes.
     */
    public final StatsBinding included;

    public final View dividerOne;

    public final View dividerTwo;

    public final View dividerThree;

    public final View dividerFour;

    /**
     * Stored in the order given with no checks. Many neighbouring parameters share a type, so a
     * swapped pair compiles and silently binds the wrong view.
     */
    public PopupPatternBinding(Object component, View holder, FrameLayout rootFrame, CardView card, ConstraintLayout topPanel,
                               ConstraintLayout middlePanel, ConstraintLayout bottomPanel, ConstraintLayout sidePanelA, ConstraintLayout sidePanelB,
                               ConstraintLayout sidePanelC, FrameLayout overlay, FlexboxLayout chips, Group group, AppCompatImageView iconPrimary,
                               ImageView imageA, ImageView imageB, ImageView imageC, AppCompatImageView iconSecondary, AppCompatImageView iconTertiary,
                               ImageView imageD, PatternLockView patternView, IndicatorDots dots, PinLockView pinView, RadioButton radioOne,
                               RadioButton radioTwo, RecyclerView list, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
                               TextView labelFive, TextView labelSix, TextView labelSeven, StatsBinding included, View dividerOne, View dividerTwo,
                               View dividerThree, View dividerFour) {
        // Declares one observable local field; PopupUnlockBinding treats field 0 as the nested
        // included binding.
        super(component, holder, 1);

        this.rootFrame = rootFrame;

        this.card = card;

        this.topPanel = topPanel;

        this.middlePanel = middlePanel;

        this.bottomPanel = bottomPanel;

        this.sidePanelA = sidePanelA;

        this.sidePanelB = sidePanelB;

        this.sidePanelC = sidePanelC;

        this.overlay = overlay;

        this.chips = chips;

        this.group = group;

        this.iconPrimary = iconPrimary;

        this.imageA = imageA;

        this.imageB = imageB;

        this.imageC = imageC;

        this.iconSecondary = iconSecondary;

        this.iconTertiary = iconTertiary;

        this.imageD = imageD;

        this.patternView = patternView;

        this.dots = dots;

        this.pinView = pinView;

        this.radioOne = radioOne;

        this.radioTwo = radioTwo;

        this.list = list;

        this.labelOne = labelOne;

        this.labelTwo = labelTwo;

        this.labelThree = labelThree;

        this.labelFour = labelFour;

        this.labelFive = labelFive;

        this.labelSix = labelSix;

        this.labelSeven = labelSeven;

        this.included = included;

        this.dividerOne = dividerOne;

        this.dividerTwo = dividerTwo;

        this.dividerThree = dividerThree;

        this.dividerFour = dividerFour;
    }


    /** Inflates popup_unlock_pattern_main, the layout this binding holds. */
    public static PopupPatternBinding inflate(android.view.LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view itself. The cast throws if the layout is registered to an unrelated binding class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.landatro.applock.R.layout.popup_unlock_pattern_main, null, false);
    }
}
