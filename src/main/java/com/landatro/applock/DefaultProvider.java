package com.landatro.applock;

/**
 * get() builds a new instance each time. ActivityRetainedComponentImpl wraps this provider so only
 * the first instance is kept.
 */
public final class DefaultProvider implements I5.a_2 {
  @Override
  public final Object get() {
    return new y5.f_2();
  }
}
