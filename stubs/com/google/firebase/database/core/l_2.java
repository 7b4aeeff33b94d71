// Stand-in for the saved-state holder that newer Hilt versions keep per activity (the code names it
// com.google.firebase.database.core.l_2). The served Hilt 2.38.1 has none, and the newer ones need
// lifecycle 2.5. It keeps the default creation extras the activity hands it until the activity is
// destroyed.
package com.google.firebase.database.core;

public final class l_2 {
  /** The activity's default creation extras; null until set and after the activity is destroyed. */
  public Object b;

  /** True while no extras are held, so the activity should hand them in. */
  public boolean I() {
    return b == null;
  }
}
