/*
 * Base binding for a notification row: it holds the thumbnail and three text views plus the
 * NotificationModel item, and leaves setItem to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import app.model.NotificationModel;

public abstract class ItemViewBaseBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setItem stores a value; getItem returns it as is.
     */
    public NotificationModel mItem;
    public final TextView detailView;
    public final TextView extraView;
    public final RoundedImageView thumbnail;
    public final TextView labelView;

    public abstract void setItem(NotificationModel item);

    public ItemViewBaseBinding(Object obj, View view,
                               RoundedImageView thumbnail,
                               TextView labelView,
                               TextView detailView,
                               TextView extraView
    ) {
        // Zero observed local fields.
        super(obj, view, 0);
        this.detailView = detailView;
        this.extraView = extraView;
        this.thumbnail = thumbnail;
        this.labelView = labelView;
    }

    public final NotificationModel getItem() {
        return mItem;
    }
}
