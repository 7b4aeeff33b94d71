package com.landatro.applock;

/**
 * Holds only attribute resource id arrays. It is abstract, so it is not instantiated directly.
 */
public abstract class ThemeAttrIds {
    // Attribute resource ids
    public static final int[] appThemeAttrs = new int[] { 2130968641, 2130968642, 2130968837, 2130968882, 2130968883, 2130968887, 2130968888, 2130969282, 2130969312, 2130969314, 2130969628 };

    public static final int[] appThemeAttrsExtra = new int[] { 2130968884, 2130968885, 2130968886, 2130968889, 2130969046, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969321 };
}
