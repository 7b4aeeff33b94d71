/*
 * Runs one of many unrelated small jobs on the thread that executes it. The opcode given at
 * construction picks the job, and the chosen branch casts the payload to the type it needs. Each
 * run reads only the two final fields and state reachable from the payload. The largest branch
 * sets up a database repository: it builds connection settings from the repository context,
 * creates the connection and its listeners, builds two sync-tree objects and replays persisted
 * writes in id order. Another branch drives drag auto-scroll of a RecyclerView and hands the task
 * held in autoScroll.d back through B_2.m.
 */
package com.google.firebase.crashlytics.internal.common;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.view.Menu;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.B_2;
import androidx.core.view.U_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import actionbar.MenuHost;
import actionbar.PanelCallback;
import actionbar.TargetHolder;
import adapters.ProviderAdapter;
import animation.FadeController;
import app.bridge.Bridge;
import callbacks.NoArgAction;
import com.landatro.applock.ui.advance.AdvanceDialog;
import com.google.android.gms.measurement.internal.C_2;
import com.google.firebase.database.core.D_2;
import com.google.firebase.database.core.G_2;
import com.google.firebase.firestore.remote.Stream$State;
import diagnostics.Tracer;
import feedback.HapticTarget;
import graphics.AnimatedDrawable;
import io.grpc.m0_2;
import logging.Logger;
import menu.BatchMenu;
import nodes.Node;
import nodes.NodeDefaults;
import persistence.StoreHandle;
import platform.Platform;
import scrolling.ScrollHost;
import sources.ValueSource;
import storage.Settings;
import tasks.PendingTask;
import threading.ThreadLocalHolder;
import tokens.ConnectionListener;
import tokens.TokenProvider;
import utils.Characters;
import utils.LogOptions;
import utils.ScheduledExecutor;
import widgets.StatefulView;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Runnable that performs one of several small tasks, chosen by the task kind.
 */
public final class j_2 implements Runnable {

    /**
     * Opcode that run switches on. Values 0 through 13 pick a case, and any other value, including
     * a negative one, falls to the default branch.
     */
    public final int a;
    /**
     * Payload that the chosen case casts to its own type; pairing an opcode with a payload of
     * another type throws ClassCastException when run executes.
     */
    public final Object b;

    /**
     * Takes the payload first and the opcode second, the reverse of the field order, so call sites
     * must pass arguments in this order.
     */
    public j_2(Object payload, int opcode) {
        this.a = opcode;
        this.b = payload;
    }

