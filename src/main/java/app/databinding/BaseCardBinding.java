/*
 * Abstract binding for a card row with a checkbox, a rounded icon and a title, and the bound
 * AppsModel in mItemData. The constructor only stores the four views. Subclasses implement
 * setItemData() to store the model and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.model.AppsModel;

public abstract class BaseCardBinding extends ViewDataBinding {
    public AppsModel mItemData;
    public final MaterialCardView card;
    public final CheckBox checkBox;
    public final RoundedImageView iconView;
    public final MaterialTextView titleView;

    public abstract void setItemData(AppsModel item);

    public BaseCardBinding(Object bindingComponent, View root, MaterialCardView card, CheckBox checkBox, RoundedImageView roundedImageView, MaterialTextView textView) {
        // Passes zero local field slots, so no LiveData or observable can be registered on this
        // binding.
        super(bindingComponent, root, 0);
        this.card = card;
        this.checkBox = checkBox;
        this.iconView = roundedImageView;
        this.titleView = textView;
    }
}
