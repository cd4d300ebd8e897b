/*
 * Two-argument callback that hands a captured item, two one-argument handlers, an action and a
 * change flag, plus both call arguments, to one of three content functions. The id decides how
 * item is cast: a List for the app list, a String for text entry and a WatchedUrl for a
 * watched-site row.
 */
package com.gardenia.launcher.ui.settings;

import com.gardenia.launcher.domain.model.WatchedUrl;
import com.gardenia.launcher.ui.settings.sites.WatchedSitesScreenKt;

import i6.a_2;

import java.util.List;

import k0.m_2;

// Shared composable restart lambda; lambdaId selects which content is recomposed.
public final class SettingsContentLambda implements i6.e_2 {
    public final int lambdaId;
    /**
     * Typed as Object because its real type depends on lambdaId, so pairing an id with the wrong
     * item type throws ClassCastException when invoked.
     */
    public final Object item;
    public final i6.c_2 primaryHandler;
    public final i6.c_2 secondaryHandler;
    public final a_2 action;
    public final int changed;

    public SettingsContentLambda(Object item, i6.c_2 primaryHandler, i6.c_2 secondaryHandler, a_2 action, int changed, int i) {
        this.lambdaId = i;
        this.item = item;
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch makes the same two casts: obj must be an m_2 and obj2 a non-null Integer.
        switch (this.lambdaId) {
            case 0:
                List items = (List) this.item;
                m_2 composer = (m_2) obj;
                int intValue = ((Integer) obj2).intValue();
                return SettingsActivityKt.appListContent(items, this.primaryHandler, this.secondaryHandler, this.action, this.changed, composer, intValue);
            case 1:
                String str = (String) this.item;
                m_2 composer2 = (m_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return SettingsActivityKt.textEntryContent(str, this.primaryHandler, this.secondaryHandler, this.action, this.changed, composer2, intValue2);
            // Any id other than 0 or 1 lands here, so it must carry a WatchedUrl.
            default:
                WatchedUrl watchedUrl = (WatchedUrl) this.item;
                m_2 composer3 = (m_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return WatchedSitesScreenKt.watchedUrlRowContent(watchedUrl, this.primaryHandler, this.secondaryHandler, this.action, this.changed, composer3, intValue3);
        }
    }
}
