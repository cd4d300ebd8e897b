/*
 * Bundles a DefangAccessibilityService, a package name and a label with an integer kind, so that
 * invoke can later run one of four static screen actions with those three values, which stay fixed
 * after construction.
 */
package com.gardenia.launcher.service.accessibility;

// Zero-argument callback used by the accessibility service's screens; kind selects the action to run.
public final class AccessibilityScreenThunk implements i6.a_2 {

	public final int kind;
	public final DefangAccessibilityService service;
	public final String packageName;
	public final String label;

	public AccessibilityScreenThunk(final DefangAccessibilityService service, final String packageName, final String label, final int kind) {
		super();
		this.kind = kind;
		this.service = service;
		this.packageName = packageName;
		this.label = label;
	}

	@Override
	public final Object invoke() {
		// Kinds 0, 1 and 2 are matched exactly. Any other value, negatives included, falls to
		// serviceScreenCallback, so kind 7 acts like kind 3.
		switch (kind) {
			case 0: return DefangAccessibilityService$showCooldownScreen$1.cooldownScreenAction(service, packageName, label);
			case 1: return DefangAccessibilityService$showIntentGate$1.intentGateAction(service, packageName, label);
			case 2: return DefangAccessibilityService.serviceScreenAction(service, packageName, label);
			default: return DefangAccessibilityService.serviceScreenCallback(service, packageName, label);
		}
	}
}
