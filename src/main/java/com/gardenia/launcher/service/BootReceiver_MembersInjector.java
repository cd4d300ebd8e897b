/*
 * Fills a BootReceiver's batchWindowScheduler field from a provider. injectMembers asks the
 * provider for a BatchWindowScheduler and passes it to the static setter. Callers that already
 * hold a scheduler can use the setter on its own.
 */
package com.gardenia.launcher.service;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.gardenia.launcher.service.notification.BatchWindowScheduler;


public final class BootReceiver_MembersInjector implements MembersInjector {
  private final Provider batchWindowSchedulerProvider;

  public BootReceiver_MembersInjector(
      Provider batchWindowSchedulerProvider) {
    this.batchWindowSchedulerProvider = batchWindowSchedulerProvider;
  }

  public static MembersInjector create(
      Provider batchWindowSchedulerProvider) {
    return new BootReceiver_MembersInjector(batchWindowSchedulerProvider);
  }

  public void injectMembers(Object instance) {
    // This overload only casts and delegates, so any argument that is not a BootReceiver throws
    // ClassCastException.
    injectMembers((BootReceiver) instance);
  }

  public void injectMembers(BootReceiver instance) {
    injectBatchWindowScheduler(instance, (BatchWindowScheduler) batchWindowSchedulerProvider.get());
  }

  public static void injectBatchWindowScheduler(BootReceiver instance,
      BatchWindowScheduler batchWindowScheduler) {
    // Assigns the field directly with no null check, replacing any earlier value; the field must
    // be visible from this package.
    instance.batchWindowScheduler = batchWindowScheduler;
  }
}
