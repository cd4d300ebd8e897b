package com.gardenia.launcher.ui.widget;

/**
 * Hilt_UsageWidgetProvider casts the result of w_2.F(context) to this type. Any other type throws
 * ClassCastException.
 */
public interface UsageWidgetProvider_GeneratedInjector {
    void injectUsageWidgetProvider(UsageWidgetProvider usageWidgetProvider);
}
