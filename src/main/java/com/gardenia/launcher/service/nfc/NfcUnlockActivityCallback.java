package com.gardenia.launcher.service.nfc;

import i6.c_2;

import k0.y0_2;

import p2.b_2;
import p2.j_2;

// One-argument callback that hands its argument to the captured state; kind selects the handler.
public final class NfcUnlockActivityCallback implements c_2 {

	public final int kind;
	public final y0_2 holder;

	public NfcUnlockActivityCallback(final y0_2 holder, final int kind) {
		super();
		this.kind = kind;
		this.holder = holder;
	}

	@Override
	public final Object invoke(final Object value) {
		// Kind 0 expects a j_2 and every other kind expects a b_2. A value of the wrong type
		// throws ClassCastException.
		switch (kind) {
			case 0: return NfcUnlockActivityKt.updateStateOnChange(holder, (j_2) value);
			default: return NfcUnlockActivityKt.updateStateOnEvent(holder, (b_2) value);
		}
	}
}
