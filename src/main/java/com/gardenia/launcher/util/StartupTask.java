/*
 * Runs startup work chosen by kind. Kind 0 syncs the accessibility service state. Kind 1 posts a
 * kind 2 task to the main looper after a delay, kind 2 runs a kind 3 task on a new executor, and
 * any other kind passes the context, an i.a_2 and d_2.a to d_2.s.
 */
package com.gardenia.launcher.util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import w3.d_2;
import w3.f_2;

public final class StartupTask implements Runnable {
    public final int kind;
    public final Context context;

    public StartupTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        // Kinds 1 to 3 chain: delayed post on the main looper, then a single-thread executor, then the profile write
        switch (kind) {
            case 0:
                AccessibilityServiceHelper.syncServiceState(context);
                return;
            case 1:
                {
                    // On API 28 and above the handler comes from f_2.a with the main looper. Older
                    // releases use a plain Handler on that looper.
                    Handler handler = Build.VERSION.SDK_INT >= 28 ? f_2.a(Looper.getMainLooper())
                            : new Handler(Looper.getMainLooper());
                    // Math.max(1000, 1) is always 1000, so nextInt gives 0 to 999 and the delay is
                    // 5000 to 5999 ms. For example, 437 gives 5437 ms.
                    int nextInt = new Random().nextInt(Math.max(1000, 1));
                    handler.postDelayed(new StartupTask(context, 2), nextInt + 5000);
                    return;
                }
            case 2:
                // With core size 0, max 1 and an unbounded queue, one worker thread is started for
                // the task. A keep-alive of 0 lets that thread end once it is idle.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                        .execute(new StartupTask(context, 3));
                return;
            default:
                {
                    i.a_2 task = new i.a_2(1);
                    v2.f_2 listener = d_2.a;
                    d_2.s(context, task, listener, false);
                    return;
                }
        }
    }

    /**
     * This constructor does not store the initializer and always sets kind 1, so running the
     * result starts the delayed chain.
     */
    public StartupTask(ProfileInstallerInitializer initializer, Context context) {
        kind = 1;
        this.context = context;
    }
}
