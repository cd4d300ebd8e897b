/*
 * Routes one no-argument callback to one of nine onboarding step handlers, each given the captured
 * activity. The id is fixed at construction, so an instance always runs the same handler and
 * returns that handler's result unchanged.
 */
package com.gardenia.launcher.ui.onboarding;

// Shared no-argument callback; lambdaId selects which onboarding step handler runs.
public final class OnboardingStepInvoker implements i6.a_2 {
    public final int lambdaId;
    public final OnboardingActivity activity;

    public OnboardingStepInvoker(OnboardingActivity onboardingActivity, int i) {
        this.lambdaId = i;
        this.activity = onboardingActivity;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 7 map to the listed handlers, and any other value, such as 8, 42 or -1, falls
        // to finishOnboarding. Example: id 3 runs skipWelcome, and id 1 runs skipIntro.
        switch (this.lambdaId) {
            case 0:
                return OnboardingActivity$onCreate$1$1.nextWelcome(this.activity);
            case 1:
                return OnboardingActivity$onCreate$1$1.skipIntro(this.activity);
            case 2:
                return OnboardingActivity$onCreate$1$1.nextIntro(this.activity);
            case 3:
                return OnboardingActivity$onCreate$1$1.skipWelcome(this.activity);
            case 4:
                return OnboardingActivity$onCreate$1$1.nextSetup(this.activity);
            case 5:
                return OnboardingActivity$onCreate$1$1.skipSetup(this.activity);
            case 6:
                return OnboardingActivity$onCreate$1$1.nextTour(this.activity);
            case 7:
                return OnboardingActivity$onCreate$1$1.skipTour(this.activity);
            default:
                return OnboardingActivity$onCreate$1$1.finishOnboarding(this.activity);
        }
    }
}
