package com.gardenia.launcher.service;

import com.gardenia.launcher.service.notification.BatchWindowScheduler;

import j5.a_2;

public final class BootReceiver_MembersInjector implements a_2 {
  private final u5.a_2 batchWindowSchedulerProvider;

  public BootReceiver_MembersInjector(
      u5.a_2 batchWindowSchedulerProvider) {
    this.batchWindowSchedulerProvider = batchWindowSchedulerProvider;
  }

  public static a_2 create(
      u5.a_2 batchWindowSchedulerProvider) {
    return new BootReceiver_MembersInjector(batchWindowSchedulerProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((BootReceiver) instance);
  }

  public void injectMembers(BootReceiver instance) {
    // The provider is asked on every injection, so each receiver gets whatever it returns at that
    // moment.
    injectBatchWindowScheduler(instance, (BatchWindowScheduler) batchWindowSchedulerProvider.get());
  }

  public static void injectBatchWindowScheduler(BootReceiver instance,
      BatchWindowScheduler batchWindowScheduler) {
    // Writes the field directly, so batchWindowScheduler must stay non-private in BootReceiver.
    instance.batchWindowScheduler = batchWindowScheduler;
  }
}
