/*
 * Base binding for an app row: it holds the row's views, an AppsModel item and an
 * AppClickListener, and leaves storing those two to a subclass through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.listeners.AppClickListener;
import app.model.AppsModel;

public abstract class ItemImageBaseBinding extends ViewDataBinding {

    public static final int sVersion;

    /**
     * Public and mutable; the subclass setters write these, and its click handler reads them at
     * the moment of the click.
     */
    public AppClickListener mListener;
    public AppsModel mItem;
    public final RoundedImageView avatar;
    public final ImageView image;
    public final TextView subtitleView;
    public final MaterialTextView nameView;
    public final TextView titleView;

    static {
        sVersion = 0;
    }

    public abstract void setListener(AppClickListener listener);

    public abstract void setItem(AppsModel item);

    public ItemImageBaseBinding(Object obj, View view,
                                ImageView image,
                                RoundedImageView avatar,
                                TextView titleView,
                                TextView subtitleView,
                                MaterialTextView nameView
    ) {
        // No observed local fields; item and listener reach the views only through the setters.
        super(obj, view, 0);
        this.image = image;
        this.avatar = avatar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.nameView = nameView;
    }
}
