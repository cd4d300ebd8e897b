/*
 * Draws the back action content for the awareness library screen through one shared function
 * object, INSTANCE. It uses the same early-return rule as the title object.
 */
package com.gardenia.launcher.ui.settings.awareness;

import com.gardenia.launcher.R;

import h0.x1_2;

import k0.Composer;
import k0.ComposerImpl;

import k6.a_2;

import n3.w_2;

import v5.Unit;

final class ComposableSingletons$AwarenessLibraryScreenKt$2 implements i6.Function2 {
    public static final ComposableSingletons$AwarenessLibraryScreenKt$2 INSTANCE = new ComposableSingletons$AwarenessLibraryScreenKt$2();

    public ComposableSingletons$AwarenessLibraryScreenKt$2() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.y()) {
                composerImpl.M();
                return;
            }
        }
        // Otherwise it passes a_2.o() and the localized action_back string to x1_2.a with the
        // caller's composer, plus fixed trailing arguments.
        x1_2.a(a_2.o(), w_2.a0(composer, R.string.action_back), null, 0L, composer, 0, 12);
    }
}
