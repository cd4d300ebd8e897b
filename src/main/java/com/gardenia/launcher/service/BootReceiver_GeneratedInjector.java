/*
 * Declares the one hook through which a Hilt component fills in a BootReceiver's fields.
 */
package com.gardenia.launcher.service;

public interface BootReceiver_GeneratedInjector {
  void injectBootReceiver(BootReceiver bootReceiver);
}
