package tasks;

import R1.f_2;

import com.landatro.applock.MyApplication;

/**
 * Posted by AdLoadCallback after the application's shared banner failed to load: counts the
 * attempt (which doubles the next wait) and loads the banner again. kind tells the posting
 * callback apart (4: banner).
 */
public final class RetryTask implements Runnable {
    public final MyApplication application;
    public final int kind;

    public RetryTask(MyApplication application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public void run() {
        application.adRequestCount++;
        if (MyApplication.bannerAd != null) {
            MyApplication.bannerAd.a(new f_2(new D4.d_2(12)));
        }
    }
}
