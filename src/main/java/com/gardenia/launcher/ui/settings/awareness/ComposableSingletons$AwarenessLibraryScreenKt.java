/*
 * Holds the two awareness library function objects ready for reuse: lambda_1 wraps the title
 * content and lambda_2 wraps the back content. Each is wrapped in an s0.a_2 with a fixed int and
 * false, built once at class initialization.
 */
package com.gardenia.launcher.ui.settings.awareness;

import s0.a_2;

public final class ComposableSingletons$AwarenessLibraryScreenKt {
    public static final ComposableSingletons$AwarenessLibraryScreenKt INSTANCE = new ComposableSingletons$AwarenessLibraryScreenKt();

    public static i6.Function2 lambda_1 = new a_2(-21945516, ComposableSingletons$AwarenessLibraryScreenKt$1.INSTANCE, false);

    public static i6.Function2 lambda_2 = new a_2(514729843, ComposableSingletons$AwarenessLibraryScreenKt$2.INSTANCE, false);

    /**
     * Returns whatever lambda_1 holds at call time, the same value a direct read of the public
     * static field gives.
     */
    public final i6.Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final i6.Function2 getLambda_2$app_release() {
        return lambda_2;
    }
}
