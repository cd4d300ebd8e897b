/*
 * Holds two nested, non-instantiable modules: BindsModule declares OnboardingViewModel as a
 * ViewModel, and KeyModule.provide() always returns true.
 */
package com.gardenia.launcher.ui.onboarding;

import androidx.lifecycle.ViewModel;

public final class OnboardingViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(OnboardingViewModel onboardingViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private OnboardingViewModel_HiltModules() {
    }
}
