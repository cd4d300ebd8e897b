/*
 * Injection entry point that the Hilt activity component implements for QrUnlockActivity.
 */
package com.gardenia.launcher.service.qr;

public interface QrUnlockActivity_GeneratedInjector {
  void injectQrUnlockActivity(QrUnlockActivity qrUnlockActivity);
}
