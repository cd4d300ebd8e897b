/*
 * Adapts the screen's c handler to a Function1; an argument that is not a WatchedUrl fails the
 * cast.
 */
package com.gardenia.launcher.ui.settings.sites;

import com.gardenia.launcher.domain.model.WatchedUrl;

public final class WatchedUrlMapper implements i6.Function1 {
    @Override
    public final Object invoke(Object obj) {
        return WatchedSitesScreenKt$WatchedSitesScreen$4.c((WatchedUrl) obj);
    }
}
