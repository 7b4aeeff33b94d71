package app.databinding;

import android.view.View;

import androidx.databinding.u_2;

import app.model2.LockThemesData;
import app.listener.ItemClickCallback;

public abstract class PatternFooterBinding extends u_2 {

    public final View root;

    /**
     * item and viewModel are mutable and start null; the constructor sets only root.
     */
    public ItemClickCallback item;

    public LockThemesData viewModel;

    public PatternFooterBinding(Object component, View holder, View root) {
        super(0, holder, component);

        this.root = root;
    }

}
