/*
 * Injection contract that Hilt_DefangNotificationListenerService casts its component to in inject.
 */
package com.gardenia.launcher.service.notification;

public interface DefangNotificationListenerService_GeneratedInjector {
	void injectDefangNotificationListenerService(final DefangNotificationListenerService service);
}
