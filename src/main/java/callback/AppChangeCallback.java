package callback;

import com.landatro.applock.service.AppCheckService;
import com.landatro.applock.utils.AppLockHelper;
import com.landatro.applock.utils.AppPrefs;

/**
 * The running AppCheckService as the receivers reach it (AppCheckService.appChangeListener): its
 * preferences and its lock helper. kind tells which service hook made it (21: AppCheckService).
 */
public final class AppChangeCallback {
    public final AppCheckService service;
    public final int kind;

    public AppChangeCallback(AppCheckService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    /** The service's preferences; null until its onCreate has read them. */
    public AppPrefs getAppPreferences() {
        return service.getAppPreferences();
    }

    public AppLockHelper getAppLockHelper() {
        return service.appLockHelper;
    }
}
