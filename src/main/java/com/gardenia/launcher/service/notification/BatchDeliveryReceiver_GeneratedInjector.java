package com.gardenia.launcher.service.notification;

public interface BatchDeliveryReceiver_GeneratedInjector {
	/**
	 * Hilt_BatchDeliveryReceiver casts the object returned by
	 * BroadcastReceiverComponentManager.generatedComponent(context) to this type, so that
	 * object must implement it.
	 */
	void injectBatchDeliveryReceiver(final BatchDeliveryReceiver receiver);
}
