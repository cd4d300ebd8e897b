/*
 * Two-argument callback that forwards its two captured actions and change flag, plus both call
 * arguments, to one of five content functions chosen by lambdaId. Ids 0 to 3 select the welcome,
 * intro, setup and tour screens. Any other id goes to the site dialog content in the settings
 * package.
 */
package com.gardenia.launcher.ui.onboarding.screens;

import com.gardenia.launcher.ui.settings.sites.WatchedSitesScreenKt;

import i6.a_2;

import k0.m_2;

// Shared composable restart lambda; lambdaId selects which screen is recomposed.
public final class OnboardingScreenLambda implements i6.e_2 {
    public final int lambdaId;
    public final a_2 primaryAction;
    public final a_2 secondaryAction;
    /**
     * Passed through unchanged to the chosen function, separate from the int supplied at call
     * time.
     */
    public final int changed;

    public OnboardingScreenLambda(a_2 primaryAction, a_2 secondaryAction, int changed, int i) {
        this.lambdaId = i;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.lambdaId;
        // Both casts run before the switch, whatever the id: obj must be an m_2 and obj2 a
        // non-null Integer, or the call throws.
        m_2 composer = (m_2) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return OnboardingScreensKt.welcomeScreenContent(this.primaryAction, this.secondaryAction, this.changed, composer, intValue);
            case 1:
                return OnboardingScreensKt.introScreenContent(this.primaryAction, this.secondaryAction, this.changed, composer, intValue);
            case 2:
                return OnboardingScreensKt.setupScreenContent(this.primaryAction, this.secondaryAction, this.changed, composer, intValue);
            case 3:
                return OnboardingScreensKt.tourScreenContent(this.primaryAction, this.secondaryAction, this.changed, composer, intValue);
            default:
                return WatchedSitesScreenKt.siteDialogContent(this.primaryAction, this.secondaryAction, this.changed, composer, intValue);
        }
    }
}
