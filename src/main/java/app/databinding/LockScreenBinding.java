/*
 * Abstract binding for a lock screen that holds both input views, a PatternLockView and a
 * PinLockView with its IndicatorDots. It also holds a submit button, three ConstraintLayouts, a
 * FrameLayout, a FlexboxLayout, five labels and five dividers. Every reference is final and set
 * once in the constructor. LockSetupBinding fills them from a mapped view array and adds the
 * dirty-flag logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landatro.applock.patternlockview.PatternLockView;
import com.landatro.applock.utils.pinlockview.IndicatorDots;
import com.landatro.applock.utils.pinlockview.PinLockView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public abstract class LockScreenBinding extends ViewDataBinding {

    public static final int includeId = 0;

    public final MaterialButton submitButton;

    public final ConstraintLayout container;

    public final ConstraintLayout headerContainer;

    public final ConstraintLayout footerContainer;

    public final FrameLayout frame;

    public final FlexboxLayout flexbox;

    public final PatternLockView patternView;

    public final IndicatorDots dots;

    public final PinLockView pinView;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    public final View dividerOne;

    public final View dividerTwo;

    public final View dividerThree;

    public final View dividerFour;

    public final View dividerFive;

    /**
     * Each argument is stored as given with no null check, so a view that mapping did not find
     * leaves its field null. Neighbouring parameters share types, which means a swapped argument
     * still compiles.
     */
    public LockScreenBinding(Object component, View holder, MaterialButton submitButton, ConstraintLayout container,
                             ConstraintLayout headerContainer, ConstraintLayout footerContainer, FrameLayout frame, FlexboxLayout flexbox,
                             PatternLockView patternView, IndicatorDots dots, PinLockView pinView, TextView labelOne, TextView labelTwo,
                             TextView labelThree, TextView labelFour, TextView labelFive, View dividerOne, View dividerTwo, View dividerThree,
                             View dividerFour, View dividerFive) {
        // Passes zero observable local fields, so no field change can mark this binding dirty.
        super(component, holder, 0);

        this.submitButton = submitButton;

        this.container = container;

        this.headerContainer = headerContainer;

        this.footerContainer = footerContainer;

        this.frame = frame;

        this.flexbox = flexbox;

        this.patternView = patternView;

        this.dots = dots;

        this.pinView = pinView;

        this.labelOne = labelOne;

        this.labelTwo = labelTwo;

        this.labelThree = labelThree;

        this.labelFour = labelFour;

        this.labelFive = labelFive;

        this.dividerOne = dividerOne;

        this.dividerTwo = dividerTwo;

        this.dividerThree = dividerThree;

        this.dividerFour = dividerFour;

        this.dividerFive = dividerFive;
    }

}
