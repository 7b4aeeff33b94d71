/*
 * Base binding with no view fields; its int argument is passed to ViewDataBinding as the number of
 * observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {

    public static final int sVersion;

    static {
        sVersion = 0;
    }

    public SimpleBinding(int i, View view,
                         Object obj
    ) {
        super(obj, view, i);

    }
}
