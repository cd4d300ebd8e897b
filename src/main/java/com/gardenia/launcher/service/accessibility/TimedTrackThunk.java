/*
 * Captures a service, package name, label, a millisecond value, a count and a ContentTrack so that
 * the continue or dismiss path after a wait can run later with no arguments. The id set at
 * construction decides which static service method invoke calls.
 */
package com.gardenia.launcher.service.accessibility;

import com.gardenia.launcher.domain.model.ContentTrack;

/** Zero-argument callback whose body is chosen by {@code id}. */
public final class TimedTrackThunk implements i6.a_2 {
    public final int id;
    public final DefangAccessibilityService service;
    public final String packageName;
    public final String label;
    public final long millis;
    public final int count;
    public final ContentTrack track;

    public TimedTrackThunk(DefangAccessibilityService service, String packageName, String label, long millis, int count, ContentTrack track, int id) {
        this.id = id;
        this.service = service;
        this.packageName = packageName;
        this.label = label;
        this.millis = millis;
        this.count = count;
        this.track = track;
    }

    @Override
    public final Object invoke() {
        // Only id 0 calls continueAfterWait. Every other id falls to dismissAfterWait with the
        // same six captured values.
        switch (id) {
            case 0: {
                return DefangAccessibilityService.continueAfterWait(service, packageName, label, millis, count, track);
            }
            default: {
                return DefangAccessibilityService.dismissAfterWait(service, packageName, label, millis, count, track);
            }
        }
    }
}
