/*
 * Wires each activity into a component manager and picks the startup listener that activity
 * registers. The constructor settles on a variant number, either passed in or worked out from the
 * concrete class, and adds one context-available listener for that activity. getComponentManager
 * builds one ActivityComponentManager per activity on first use, and generatedComponent and
 * onCreate both go through it. onCreate may store a helper taken from the manager and give it the
 * intent's extras, and onDestroy clears that field only if the helper was stored. Every switch on
 * the variant outside the constructor runs the same code in each branch, so only the registered
 * listener differs between activities.
 */
package com.landatro.applock.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import components.ComponentManagerOwner;

import app.util.CommonUtils;

import com.landatro.applock.ui.anti_theft_settings.AntiTheftSettingsActivity;
import com.landatro.applock.ui.applock.LockActivity;
import com.landatro.applock.ui.applock.LockActivityCallback;
import com.landatro.applock.ui.base.BaseActivity;
import com.landatro.applock.ui.dashboard.DashboardActivity;
import com.landatro.applock.ui.dashboard.DashboardContextListener;
import com.landatro.applock.ui.groups.AppGroupsActivity;
import com.landatro.applock.ui.groups.AppGroupsContextListener;
import com.landatro.applock.ui.intro.IntroActivity;
import com.landatro.applock.ui.notification_old.AppsNotificationActivity;
import com.landatro.applock.ui.notification_old.NotificationListActivity;
import com.landatro.applock.ui.notification_old.NotificationActivityCallback;
import com.landatro.applock.ui.schedule.AddScheduleActivity;
import com.landatro.applock.ui.schedule.AddScheduleContextListener;
import com.landatro.applock.ui.selectApp.AppSelectActivity;
import com.landatro.applock.ui.set_language.SetLanguageActivity;
import com.landatro.applock.ui.settings.SettingsActivity;
import com.landatro.applock.ui.setup_features.HIWRemoteActivity;
import com.landatro.applock.ui.setup_features.IntroSlidesActivity;
import com.landatro.applock.ui.setup_features.SetupFeaturesActivity;
import com.landatro.applock.ui.themes.ThemesActivity;
import com.landatro.applock.ui.themes.ThemesActivityInjector;
import com.landatro.applock.ui.unlocksetting.UnlockSettingsActivity;
import com.landatro.applock.ui.unlocksetting.UnlockSettingsActivityInjector;
import com.google.firebase.database.core.l_2;

import components.ActivityComponentManager;

/**
 * Each subclass either passes its variant number or relies on the no-argument constructor. The
 * number is fixed for the object's life, and only the constructors use it to choose behaviour.
 */
public abstract class InjectableActivity extends BaseActivity implements ComponentManagerOwner {

  /**
   * Set exactly once by whichever constructor runs. Values 1 to 16 select a listener in the first
   * constructor, and anything else falls to the variant-0 listener there. The no-argument
   * constructor only ever stores 0, 7, 8, 12 or 13.
   */
  public final int variant;
  /**
   * Null until the first call to getComponentManager. It is volatile so that a thread reading it
   * outside the lock sees either null or a fully built manager, which the double-checked locking
   * below relies on.
   */
  public volatile ActivityComponentManager componentManager;
  /**
   * A dedicated monitor for creating the component manager, so this locking does not contend with
   * code that synchronizes on the activity object itself.
   */
  public final Object lock = new Object();
  /**
   * A variable to track whether or not we have been injected or not.
   */
  public boolean injected = false;
  
  /**
   * Stays null unless onCreate ran while the application was a ComponentManagerOwner. onDestroy
   * checks for null because of exactly that case.
   */
  public l_2 lifecycleHelper;

  /**
   * The number must match the concrete class. Each _init_ method casts this to one activity type,
   * so passing, for example, 3 from anything other than DashboardActivity throws
   * ClassCastException inside this constructor.
   */
  public InjectableActivity(int variant) {
    this.variant = variant;
    // Registers the injection listener of the concrete activity for this variant
    switch(variant){
      // Registering from the constructor puts the listener in place before the activity has any
      // context, so it cannot miss the moment that context becomes available.
      case 1:
        _init_1();
        break;
      case 2:
        _init_2();
        break;
      case 3:
        _init_3();
        break;
      case 4:
        _init_4();
        break;
      case 5:
        _init_5();
        break;
      case 6:
        _init_6();
        break;
      case 7:
        _init_7();
        break;
      case 8:
        _init_8();
        break;
      case 9:
        _init_9();
        break;
      case 10:
        _init_10();
        break;
      case 11:
        _init_11();
        break;
      case 12:
        _init_12();
        break;
      case 13:
        _init_13();
        break;
      case 14:
        _init_14();
        break;
      case 15:
        _init_15();
        break;
      case 16:
        _init_16();
        break;
      // Any value outside 1 to 16, including 0 and negative numbers, lands here and then needs the
      // activity to be of the variant-0 class for the cast in _init_0 to succeed.
      default:
        _init_0();
        break;
    }
  }

