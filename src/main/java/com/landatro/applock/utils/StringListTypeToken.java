/*
 * Subclasses Gson's TypeToken so that the full generic type ArrayList of String can be recovered
 * at run time for parsing.
 */
package com.landatro.applock.utils;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class StringListTypeToken extends TypeToken<ArrayList<String>> {
    public StringListTypeToken() {
    }
}
