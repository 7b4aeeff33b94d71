package app.databinding;

import android.view.View;

import androidx.databinding.u_2;

abstract public class ItemBaseBinding extends u_2 {

    /**
     * Forwards all three arguments unchanged, so each subclass chooses the int itself.
     */
    public ItemBaseBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
