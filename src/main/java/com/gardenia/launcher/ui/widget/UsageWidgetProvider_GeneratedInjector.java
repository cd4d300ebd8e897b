package com.gardenia.launcher.ui.widget;

/**
 * Hilt_UsageWidgetProvider casts the component from BroadcastReceiverComponentManager to this
 * type. Any other type throws ClassCastException.
 */
public interface UsageWidgetProvider_GeneratedInjector {
    void injectUsageWidgetProvider(UsageWidgetProvider usageWidgetProvider);
}
