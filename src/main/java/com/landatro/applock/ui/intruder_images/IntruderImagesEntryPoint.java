/*
 * Empty interface; HiltIntruderImagesFragment casts its generated component to this type.
 */
package com.landatro.applock.ui.intruder_images;

public interface IntruderImagesEntryPoint {
}
