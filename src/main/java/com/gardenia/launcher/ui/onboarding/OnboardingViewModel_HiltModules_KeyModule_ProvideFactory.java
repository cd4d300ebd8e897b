/*
 * Supplies the key module's constant true through one shared factory. The JVM initializes
 * InstanceHolder on first use, so create() returns the same instance every time, and get() boxes
 * the value that provide() returns.
 */
package com.gardenia.launcher.ui.onboarding;

import dagger.internal.Factory;


public final class OnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        private static final OnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static OnboardingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    public static OnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return OnboardingViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }
}
