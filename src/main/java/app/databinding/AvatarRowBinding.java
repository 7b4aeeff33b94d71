/*
 * Abstract binding for a row with an icon, a rounded avatar and a caption, plus an
 * AppClickListener and an AppsModel that subclasses take in through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.AppsModel;
import app.listeners.AppClickListener;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AvatarRowBinding extends ViewDataBinding {

    public final ImageView icon;

    public final RoundedImageView avatar;

    public final TextView caption;

    public AppClickListener viewModel;

    public AppsModel category;

    public AvatarRowBinding(Object component, View holder, ImageView icon, RoundedImageView avatar, TextView caption) {
        // Passes zero observable local fields, so no change inside the listener or model can mark
        // this binding dirty.
        super(component, holder, 0);

        this.icon = icon;

        this.avatar = avatar;

        this.caption = caption;
    }

    public abstract void setViewModel(AppClickListener viewModel);

    public abstract void setCategory(AppsModel category);

}
