/*
 * Injection contract that Hilt_NfcUnlockActivity casts its component to before injecting the
 * activity.
 */
package com.gardenia.launcher.service.nfc;

public interface NfcUnlockActivity_GeneratedInjector {
	void injectNfcUnlockActivity(final NfcUnlockActivity activity);
}