    @Override
    public final void run() {
        Object payload = b;
        switch (a) {
            case 0: {
                ThreadLocal threadLocal =
                        (ThreadLocal) ((ThreadLocalHolder) payload).threadLocal;
                // The flag is set only in this thread's copy of the ThreadLocal, so the task must
                // run on the thread that later reads it.
                threadLocal.set(Boolean.TRUE);
                return;
            }
            case 1: {
                com.google.firebase.database.connection.s_2 connection =
                        (com.google.firebase.database.connection.s_2) payload;
                connection.E = null;
                connection.getClass();
                // F is compared in milliseconds: with F = 1000, the first branch is taken only
                // once currentTime exceeds 61000 and e() returns true; otherwise c is called.
                long currentTime = System.currentTimeMillis();
                // Close the connection once it has been idle for a minute
                if (connection.e() && currentTime > connection.F + 60000) {
                    connection.d("connection_idle");
                } else {
                    connection.c();
                }
                return;
            }
            case 2: {
                // Deferred setup: opens the connection, builds the sync trees and restores persisted writes
                com.google.firebase.database.core.p_2 repo = (com.google.firebase.database.core.p_2) payload;
                com.google.firebase.database.core.q_2 repoInfo = (com.google.firebase.database.core.q_2) repo.b;
                com.bumptech.glide.manager.q_2 connectionContext =
                        new com.bumptech.glide.manager.q_2(repoInfo.a, repoInfo.c, repoInfo.b, 4);
                com.google.firebase.database.core.f_2 repoContext = (com.google.firebase.database.core.f_2) repo.i;
                Platform connectionBuilder =
                        repoContext.d();
                Logger logger = repoContext.a;
                TokenProvider credentialsProvider =
                        repoContext.c;
                ScheduledExecutor scheduledExecutorService = repoContext.b();
                // Each token provider is wrapped together with its own executor obtained from b().
                // The credentials wrapper fills the primary slot of the settings and the app-check
                // wrapper fills the secondary slot.
                ProviderAdapter authFactory = new ProviderAdapter(7, credentialsProvider, scheduledExecutorService);
                TokenProvider appCheckTokenProvider = repoContext.d;
                ScheduledExecutor scheduledExecutorService2 = repoContext.b();
                ProviderAdapter appCheckFactory = new ProviderAdapter(7, appCheckTokenProvider, scheduledExecutorService2);
                ScheduledExecutor scheduledExecutorService3 = repoContext.b();
                String g;
                g = repoContext.g;
                com.google.firebase.g_2 firebaseApp = repoContext.i;
                firebaseApp.b();
                String str = firebaseApp.c.b;
                Context context = (Context) repoContext.d().context;
                // getDir with mode 0 (MODE_PRIVATE) creates the sslcache directory in the app's
                // private storage if it is absent; its absolute path becomes the settings cache
                // directory.
                File file = context.getApplicationContext().getDir("sslcache", 0);
                String absolutePath = file.getAbsolutePath();
                Settings settings = new Settings();
                settings.logger = logger;
                settings.primary = authFactory;
                settings.secondary = appCheckFactory;
                settings.executor = scheduledExecutorService3;
                settings.clientName = g;
                settings.appId = str;
                settings.cacheDirectory = absolutePath;
                connectionBuilder.getClass();
                com.google.firebase.database.connection.s_2 persistentConnection =
                        new com.google.firebase.database.connection.s_2(settings, connectionContext, repo);
                ConnectionListener connectionListener = new ConnectionListener(persistentConnection);
                com.google.firebase.g_2 firebaseApp2 = (com.google.firebase.g_2) connectionBuilder.app;
                // The connection listener is registered on the app held by the builder before the
                // new connection is stored into repo.d.
                firebaseApp2.a(connectionListener);
                repo.d = persistentConnection;
                // Token listeners are added only after repo.d holds the new connection, and both
                // callbacks run on the executor repoContext.e.a.
                repoContext.c.addListener(repoContext.e.a, new com.google.firebase.database.core.k_2(repo));
                repoContext.d.addListener(repoContext.e.a, new com.google.firebase.database.core.l_2(repo, 0));
                com.google.firebase.database.connection.s_2 connection =
                        (com.google.firebase.database.connection.s_2) repo.d;
                connection.p();
                StoreHandle infoStore = new StoreHandle(11);
                com.google.firebase.database.core.l_2 queryFilter = new com.google.firebase.database.core.l_2(1, false);
                queryFilter.b = NodeDefaults.empty;
                repo.e = queryFilter;
                repo.f = new C_2(17);
                LogOptions logOptions = new LogOptions();
                repo.g = new Tracer(null, 18, null, logOptions);
                // Two D_2 sync trees share repoContext: repo.l pairs serverStore with the Bridge
                // handler, and repo.m pairs infoStore with a k_2 handler. Restored writes below
                // are applied to repo.m only.
                StoreHandle serverStore = new StoreHandle(11);
                Bridge bridge = new Bridge(repo, 24);
                repo.l = new D_2(repoContext, serverStore, bridge);
                com.google.firebase.database.core.k_2 syncEventHandler = new com.google.firebase.database.core.k_2(repo);
                repo.m = new D_2(repoContext, infoStore, syncEventHandler);
                List persisted = Collections.emptyList();
                HashMap stringValues = android.support.v4.media.session.a_2.g((ValueSource) repo.c);
                // Starting at Long.MIN_VALUE lets the first write pass the order check. Each later
                // id must be strictly larger: ids 3 then 3, or 5 then 4, throw
                // IllegalStateException before anything is sent for that write.
                long lastWriteId = Long.MIN_VALUE;
                for (G_2 write : (List<G_2>) persisted) {
                    AdvanceDialog onComplete = new AdvanceDialog(repo, 21, write, false);
                    long writeId = write.a;
                    if (lastWriteId >= writeId) {
                        throw new IllegalStateException("Write ids were not in order.");
                    }
                    boolean overwrite = write.c();
                    Tracer tracer = (Tracer) repo.j;
                    long writeId2 = write.a;
                    com.google.firebase.database.core.i_2 path = write.b;
                    // Overwrites are sent with action "p" and the full value from toValue(true),
                    // and merges with "m" and the t() form of the compound write. Each is then
                    // resolved against stringValues and applied to repo.m through g.l under its
                    // original write id.
                    if (overwrite) {
                        if (tracer.isEnabled()) {
                            tracer.log(androidx.privacysandbox.ads.adservices.java.internal.a_2.i(
                                    "Restoring overwrite with id ", writeId2), null);
                        }
                        ((com.google.firebase.database.connection.s_2) repo.d)
                                .f("p", path.a(), write.b().toValue(true), null, onComplete);
                        Node node2 = write.b();
                        D_2 syncTree = (D_2) repo.m;
                        AdvanceDialog advanceDialog22 = new AdvanceDialog(22, syncTree, path);
                        // The connection receives the unresolved node, while the local tree gets
                        // the node resolved against the values gathered from repo.c.
                        Node resolved = android.support.v4.media.session.a_2.m(node2, advanceDialog22, stringValues);
                        D_2 syncTree2 = (D_2) repo.m;
                        Node overwrite2 = write.b();
                        syncTree2.getClass();
                        char[] table = Characters.table;
                        com.google.firebase.database.core.y_2 writeOp = new com.google.firebase.database.core.y_2(
                                syncTree2, write.b, overwrite2, write.a, resolved);
                        List viewChanges2 =
                                (List) syncTree2.g.l(writeOp);
                    } else {
                        if (tracer.isEnabled()) {
                            tracer.log(androidx.privacysandbox.ads.adservices.java.internal.a_2.i(
                                    "Restoring merge with id ", writeId2), null);
                        }
                        ((com.google.firebase.database.connection.s_2) repo.d)
                                .f("m", path.a(), write.a().t(), null, onComplete);
                        com.google.firebase.database.core.c_2 resolved2 = android.support.v4.media.session.a_2.l(
                                write.a(), (D_2) repo.m, path, stringValues);
                        D_2 syncTree4 = (D_2) repo.m;
                        com.google.firebase.database.core.c_2 compoundWrite2 = write.a();
                        syncTree4.getClass();
                        k_2 mergeOp = new k_2(syncTree4, write.b, compoundWrite2, write.a, resolved2);
                        List viewChanges = (List) syncTree4.g.l(mergeOp);
                    }
                    // Updated only after the write has been sent and applied, so the next
                    // iteration compares against this id.
                    lastWriteId = writeId;
                }
                // After the replay, the entries keyed by d_2.c and d_2.d are both set to FALSE
                // through repo.l.
                repo.l(com.google.firebase.database.core.d_2.c, Boolean.FALSE);
                repo.l(com.google.firebase.database.core.d_2.d, Boolean.FALSE);
                return;
            }
            case 3: {
                com.google.firebase.firestore.remote.b_2 stream = (com.google.firebase.firestore.remote.b_2) payload;
                // Does nothing unless c() returns true.
                if (stream.c()) {
                    stream.a(Stream$State.Initial, m0_2.e);
                }
                return;
            }
            case 4:
                ((ImageView) payload).setVisibility(4);
                return;
            case 5:
                ((NoArgAction) payload).invoke();
                return;
            case 6: {
                MenuHost menuHolder = (MenuHost) payload;
                Menu menu = menuHolder.getMenu();
                // A menu that is not a BatchMenu is rebuilt without suspending updates.
                BatchMenu menuBuilder = menu instanceof BatchMenu ? (BatchMenu) menu : null;
                if (menuBuilder != null) {
                    menuBuilder.suspendUpdates();
                }
                try {
                    menu.clear();
                    PanelCallback callback = menuHolder.callback;
                    // Because of short-circuiting, onPreparePanel is skipped when
                    // onCreatePanelMenu returns false, and either false result leaves the menu
                    // empty.
                    if (!callback.delegate.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.resumeUpdates();
                    }
                }
                return;
            }
            case 7:
                AnimatedDrawable drawable = (AnimatedDrawable) payload;
                // The animating flag is set before invalidateSelf, so the redraw sees the new
                // value.
                drawable.setAnimating(true);
                drawable.invalidateSelf();
                return;
            case 8: {
                StatefulView view = (StatefulView) payload;
                // pending is cleared before drawableStateChanged, so the state refresh does not
                // see the old value.
                view.pending = null;
                view.drawableStateChanged();
                return;
            }
            case 9:
                ((Toolbar) payload).u();
                return;
            case 10:
                ((PendingTask) ((TargetHolder) payload).target).execute();
                return;
            case 11:
                ((HapticTarget) payload).view.performHapticFeedback(0);
                return;
            case 12: {
                // Scrolls the list while a dragged item is held near its top or bottom edge
                com.google.android.material.internal.i_2 autoScroll = (com.google.android.material.internal.i_2) payload;
                ScrollHost dragScrollDelegate = (ScrollHost) autoScroll.c;
                // Height of the edge band: with a height of 1000 and a = 0.1, the band is 100 px
                // at each edge.
                int scrollOffset =
                        (int) (dragScrollDelegate.recyclerView.getHeight() * autoScroll.a);
                int position = ((Point) autoScroll.f).y;
                RecyclerView recyclerView = dragScrollDelegate.recyclerView;
                // Signed overshoot into a band. With the example above, y = 30 gives 30 - 100 =
                // -70 (upward), y = 950 gives 950 - 1000 + 100 = 50 (downward), and any y strictly
                // between 100 and 900 gives 0, so nothing happens.
                int threshold = position <= scrollOffset ? position - scrollOffset
                        : position >= recyclerView.getHeight() - scrollOffset
                        ? ((Point) autoScroll.f).y - recyclerView.getHeight() + scrollOffset
                        : 0;
                if (threshold != 0) {
                    // Until scrolling has started once, the pointer must be at least 2 * a * band
                    // away from point e. With a = 0.1 and a band of 100 that is 20 px, so a drag
                    // that begins inside the band does not scroll at once.
                    if (!autoScroll.b) {
                        Point previous = (Point) autoScroll.f;
                        int previousY = previous.y;
                        int previousPosition = ((Point) autoScroll.e).y;
                        int offset = (int) (2.0f * autoScroll.a * (recyclerView.getHeight() * autoScroll.a));
                        if (Math.abs((previousPosition - previousY)) < offset) {
                            return;
                        }
                    }

                    // Once true, later runs skip the movement check and keep scrolling while the
                    // pointer stays in a band.
                    autoScroll.b = true;
                    // min caps downward overshoot at the band height; upward overshoot is not
                    // capped here, but maxRatio below is capped at 1.
                    int distance = Math.min(scrollOffset, threshold);
                    int maxDistance = (int) (recyclerView.getHeight() * autoScroll.a);
                    int direction = (int) Math.signum(distance);
                    int maxSpeed = 70;
                    float acceleration = 10f;
                    float maxRatio = Math.min(1.0f, ((float) Math.abs(distance)) / maxDistance);
                    // speed = direction * 70 * ratio^10. For -70 in a 100 px band, 0.7^10 ≈ 0.028
                    // gives ≈ -1.98, which truncates to -1; at ratio 1 the step is the full 70 px.
                    float speed = (float) (direction * maxSpeed) * (float) Math.pow(maxRatio, acceleration);
                    int scrollDistance = (int) speed;
                    // A small ratio truncates to 0, so the step is forced to one pixel in the
                    // scroll direction and the list still moves while in the band.
                    if (scrollDistance == 0) {
                        scrollDistance = direction;
                    }

                    recyclerView.scrollBy(0, scrollDistance);
                    j_2 r = (j_2) autoScroll.d;
                    // Pending runs of the task held in autoScroll.d are removed from the view
                    // before that task is handed to B_2.m.
                    recyclerView.removeCallbacks(r);
                    WeakHashMap weakHashMap = U_2.a;
                    B_2.m(recyclerView, r);
                }
                return;
            }
            case 13: {
                FadeController animatedColor = (FadeController) payload;
                int i = animatedColor.state;
                ValueAnimator valueAnimator;
                // Only states 1 and 2 continue; any other state, including 3, returns without
                // touching the animator.
                if (i != 1) {
                    if (i != 2) {
                        return;
                    }
                }
                valueAnimator = animatedColor.animator;
                if (i == 1) {
                    // In state 1 the animator is cancelled before it is retargeted; in state 2 it
                    // is restarted from its current value without a cancel.
                    valueAnimator.cancel();
                }
                // State 3 is set before the 500 ms animation toward 0 starts, so a further run
                // while in state 3 does nothing.
                animatedColor.state = 3;
                Float value = (Float) valueAnimator.getAnimatedValue();
                float replacement =
                        0f;
                valueAnimator.setFloatValues(value, replacement);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            }
            default:
                ((StaggeredGridLayoutManager) payload).N0();
        }
    }
}
