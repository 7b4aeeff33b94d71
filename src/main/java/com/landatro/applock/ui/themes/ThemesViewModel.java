package com.landatro.applock.ui.themes;

import androidx.lifecycle.F_2;
import androidx.lifecycle.S_2;

import com.landatro.applock.ui.notifications.ForwardingObserver;

public final class ThemesViewModel extends S_2 {
    /**
     * theme, status and message are the same instances as their mutable counterparts. theme is
     * constructed with Boolean.TRUE.
     */
    public final F_2 mutableTheme = new F_2(Boolean.TRUE);
    public final F_2 theme = mutableTheme;

    public final ForwardingObserver themeChangeListener = new ForwardingObserver(this, 1);

    public final F_2 mutableStatus = new F_2();
    public final F_2 status = mutableStatus;

    public final F_2 mutableMessage = new F_2();
    public final F_2 message = mutableMessage;
}
