package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.model.AppsModel;
import com.landatro.applock.ui.notification_old.NotificationItemHandler;

/**
 * Holds an image, an icon and a title. The 0 passed up matches ItemNotificationOldBinding, whose
 * onFieldChange() never reports an observed change.
 */
public abstract class BaseImageTextBinding extends ViewDataBinding {
    public AppsModel mItemData;
    public NotificationItemHandler mListener;
    public final ImageView imageView;
    public final RoundedImageView iconView;
    public final MaterialTextView titleView;

    public abstract void setItemData(AppsModel item);

    public abstract void setListener(NotificationItemHandler listener);

    public BaseImageTextBinding(Object bindingComponent, View root, ImageView imageView, RoundedImageView icon, MaterialTextView title) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.iconView = icon;
        this.titleView = title;
    }

    // The names the notification screens use: the app icon, the lock image (the row's switch) and
    // the row's app.
    public final RoundedImageView getAppIcon() {
        return iconView;
    }

    public final ImageView getLockIcon() {
        return imageView;
    }

    public final ImageView getSwitchNotification() {
        return imageView;
    }

    public final AppsModel getApp() {
        return mItemData;
    }

    public final void setApp(AppsModel app) {
        setItemData(app);
    }
}
