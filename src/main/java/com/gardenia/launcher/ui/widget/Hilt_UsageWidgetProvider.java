/*
 * Injects the widget provider's dependencies on the first broadcast it receives, then hands that
 * broadcast to AppWidgetProvider.
 */
package com.gardenia.launcher.ui.widget;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;


public abstract class Hilt_UsageWidgetProvider extends AppWidgetProvider {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    /**
     * The volatile flag lets later calls skip the lock. The second check under injectedLock stops
     * two threads from injecting twice. The cast fails for any subclass other than
     * UsageWidgetProvider.
     */
    public void inject(Context context) {
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    ((UsageWidgetProvider_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectUsageWidgetProvider((UsageWidgetProvider) this);
                    this.injected = true;
                }
            }
        }
    }

    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // Injection runs before super.onReceive, so the fields are set before the broadcast is
        // dispatched to onUpdate and the other callbacks.
        inject(context);
        super.onReceive(context, intent);
    }
}
