package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.u_2;

import app.model.AppsModel;
import app.listener.AppClickListener;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AvatarRowBinding extends u_2 {

    public final ImageView icon;

    public final RoundedImageView avatar;

    public final TextView caption;

    /**
     * Variables start null until the abstract setters below are called; the constructor sets only
     * the views.
     */
    public AppClickListener viewModel;

    public AppsModel category;

    public AvatarRowBinding(Object component, View holder, ImageView icon, RoundedImageView avatar, TextView caption) {
        super(0, holder, component);

        this.icon = icon;

        this.avatar = avatar;

        this.caption = caption;
    }

    public abstract void setViewModel(AppClickListener viewModel);

    public abstract void setCategory(AppsModel category);

}