  /**
   * For the subclasses that pass no variant: the variant follows from the concrete class, with the
   * numbers the _init_ methods give those classes.
   */
  public InjectableActivity() {
    // The checks run in this order and the first match wins. Each branch assigns the final variant
    // field, because Java requires it to be set on every path. For example, a
    // NotificationListActivity built this way gets variant 7 and the same
    // NotificationActivityCallback with argument 1 that an explicit 7 would give.
    if (this instanceof NotificationListActivity) {
      variant = 7;
      _init_7();
    } else if (this instanceof AddScheduleActivity) {
      variant = 8;
      _init_8();
    } else if (this instanceof HIWRemoteActivity) {
      variant = 12;
      _init_12();
    } else if (this instanceof IntroSlidesActivity) {
      variant = 13;
      _init_13();
    } else {
      // Any other class built without a number falls back to variant 0, which again only works
      // when it is the variant-0 activity type.
      variant = 0;
      _init_0();
    }
  }

  /**
   * Each _init_ method adds exactly one listener. The number given to ActivityContextListener is a
   * separate code, not the variant: variant 5 passes 3, variant 9 passes 4, and variant 11 passes
   * 7.
   */
  private void _init_0(){
    addOnContextAvailableListener(new ActivityContextListener(((DetailedMessagesListActivity) this),0));
  }

  /**
   * Variants 0 and 1 both use ActivityContextListener and are told apart only by the second
   * argument, 0 versus 1.
   */
  private void _init_1(){
    addOnContextAvailableListener(new ActivityContextListener(((AntiTheftSettingsActivity) this),1));
  }

  /**
   * Variants 2, 3, 4, 8, 15 and 16 use listener classes written for one activity type, and those
   * take no extra number.
   */
  private void _init_2(){
    addOnContextAvailableListener(new LockActivityCallback(((LockActivity) this)));
  }

  private void _init_3(){
    addOnContextAvailableListener(new DashboardContextListener(((DashboardActivity) this)));
  }

  private void _init_4(){
    addOnContextAvailableListener(new AppGroupsContextListener(((AppGroupsActivity) this)));
  }

  private void _init_5(){
    addOnContextAvailableListener(new ActivityContextListener(((IntroActivity) this),3));
  }

  /**
   * Variants 6 and 7 share NotificationActivityCallback, passing 0 for AppsNotificationActivity
   * and 1 for NotificationListActivity.
   */
  private void _init_6(){
    addOnContextAvailableListener(new NotificationActivityCallback(((AppsNotificationActivity) this),0));
  }

  private void _init_7(){
    addOnContextAvailableListener(new NotificationActivityCallback(((NotificationListActivity) this),1));
  }

  private void _init_8(){
    addOnContextAvailableListener(new AddScheduleContextListener(((AddScheduleActivity) this)));
  }

  private void _init_9(){
    addOnContextAvailableListener(new ActivityContextListener(((AppSelectActivity) this),4));
  }

  private void _init_10(){
    addOnContextAvailableListener(new ActivityContextListener(((SetLanguageActivity) this),5));
  }

  private void _init_11(){
    addOnContextAvailableListener(new ActivityContextListener(((SettingsActivity) this),7));
  }

  private void _init_12(){
    addOnContextAvailableListener(new ActivityContextListener(((HIWRemoteActivity) this),8));
  }

  /**
   * Variants 12 and 13 are also what the no-argument constructor chooses for HIWRemoteActivity and
   * IntroSlidesActivity, so both routes register the same listener with codes 8 and 9.
   */
  private void _init_13(){
    addOnContextAvailableListener(new ActivityContextListener(((IntroSlidesActivity) this),9));
  }

  private void _init_14(){
    addOnContextAvailableListener(new ActivityContextListener(((SetupFeaturesActivity) this),10));
  }

  private void _init_15(){
    addOnContextAvailableListener(new ThemesActivityInjector(((ThemesActivity) this)));
  }

  private void _init_16(){
    addOnContextAvailableListener(new UnlockSettingsActivityInjector(((UnlockSettingsActivity) this)));
  }

