package com.gardenia.launcher.service.nfc;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;

import j5.a_2;

public final class NfcUnlockActivity_MembersInjector implements a_2 {
	private final u5.a_2 prefsProvider;

	public NfcUnlockActivity_MembersInjector(final u5.a_2 prefsProvider) {
		super();
		this.prefsProvider = prefsProvider;
	}

	public static a_2 create(final u5.a_2 provider) {
		return new NfcUnlockActivity_MembersInjector(provider);
	}

	public static void injectPrefs(final NfcUnlockActivity nfcUnlockActivity, final PreferencesDataStore prefs) {
		nfcUnlockActivity.prefs = prefs;
	}

	/**
	 * Untyped entry point. An argument that is not an NfcUnlockActivity throws ClassCastException.
	 */
	public void injectMembers(final Object instance) {
		injectMembers((NfcUnlockActivity) instance);
	}

	public void injectMembers(final NfcUnlockActivity nfcUnlockActivity) {
		// The provider is asked again on every injection. Whether instances are shared is up to
		// the provider.
		injectPrefs(nfcUnlockActivity, (PreferencesDataStore) this.prefsProvider.get());
	}
}
