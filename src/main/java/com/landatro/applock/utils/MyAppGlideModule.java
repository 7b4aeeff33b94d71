package com.landatro.applock.utils;

import D2.a_2;

/**
 * Declares nothing of its own; all behaviour comes from a_2.
 */
public final class MyAppGlideModule extends a_2 {
}
