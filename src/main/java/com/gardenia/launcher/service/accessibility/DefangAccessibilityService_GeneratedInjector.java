/*
 * Declares the one hook through which a Hilt component fills in a DefangAccessibilityService's
 * fields.
 */
package com.gardenia.launcher.service.accessibility;

public interface DefangAccessibilityService_GeneratedInjector {
  void injectDefangAccessibilityService(DefangAccessibilityService defangAccessibilityService);
}
