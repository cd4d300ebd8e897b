/*
 * Draws the title of the awareness library settings screen through one shared function object,
 * INSTANCE. Each call either returns early or passes the localized settings_awareness_library
 * string to u6_2.b with the caller's composer.
 */
package com.gardenia.launcher.ui.settings.awareness;

import com.gardenia.launcher.R;

import h0.u6_2;

import k0.Composer;
import k0.ComposerImpl;

import n3.w_2;

import v5.Unit;

final class ComposableSingletons$AwarenessLibraryScreenKt$1 implements i6.Function2 {
    public static final ComposableSingletons$AwarenessLibraryScreenKt$1 INSTANCE = new ComposableSingletons$AwarenessLibraryScreenKt$1();

    public ComposableSingletons$AwarenessLibraryScreenKt$1() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // This entry point unboxes the second argument and always returns Unit.a, so a second
        // argument that is not a Number throws ClassCastException.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        // The early return happens only when the low two bits of i equal 2 and composerImpl.y()
        // returns true; then M() is called and nothing else runs.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.y()) {
                composerImpl.M();
                return;
            }
        }
        u6_2.b(w_2.a0(composer, R.string.settings_awareness_library), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