  /**
   * Lazily creates the component manager of this activity.
   */
  public final ActivityComponentManager getComponentManager() {

    // Every branch performs the same double-checked creation, so the manager does not depend on
    // the variant. Variant 16 has no case of its own and reaches the default branch with the same
    // result.
    switch (variant){
      case 0:
        // This first check runs without the lock, so each call after creation costs only one
        // volatile read.
        if (componentManager == null) {
          synchronized (lock) {
            // This second check runs under the lock. If two threads both saw null, the first
            // creates the manager and the second finds it already set here and reuses it, so each
            // activity gets a single manager.
            if (componentManager == null) {
              // Passing this ties the new manager to this particular activity instance.
              componentManager = new ActivityComponentManager((Activity) this);
            }
          }
        }
        // The field is only ever assigned a newly built manager, so the value returned here is not
        // null.
        return componentManager;
      case 1:
        if (componentManager == null) {
          synchronized (lock) {
            if (componentManager == null) {
              componentManager = new ActivityComponentManager((Activity) this);
            }
          }
        }
        return componentManager;
      case 2:
        if (componentManager == null) {
          synchronized (lock) {
            if (componentManager == null) {
              componentManager = new ActivityComponentManager((Activity) this);
            }
          }
        }
        return componentManager;
      case 3:
        if (componentManager == null) {
          synchronized (lock) {
            if (componentManager == null) {
              componentManager = new ActivityComponentManager((Activity) this);
            }
          }
        }
        return componentManager;
      case 4:
        if (componentManager == null) {
          synchronized (lock) {
            if (componentManager == null) {
              componentManager = new ActivityComponentManager((Activity) this);
            }
          }
        }
        return componentManager;
      case 5:
        if (componentManager == null) {
          synchronized (lock) {
            if (componentManager == null) {
              componentManager = new ActivityComponentManager((Activity) this);
            }
          }
        }
        return componentManager;
      case 6:
        if (componentManager == null) {
          synchronized (lock) {
            if (componentManager == null) {
              componentManager = new ActivityComponentManager((Activity) this);
            }
          }
        }
        return componentManager;
      case 7:
        if (componentManager == null) {
          synchronized (lock) {
            if (componentManager == null) {
              componentManager = new ActivityComponentManager((Activity) this);
            }
          }
        }
        return componentManager;
      case 8:
        if (componentManager == null) {
          synchronized (lock) {
            if (componentManager == null) {
              componentManager = new ActivityComponentManager((Activity) this);
            }
          }
        }
        return componentManager;
      case 9:
        if (componentManager == null) {
          synchronized (lock) {
            if (componentManager == null) {
              componentManager = new ActivityComponentManager((Activity) this);
            }
          }
        }
        return componentManager;
      case 10:
        if (componentManager == null) {
          synchronized (lock) {
            if (componentManager == null) {
              componentManager = new ActivityComponentManager((Activity) this);
            }
          }
        }
        return componentManager;
      case 11:
        if (componentManager == null) {
          synchronized (lock) {
            if (componentManager == null) {
              componentManager = new ActivityComponentManager((Activity) this);
            }
          }
        }
        return componentManager;
      case 12:
        if (componentManager == null) {
          synchronized (lock) {
            if (componentManager == null) {
              componentManager = new ActivityComponentManager((Activity) this);
            }
          }
        }
        return componentManager;
      case 13:
        if (componentManager == null) {
          synchronized (lock) {
            if (componentManager == null) {
              componentManager = new ActivityComponentManager((Activity) this);
            }
          }
        }
        return componentManager;
      case 14:
        if (componentManager == null) {
          synchronized (lock) {
            if (componentManager == null) {
              componentManager = new ActivityComponentManager((Activity) this);
            }
          }
        }
        return componentManager;
      case 15:
        if (componentManager == null) {
          synchronized (lock) {
            if (componentManager == null) {
              componentManager = new ActivityComponentManager((Activity) this);
            }
          }
        }
        return componentManager;
      default:
        if (componentManager == null) {
          synchronized (lock) {
            if (componentManager == null) {
              componentManager = new ActivityComponentManager((Activity) this);
            }
          }
        }
        return componentManager;

    }
  }

