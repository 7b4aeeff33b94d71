/*
 * Abstract binding over a single root view that carries an ItemClickCallback and a LockThemesData
 * as plain public fields, with no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model2.LockThemesData;
import app.listener.ItemClickCallback;

public abstract class PatternFooterBinding extends ViewDataBinding {

    public final View root;

    public ItemClickCallback item;

    public LockThemesData viewModel;

    public PatternFooterBinding(Object component, View holder, View root) {
        super(component, holder, 0);

        this.root = root;
    }

}
