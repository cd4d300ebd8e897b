/*
 * Holds a zero-argument callback, an integer key and a kind. invoke passes state and key, together
 * with the composer and the changed value, to one of six composable functions from the NFC, QR,
 * onboarding, settings and awareness screens. The fields are fixed at construction.
 */
package com.gardenia.launcher.service.nfc;

import com.gardenia.launcher.service.qr.QrUnlockActivityKt;
import com.gardenia.launcher.ui.onboarding.screens.OnboardingScreensKt;
import com.gardenia.launcher.ui.settings.SettingsActivityKt;
import com.gardenia.launcher.ui.settings.awareness.AwarenessLibraryScreenKt;

import i6.a_2;
import i6.e_2;

import k0.m_2;

// Composable content callback shared by several screens; kind selects the screen to compose.
public final class NfcUnlockActivityComposable implements e_2 {

	public final int kind;
	public final a_2 state;
	public final int key;

	public NfcUnlockActivityComposable(final a_2 state, final int key, final int kind) {
		super();
		this.kind = kind;
		this.state = state;
		this.key = key;
	}

	@Override
	public final Object invoke(final Object composer, final Object changed) {
		// composer is cast to m_2 and changed to Integer in every branch, so other types throw
		// ClassCastException. Kinds 0 to 4 are matched exactly, and any other value, such as 9 or
		// -1, reaches awarenessLibraryScreenAdapter.
		switch (kind) {
			case 0: return NfcUnlockActivityKt.nfcUnlockContent(state, key, (m_2) composer, (Integer) changed);
			case 1: return QrUnlockActivityKt.slideToOpen(state, key, (m_2) composer, (Integer) changed);
			case 2: return OnboardingScreensKt.onboardingContent(state, key, (m_2) composer, (Integer) changed);
			case 3: return SettingsActivityKt.settingsContent(state, key, (m_2) composer, (Integer) changed);
			case 4: return SettingsActivityKt.settingsSectionContent(state, key, (m_2) composer, (Integer) changed);
			default: return AwarenessLibraryScreenKt.awarenessLibraryScreenAdapter(state, key, (m_2) composer, (Integer) changed);
		}
	}
}
