package com.landatro.applock.ui.intruderselfie;

import androidx.lifecycle.F_2;
import androidx.lifecycle.S_2;

public final class IntruderSelfieViewModel extends S_2 {
    /**
     * A single events holder, created with the view model and never reassigned.
     */
    public final F_2 events = new F_2();

}
