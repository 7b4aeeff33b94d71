/*
 * Declares the views and the two bindable variables of a schedule-picking layout. A subclass must
 * implement the two setters, which are the intended way to assign selectedItem and scheduleData.
 * The views are final and set once, while both variable fields start as null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.model.ScheduleModel;
import com.landatro.applock.ui.schedule.LockToggleHandler;

public abstract class SchedulePickerBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final RoundedImageView avatarView;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    /**
     * Public and not final; assigning this field directly bypasses the subclass setter.
     */
    public ScheduleModel selectedItem;
    public LockToggleHandler scheduleData;

    public SchedulePickerBinding(Object _bindingComponent, View _root, ImageView iconView, RoundedImageView avatarView, MaterialTextView titleView, MaterialTextView subtitleView) {
        // 0 local observed fields are reserved, so neither variable is observed through this base.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setSelectedItem(ScheduleModel selectedItem);

    public abstract void setScheduleData(LockToggleHandler scheduleData);

}
