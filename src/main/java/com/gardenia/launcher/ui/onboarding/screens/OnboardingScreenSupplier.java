/*
 * Stateless no-argument callback that returns the result of OnboardingScreensKt.emptyAction().
 */
package com.gardenia.launcher.ui.onboarding.screens;

public final class OnboardingScreenSupplier implements i6.a_2 {
    @Override
    public final Object invoke() {
        return OnboardingScreensKt.emptyAction();
    }
}
