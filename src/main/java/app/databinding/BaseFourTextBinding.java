/*
 * Abstract binding for four text views driven by a NotificationViewModel2, which is held in
 * mViewModel. ItemNotificationBinding fills it in. Its setViewModel() stores the model, and its
 * executeBindings() selects one of the four views from the model's LiveData and wires their clicks
 * to the model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landatro.applock.ui.notifications.NotificationViewModel2;
import com.google.android.material.textview.MaterialTextView;

public abstract class BaseFourTextBinding extends ViewDataBinding {
    public static final int sViewsCount = 0;
    public final MaterialTextView mCountView;
    public final MaterialTextView mSubtitleView;
    public final MaterialTextView mTimeView;
    public final MaterialTextView mTitleView;
    public NotificationViewModel2 mViewModel;

    public abstract void setViewModel(NotificationViewModel2 viewModel);

    public BaseFourTextBinding(Object bindingComponent, View root, MaterialTextView title, MaterialTextView subtitle, MaterialTextView time, MaterialTextView counter) {
        // Reserves one local field slot, which ItemNotificationBinding uses as field 0 for the
        // view model's allAppsLive LiveData.
        super(bindingComponent, root, 1);
        this.mTitleView = title;
        this.mSubtitleView = subtitle;
        this.mTimeView = time;
        this.mCountView = counter;
    }

    // The generated inflaters: the layout this binding is made for, through DataBindingUtil.
    public static BaseFourTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.landatro.applock.R.layout.fragment_notifications, root, attachToRoot);
    }

    /**
     * Returns the model last passed to setViewModel(), or null if none has been set.
     */
    public final com.landatro.applock.ui.notifications.NotificationViewModel2 getViewModel() {
        return mViewModel;
    }
}
