/*
 * Captures the intent gate's state when the gate is set up. When invoke later receives a string,
 * it passes that state and the string to onIntentSubmitted in one call. All nine captured values
 * are final and set in the constructor, so every call sees the same values.
 */
package com.gardenia.launcher.service.accessibility;

import com.gardenia.launcher.domain.model.AppConfig;
import com.gardenia.launcher.domain.model.ContentTrack;

// One-argument callback for the intent gate: forwards the captured gate state together with the received string.
public final class IntentGateCallback implements i6.c_2 {

	public final boolean isScheduled;
	public final boolean isStrict;
	public final DefangAccessibilityService service;
	public final String packageName;
	public final String activityName;
	public final AppConfig appConfig;
	public final ContentTrack contentTrack;
	public final String intentText;
	public final boolean isLocked;

	public IntentGateCallback(final DefangAccessibilityService service, final boolean isScheduled, final boolean isStrict, final String packageName, final String activityName, final AppConfig appConfig, final ContentTrack contentTrack, final String intentText, final boolean isLocked) {
		super();
		this.isScheduled = isScheduled;
		this.isStrict = isStrict;
		this.service = service;
		this.packageName = packageName;
		this.activityName = activityName;
		this.appConfig = appConfig;
		this.contentTrack = contentTrack;
		this.intentText = intentText;
		this.isLocked = isLocked;
	}

	@Override
	public final Object invoke(final Object input) {
		// The argument is cast to String, so a non-String input throws ClassCastException, and a
		// null input reaches onIntentSubmitted as null. The argument order differs from the
		// constructor's: service is third here and first there.
		return DefangAccessibilityService$showIntentGate$1.onIntentSubmitted(isScheduled, isStrict, service, packageName, activityName, appConfig, contentTrack, intentText, isLocked, (String) input);
	}
}
