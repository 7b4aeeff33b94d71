// Stand-in for data binding's CompoundButtonBindingAdapter as the merged code names it
// (app.adapter.CheckedBindingAdapter); hands on to the served
// androidx.databinding.adapters.CompoundButtonBindingAdapter.
package app.adapter;

import android.widget.CompoundButton;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class CheckedBindingAdapter {
    private CheckedBindingAdapter() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }
}
