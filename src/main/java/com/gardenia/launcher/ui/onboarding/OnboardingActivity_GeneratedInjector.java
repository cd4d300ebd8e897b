/*
 * Single-method contract that the activity's component is cast to so the activity's fields get
 * injected.
 */
package com.gardenia.launcher.ui.onboarding;

public interface OnboardingActivity_GeneratedInjector {
    void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
