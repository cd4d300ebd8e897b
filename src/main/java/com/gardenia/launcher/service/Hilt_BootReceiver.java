/*
 * Base receiver that injects BootReceiver's dependencies the first time a broadcast arrives.
 * onReceive calls inject, which takes the component for the given Context and lets it fill in the
 * receiver's fields.
 */
package com.gardenia.launcher.service;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;


public abstract class Hilt_BootReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  /** Injects this BroadcastReceiver */
  public void inject(Context context) {
    // Double-checked locking: the volatile flag lets later broadcasts skip the lock, and the
    // second check inside the lock ensures only one thread injects when two arrive at once.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((BootReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectBootReceiver((BootReceiver)this);
          injected = true;
        }
      }
    }
  }
}
