package com.landatro.applock;

/**
 * Binding property ids, which the data-binding compiler would generate. The bindings read only
 * _all, the id of a change to every property.
 */
public class BR {
  public static final int _all = 0;
}
