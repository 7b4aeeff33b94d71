package com.landatro.applock.ui.schedule;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.landatro.applock.ui.InjectableActivity;

// Runs the one-time injection step of AddScheduleActivity once its context is available.
public final class AddScheduleContextListener implements OnContextAvailableListener {

    public final InjectableActivity activity;

    public AddScheduleContextListener(AddScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        InjectableActivity activity = this.activity;
        // The flag lives on the activity, so repeated callbacks run the step only once.
        if (!activity.injected) {
            activity.injected = true;
            // Nothing to inject; only the component is cast and checked.
            AddScheduleEntryPoint entryPoint = (AddScheduleEntryPoint) activity.generatedComponent();
            // The constructor takes only an AddScheduleActivity, so this cast holds.
            AddScheduleActivity addScheduleActivity = (AddScheduleActivity) activity;
            entryPoint.getClass();
        }
    }
}
