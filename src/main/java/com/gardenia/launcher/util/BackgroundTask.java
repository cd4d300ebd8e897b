/*
 * A Runnable with three untyped slots that picks its work by kind. Kind 0 writes an accessibility
 * service setting through AccessibilityServiceHelper. Every other kind fetches a font config from
 * the context held by an e0, then hands a callback and an executor to its loader. The slot types
 * must match the kind, or the casts in run() throw.
 */
package com.gardenia.launcher.util;

import app.holder.e0;

import android.content.ContentResolver;
import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

import n3.j_2;
import n3.m_2;
import n3.u_2;
import n3.v_2;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public BackgroundTask(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Kind 0 expects a ContentResolver, an ArrayList and a String. Any other value, for
        // example 1 or -5, takes the default branch and expects an e0, a j_2 and a
        // ThreadPoolExecutor.
        switch (kind) {
            case 0:
                AccessibilityServiceHelper.writeServiceSetting((ContentResolver) this.target, (ArrayList) this.payload, (String) this.extra);
                return;
            default:
                {
                    e0 config = (e0) this.target;
                    j_2 callback = (j_2) this.payload;
                    ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;
                    // Loads the emoji font on the given executor and reports failures to the callback
                    try {
                        v_2 fontConfig = m1.c_2.j((Context) config.e);
                        if (fontConfig == null) {
                            // Turning a null config into an exception sends it through the same
                            // catch, so the callback sees this case too.
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        u_2 loader = (u_2) fontConfig.a;
                        // The executor is assigned while holding the lock on loader.g, so the
                        // write to loader.i is made under that monitor.
                        synchronized (loader.g) {
                            loader.i = executor;
                        }
                        fontConfig.a.e(new m_2(callback, executor));
                    } catch (Throwable error) {
                        // On any Throwable, including the null case above, the callback is told
                        // first and then the executor is shut down so it accepts no new tasks.
                        callback.G(error);
                        executor.shutdown();
                    }
                    return;
                }
        }
    }
}
