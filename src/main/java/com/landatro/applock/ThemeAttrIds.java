/*
 * Two fixed arrays of attribute resource ids, with 11 and 16 entries. Any index taken against one
 * of these arrays is a position in it, so reordering or inserting entries shifts every later
 * index.
 */
package com.landatro.applock;

public abstract class ThemeAttrIds {
    // Attribute resource ids
    public static final int[] appThemeAttrs = new int[] { R.attr.drawableTint, R.attr.drawableTintMode, R.attr.logoDescription, R.attr.dragDirection, R.attr.drawPath, R.attr.flow_firstVerticalBias, R.attr.flow_firstVerticalStyle, R.attr.textAppearanceSubtitle1, R.attr.showDelay, R.attr.fabAlignmentMode, R.attr.riv_corner_radius_bottom_right };

    /**
     * Separate from appThemeAttrs; positions here start again at 0.
     */
    public static final int[] appThemeAttrsExtra = new int[] { R.attr.duration, R.attr.flow_firstHorizontalBias, R.attr.flow_firstHorizontalStyle, R.attr.flow_horizontalAlign, R.attr.onPositiveCross, R.attr.textureBlurFactor, R.attr.textBackgroundPanX, R.attr.textBackgroundPanY, R.attr.textBackgroundZoom, R.attr.textBackgroundRotate, R.attr.textureEffect, R.attr.currentState, R.attr.applyMotionScene, R.attr.showPaths, R.attr.motionDebug, R.attr.behavior_peekHeight };
}
