/*
 * Dagger-style members injector for MessengerApp: it holds one provider per injected field, and
 * injectMembers asks each provider for a value and writes it straight into the instance. The
 * static inject methods assign the fields directly, so those fields on MessengerApp cannot be
 * private, and they can also be filled one at a time, for example from tests. create and the
 * constructor do the same thing; create is the static entry point a generated component calls.
 */
package de.bravivan.messenger.app;

import app.bootstrap.ApplicationBootstrapService;
import dagger.MembersInjector;
import dagger.internal.Provider;
import gc0.VideocallTeardownService;
import lifecycle.ApplicationLifecycleObserver;

public final class MessengerApp_MembersInjector implements MembersInjector<MessengerApp> {
  private final Provider<ApplicationBootstrapService> appBootstrapServiceProvider;

  private final Provider<VideocallTeardownService> videocallTeardownServiceProvider;

  private final Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider;

  public MessengerApp_MembersInjector(Provider<ApplicationBootstrapService> appBootstrapServiceProvider,
      Provider<VideocallTeardownService> videocallTeardownServiceProvider,
      Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider) {
    this.appBootstrapServiceProvider = appBootstrapServiceProvider;
    this.videocallTeardownServiceProvider = videocallTeardownServiceProvider;
    this.applicationLifecycleObserverProvider = applicationLifecycleObserverProvider;
  }

  /**
   * Nothing is checked here; a null provider only fails later, when injectMembers calls get() on
   * it.
   */
  public static MembersInjector<MessengerApp> create(
      Provider<ApplicationBootstrapService> appBootstrapServiceProvider,
      Provider<VideocallTeardownService> videocallTeardownServiceProvider,
      Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider) {
    return new MessengerApp_MembersInjector(appBootstrapServiceProvider, videocallTeardownServiceProvider, applicationLifecycleObserverProvider);
  }

  @Override
  public void injectMembers(MessengerApp instance) {
    // Fields are filled in a fixed order: bootstrap service, then videocall teardown service, then
    // lifecycle observer. Each provider's get() is called once per injectMembers call.
    injectAppBootstrapService(instance, appBootstrapServiceProvider.get());
    injectVideocallTeardownService(instance, videocallTeardownServiceProvider.get());
    injectApplicationLifecycleObserver(instance, applicationLifecycleObserverProvider.get());
  }

  public static void injectAppBootstrapService(MessengerApp instance,
      ApplicationBootstrapService appBootstrapService) {
    instance.appBootstrapService = appBootstrapService;
  }

  public static void injectVideocallTeardownService(MessengerApp instance,
      VideocallTeardownService videocallTeardownService) {
    instance.videocallTeardownService = videocallTeardownService;
  }

  public static void injectApplicationLifecycleObserver(MessengerApp instance,
      ApplicationLifecycleObserver applicationLifecycleObserver) {
    instance.applicationLifecycleObserver = applicationLifecycleObserver;
  }
}
