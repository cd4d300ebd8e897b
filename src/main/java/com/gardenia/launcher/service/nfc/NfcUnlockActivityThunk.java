/*
 * Binds an NfcUnlockActivity to a kind, so invoke can later run one of five static actions on it:
 * three from the onCreate content and two from the activity itself.
 */
package com.gardenia.launcher.service.nfc;

import i6.a_2;

// Zero-argument callback used by the NFC unlock screen; kind selects the action to run.
public final class NfcUnlockActivityThunk implements a_2 {

	public final int kind;
	public final NfcUnlockActivity activity;

	public NfcUnlockActivityThunk(final NfcUnlockActivity activity, final int kind) {
		super();
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		// Kinds 0 to 3 are matched exactly. Every other value, negatives included, runs
		// activityCallback.
		switch (kind) {
			case 0: return NfcUnlockActivity$onCreate$2$1.contentAction(activity);
			case 1: return NfcUnlockActivity$onCreate$2$1.contentCallback(activity);
			case 2: return NfcUnlockActivity$onCreate$2$1.contentHandler(activity);
			case 3: return NfcUnlockActivity.activityAction(activity);
			default: return NfcUnlockActivity.activityCallback(activity);
		}
	}
}
