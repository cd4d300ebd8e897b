/*
 * Dagger members injector that fills NfcUnlockActivity's prefs field. It calls prefsProvider.get
 * on each injectMembers call and writes the result through the static injectPrefs.
 */
package com.gardenia.launcher.service.nfc;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;


public final class NfcUnlockActivity_MembersInjector implements MembersInjector {
	private final Provider prefsProvider;

	public NfcUnlockActivity_MembersInjector(final Provider prefsProvider) {
		super();
		this.prefsProvider = prefsProvider;
	}

	public static MembersInjector create(final Provider prefsProvider) {
		return new NfcUnlockActivity_MembersInjector(prefsProvider);
	}

	public static void injectPrefs(final NfcUnlockActivity nfcUnlockActivity, final PreferencesDataStore prefs) {
		// Assigns the field directly, so prefs must not be private for this class to compile.
		nfcUnlockActivity.prefs = prefs;
	}

	/**
	 * The Object overload casts and delegates, so any instance other than NfcUnlockActivity throws
	 * ClassCastException before the provider is read.
	 */
	public void injectMembers(final Object instance) {
		injectMembers((NfcUnlockActivity) instance);
	}

	public void injectMembers(final NfcUnlockActivity nfcUnlockActivity) {
		injectPrefs(nfcUnlockActivity, (PreferencesDataStore) this.prefsProvider.get());
	}
}
