/*
 * Gathers static wrappers around WindowInsets.Builder and WindowInsetsAnimation; being abstract,
 * the class cannot be instantiated directly.
 */
package com.gardenia.launcher.ui.launcher;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {

    /**
     * Mutates the builder passed in and returns nothing, so the caller still has to build it
     * afterwards.
     */
    public static void setInsets(WindowInsets.Builder targetOut, int typeMask, Insets bounds) {
        targetOut.setInsets(typeMask, bounds);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noop() {
    }
}
