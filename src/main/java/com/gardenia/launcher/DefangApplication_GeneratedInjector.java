/*
 * Declares the one method that a component cast to this type uses to fill a DefangApplication's
 * injected fields.
 */
package com.gardenia.launcher;

public interface DefangApplication_GeneratedInjector {
  void injectDefangApplication(DefangApplication defangApplication);
}
