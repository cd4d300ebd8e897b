/*
 * A single-argument function whose body is chosen by an id fixed at construction. invoke casts its
 * argument to the type the selected branch expects, such as a text string, WatchedUrl, Byte,
 * AppTierItem or SessionEntity, and returns that branch's result. A wrong argument type throws
 * ClassCastException at the cast.
 */
package com.gardenia.launcher.service.accessibility;

import com.gardenia.launcher.data.local.db.entity.SessionEntity;
import com.gardenia.launcher.domain.model.PersonalUsage;
import com.gardenia.launcher.domain.model.WatchedUrl;
import com.gardenia.launcher.service.nfc.NfcUnlock;
import com.gardenia.launcher.ui.settings.apptier.AppTierItem;
import com.gardenia.launcher.ui.settings.apptier.AppTierScreenKt;

import t6.r_2;

/** One-argument function whose body is chosen by {@code id}. */
public final class SwitchFunctionAdapter implements i6.c_2 {
    public final int id;

    public SwitchFunctionAdapter(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg) {
        // Ids 0 to 5 each map to one branch. Any id outside that range, including negatives,
        // reaches the default branch.
        switch (id) {
            case 0:
                return DefangAccessibilityService.applyToText(((String)arg));
            case 1:
                return DefangAccessibilityService.applyToWatchedUrl(((WatchedUrl)arg));
            case 2:
                return DefangAccessibilityService.testWatchedUrl(((WatchedUrl)arg));
            case 3:
                return NfcUnlock.formatByte(((Byte)arg));
            case 4:
                return AppTierScreenKt.itemPackageKey(((AppTierItem)arg));
            case 5:
                return ((PersonalUsage.Companion)null).maxEndTime(((SessionEntity)arg));
            // For example, an argument that is a z5.g_2 and also an r_2 is returned unchanged,
            // while any other z5.g_2 yields null. A null argument passes the cast, fails
            // instanceof and also returns null.
            default:
                {
                    z5.g_2 element = (z5.g_2)arg;
                    return element instanceof r_2 ? ((r_2)element) : null;
                }
        }
    }
}
