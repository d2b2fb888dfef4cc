/*
 * Supplies a TelviviaIntentFactory by passing an IntentProvider and a UriHelper to
 * TelviviaIntentModule.provideIntentFactory. Each get() call resolves both providers again and
 * delegates to the static provideEventLogger. Whether the result is shared therefore depends on
 * the module and the bound providers, not on this class.
 */
package app.paywall.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import net.oblafen.UriHelper;
import telvivia.TelviviaIntentFactory;
import intents.IntentProvider;

/**
 * Produces a TelviviaIntentFactory from TelviviaIntentModule despite the class name.
 */
public final class EventLoggerFactory implements Factory<TelviviaIntentFactory> {
  private final TelviviaIntentModule module;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<UriHelper> uriInfoProvider;

  public EventLoggerFactory(TelviviaIntentModule module, Provider<IntentProvider> intentProvider,
      Provider<UriHelper> uriInfoProvider) {
    this.module = module;
    this.intentProvider = intentProvider;
    this.uriInfoProvider = uriInfoProvider;
  }

  public static TelviviaIntentFactory provideEventLogger(TelviviaIntentModule instance,
      IntentProvider intentProvider, UriHelper uriInfo) {
    // A null result from the module fails here with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideIntentFactory(intentProvider, uriInfo));
  }

  @Override
  public TelviviaIntentFactory get() {
    return provideEventLogger(module, intentProvider.get(), uriInfoProvider.get());
  }
}