  /**
   * Satisfies ComponentManagerOwner by delegating to the manager, so a first call here also
   * creates the manager.
   */
  @Override
  public final Object generatedComponent() {

    // Every branch makes the same call, so the variant has no effect on the result.
    switch (variant){
      case 0:
        return getComponentManager().generatedComponent();
      case 1:
        return getComponentManager().generatedComponent();
      case 2:
        return getComponentManager().generatedComponent();
      case 3:
        return getComponentManager().generatedComponent();
      case 4:
        return getComponentManager().generatedComponent();
      case 5:
        return getComponentManager().generatedComponent();
      case 6:
        return getComponentManager().generatedComponent();
      case 7:
        return getComponentManager().generatedComponent();
      case 8:
        return getComponentManager().generatedComponent();
      case 9:
        return getComponentManager().generatedComponent();
      case 10:
        return getComponentManager().generatedComponent();
      case 11:
        return getComponentManager().generatedComponent();
      case 12:
        return getComponentManager().generatedComponent();
      case 13:
        return getComponentManager().generatedComponent();
      case 14:
        return getComponentManager().generatedComponent();
      case 15:
        return getComponentManager().generatedComponent();
      default:
        return getComponentManager().generatedComponent();

    }
  }

  /**
   * Wraps the superclass's default factory through CommonUtils, passing this activity. The
   * superclass factory is fetched again on every call rather than cached in this class.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

    switch (variant){
      case 0:
        return CommonUtils.createActivityViewModel(this, super.getDefaultViewModelProviderFactory());
      case 1:
        return CommonUtils.createActivityViewModel(this, super.getDefaultViewModelProviderFactory());
      case 2:
        return CommonUtils.createActivityViewModel(this, super.getDefaultViewModelProviderFactory());
      case 3:
        return CommonUtils.createActivityViewModel(this, super.getDefaultViewModelProviderFactory());
      case 4:
        return CommonUtils.createActivityViewModel(this, super.getDefaultViewModelProviderFactory());
      case 5:
        return CommonUtils.createActivityViewModel(this, super.getDefaultViewModelProviderFactory());
      case 6:
        return CommonUtils.createActivityViewModel(this, super.getDefaultViewModelProviderFactory());
      case 7:
        return CommonUtils.createActivityViewModel(this, super.getDefaultViewModelProviderFactory());
      case 8:
        return CommonUtils.createActivityViewModel(this, super.getDefaultViewModelProviderFactory());
      case 9:
        return CommonUtils.createActivityViewModel(this, super.getDefaultViewModelProviderFactory());
      case 10:
        return CommonUtils.createActivityViewModel(this, super.getDefaultViewModelProviderFactory());
      case 11:
        return CommonUtils.createActivityViewModel(this, super.getDefaultViewModelProviderFactory());
      case 12:
        return CommonUtils.createActivityViewModel(this, super.getDefaultViewModelProviderFactory());
      case 13:
        return CommonUtils.createActivityViewModel(this, super.getDefaultViewModelProviderFactory());
      case 14:
        return CommonUtils.createActivityViewModel(this, super.getDefaultViewModelProviderFactory());
      case 15:
        return CommonUtils.createActivityViewModel(this, super.getDefaultViewModelProviderFactory());
      default:
        return CommonUtils.createActivityViewModel(this, super.getDefaultViewModelProviderFactory());

    }

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // In every branch super.onCreate runs before the helper setup, and all branches are identical.
    switch (variant){
      case 0:
        super.onCreate(savedInstanceState);
        // The && short-circuits. When the application is not a ComponentManagerOwner,
        // getComponentManager is not called here and lifecycleHelper stays null. Otherwise the
        // helper is stored before I() is tested, so it is kept even when I() returns false.
        if (getApplication() instanceof ComponentManagerOwner &&
                (lifecycleHelper = getComponentManager().d()).I()) {
            // Gives the helper the result of d(), which is null when there is no intent or the
            // intent has no extras.
            lifecycleHelper.b = d();
        }
        break;
      case 1:
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentManagerOwner &&
                (lifecycleHelper = getComponentManager().d()).I()) {
            lifecycleHelper.b = d();
        }
        break;
      case 2:
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentManagerOwner &&
                (lifecycleHelper = getComponentManager().d()).I()) {
            lifecycleHelper.b = d();
        }
        break;
      case 3:
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentManagerOwner &&
                (lifecycleHelper = getComponentManager().d()).I()) {
            lifecycleHelper.b = d();
        }
        break;
      case 4:
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentManagerOwner &&
                (lifecycleHelper = getComponentManager().d()).I()) {
            lifecycleHelper.b = d();
        }
        break;
    case 5:
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentManagerOwner &&
                (lifecycleHelper = getComponentManager().d()).I()) {
            lifecycleHelper.b = d();
        }
        break;
      case 6:
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentManagerOwner &&
                (lifecycleHelper = getComponentManager().d()).I()) {
            lifecycleHelper.b = d();
        }
        break;
      case 7:
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentManagerOwner &&
                (lifecycleHelper = getComponentManager().d()).I()) {
            lifecycleHelper.b = d();
        }
        break;
      case 8:
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentManagerOwner &&
                (lifecycleHelper = getComponentManager().d()).I()) {
            lifecycleHelper.b = d();
        }
        break;
      case 9:
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentManagerOwner &&
                (lifecycleHelper = getComponentManager().d()).I()) {
            lifecycleHelper.b = d();
        }
        break;
      case 10:
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentManagerOwner &&
                (lifecycleHelper = getComponentManager().d()).I()) {
            lifecycleHelper.b = d();
        }
        break;
      case 11:
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentManagerOwner &&
                (lifecycleHelper = getComponentManager().d()).I()) {
            lifecycleHelper.b = d();
        }
        break;
      case 12:
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentManagerOwner &&
                (lifecycleHelper = getComponentManager().d()).I()) {
            lifecycleHelper.b = d();
        }
        break;
      case 13:
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentManagerOwner &&
                (lifecycleHelper = getComponentManager().d()).I()) {
            lifecycleHelper.b = d();
        }
        break;
      case 14:
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentManagerOwner &&
                (lifecycleHelper = getComponentManager().d()).I()) {
            lifecycleHelper.b = d();
        }
        break;
      case 15:
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentManagerOwner &&
                (lifecycleHelper = getComponentManager().d()).I()) {
            lifecycleHelper.b = d();
        }
        break;
      default:
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentManagerOwner &&
                (lifecycleHelper = getComponentManager().d()).I()) {
            lifecycleHelper.b = d();
        }
        break;

    }

  }

  /**
   * Mirrors onCreate by undoing the extras handoff once the activity is being destroyed.
   */
  @Override
  public void onDestroy() {
    switch (variant){
      case 0:
        // super.onDestroy runs before the field is cleared, so the helper still holds the extras
        // while the superclass tears down.
        super.onDestroy();
        // lifecycleHelper is null when onCreate skipped the helper because the application was not
        // a ComponentManagerOwner, and without this check that case would throw
        // NullPointerException. When I() was false, b is still set to null here even though
        // onCreate never assigned it.
        if (lifecycleHelper != null) {
          lifecycleHelper.b = null;
        }
        break;
      case 1:
        super.onDestroy();
        if (lifecycleHelper != null) {
          lifecycleHelper.b = null;
        }
        break;
      case 2:
        super.onDestroy();
        if (lifecycleHelper != null) {
          lifecycleHelper.b = null;
        }
        break;
      case 3:
        super.onDestroy();
        if (lifecycleHelper != null) {
          lifecycleHelper.b = null;
        }
        break;
      case 4:
        super.onDestroy();
        if (lifecycleHelper != null) {
          lifecycleHelper.b = null;
        }
        break;
      case 5:
        super.onDestroy();
        if (lifecycleHelper != null) {
          lifecycleHelper.b = null;
        }
        break;
      case 6:
        super.onDestroy();
        if (lifecycleHelper != null) {
          lifecycleHelper.b = null;
        }
        break;
      case 7:
        super.onDestroy();
        if (lifecycleHelper != null) {
          lifecycleHelper.b = null;
        }
        break;
      case 8:
        super.onDestroy();
        if (lifecycleHelper != null) {
          lifecycleHelper.b = null;
        }
        break;
      case 9:
        super.onDestroy();
        if (lifecycleHelper != null) {
          lifecycleHelper.b = null;
        }
        break;
      case 10:
        super.onDestroy();
        if (lifecycleHelper != null) {
          lifecycleHelper.b = null;
        }
        break;
      case 11:
        super.onDestroy();
        if (lifecycleHelper != null) {
          lifecycleHelper.b = null;
        }
        break;
      case 12:
        super.onDestroy();
        if (lifecycleHelper != null) {
          lifecycleHelper.b = null;
        }
        break;
      case 13:
        super.onDestroy();
        if (lifecycleHelper != null) {
          lifecycleHelper.b = null;
        }
        break;
      case 14:
        super.onDestroy();
        if (lifecycleHelper != null) {
          lifecycleHelper.b = null;
        }
        break;
      case 15:
        super.onDestroy();
        if (lifecycleHelper != null) {
          lifecycleHelper.b = null;
        }
        break;
      default:
        super.onDestroy();
        if (lifecycleHelper != null) {
          lifecycleHelper.b = null;
        }
        break;

    }

  }

  /**
   * The default creation extras handed to the saved-state holder: the intent's extras (lifecycle
   * 2.3.1 has no CreationExtras).
   */
  public Object d() {
    // Returns null when there is no intent instead of throwing. Intent.getExtras also returns null
    // when the intent carries no extras, so callers must accept null either way.
    return getIntent() != null ? getIntent().getExtras() : null;
  }
}
