package com.landatro.applock.utils;

import java.util.ArrayList;

import P4.a_2;

/**
 * Fixes ArrayList<String> as the superclass type argument, which reflection can read back.
 */
class StringListTypeToken extends a_2<ArrayList<String>> {
    public StringListTypeToken() {
    }
}
