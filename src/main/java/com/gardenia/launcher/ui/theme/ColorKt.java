/*
 * Defines the launcher palette as packed long values, each computed once at class load by passing
 * a literal to j0_2.d. Background, surface, on-background and subtle text each come as a dark and
 * light pair. Accent, disabled accent, destructive red and success green are single values. Public
 * getters expose the private fields, and nothing in the class changes them after initialization.
 */
package com.gardenia.launcher.ui.theme;

import d1.j0_2;

public final class ColorKt {
    /**
     * Every literal here is above Integer.MAX_VALUE, so each needs the L suffix to compile as a
     * long argument.
     */
    private static final long BackgroundDark = j0_2.d(4278848010L);
    private static final long BackgroundLight = j0_2.d(4294309365L);
    private static final long SurfaceDark = j0_2.d(4279505940L);
    private static final long SurfaceLight = j0_2.d(4294967295L);
    private static final long OnBackgroundDark = j0_2.d(4292927712L);
    private static final long OnBackgroundLight = j0_2.d(4279900698L);
    private static final long SubtleTextDark = j0_2.d(4286611584L);
    private static final long SubtleTextLight = j0_2.d(4284506208L);
    /**
     * Accent and AccentDisabled have no dark or light pair in this class, so the same value is
     * returned whatever the theme.
     */
    private static final long Accent = j0_2.d(4289756490L);
    private static final long AccentDisabled = j0_2.d(4283054112L);
    private static final long DestructiveRed = j0_2.d(4289740864L);
    private static final long SuccessGreen = j0_2.d(4283075674L);

    /**
     * The getters only read the static fields, so calling them first triggers class
     * initialization, which computes all twelve colors at once.
     */
    public static final long getAccent() {
        return Accent;
    }

    public static final long getAccentDisabled() {
        return AccentDisabled;
    }

    public static final long getBackgroundDark() {
        return BackgroundDark;
    }

    public static final long getBackgroundLight() {
        return BackgroundLight;
    }

    public static final long getDestructiveRed() {
        return DestructiveRed;
    }

    public static final long getOnBackgroundDark() {
        return OnBackgroundDark;
    }

    public static final long getOnBackgroundLight() {
        return OnBackgroundLight;
    }

    public static final long getSubtleTextDark() {
        return SubtleTextDark;
    }

    public static final long getSubtleTextLight() {
        return SubtleTextLight;
    }

    public static final long getSuccessGreen() {
        return SuccessGreen;
    }

    public static final long getSurfaceDark() {
        return SurfaceDark;
    }

    public static final long getSurfaceLight() {
        return SurfaceLight;
    }
}
