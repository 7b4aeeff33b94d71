/*
 * Holds a search screen's text input, result list, root ConstraintLayout and two divider views,
 * assigned once from a subclass constructor. No local fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

abstract public class SearchBaseBinding extends ViewDataBinding {

    public final View bottomDivider;

    public final TextInputEditText searchInput;

    public final ConstraintLayout rootLayout;

    public final View divider;

    public final RecyclerView list;

    public SearchBaseBinding(Object obj, View view, View divider, ConstraintLayout constraintLayout, TextInputEditText textInputEditText,
                            RecyclerView list, View bottomDivider) {
        super(obj, view, 0);
        // The first View argument fills divider and the last fills bottomDivider; both are plain
        // Views, so only their position tells them apart.
        this.divider = divider;
        this.rootLayout = constraintLayout;
        this.searchInput = textInputEditText;
        this.list = list;
        this.bottomDivider = bottomDivider;
    }
}
