/*
 * Captures a service, package name, label, AppConfig, ContentTrack and detail string so that one
 * of two static service methods can later be run with no arguments. The id chosen at construction
 * selects between the continue and dismiss paths, and all fields are final, so the thunk always
 * repeats the same call.
 */
package com.gardenia.launcher.service.accessibility;

import com.gardenia.launcher.domain.model.AppConfig;
import com.gardenia.launcher.domain.model.ContentTrack;

/** Zero-argument callback whose body is chosen by {@code id}. */
public final class ConfigTrackThunk implements i6.a_2 {
    public final int id;
    public final DefangAccessibilityService service;
    public final String packageName;
    public final String label;
    public final AppConfig config;
    public final ContentTrack track;
    public final String detail;

    public ConfigTrackThunk(DefangAccessibilityService service, String packageName, String label, AppConfig config, ContentTrack track, String detail, int id) {
        this.id = id;
        this.service = service;
        this.packageName = packageName;
        this.label = label;
        this.config = config;
        this.track = track;
        this.detail = detail;
    }

    @Override
    public final Object invoke() {
        // Only id 0 takes the continue path. Any other value, such as 1, -1 or 7, falls through to
        // dismissWithTrack, so an unexpected id dismisses rather than fails.
        switch (id) {
            case 0: {
                return DefangAccessibilityService.continueWithTrack(service, packageName, label, config, track, detail);
            }
            default: {
                return DefangAccessibilityService.dismissWithTrack(service, packageName, label, config, track, detail);
            }
        }
    }
}
