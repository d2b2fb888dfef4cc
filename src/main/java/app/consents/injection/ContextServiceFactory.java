/*
 * Supplies a ConsentsConfigurator by passing the Android Context from its provider to
 * ConsentsModule.Companion.provideConsentsConfigurator; get() does this through newInstance on
 * every call.
 */
package app.consents.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import app.consents.configuration.ConsentsConfigurator;

public final class ContextServiceFactory implements Factory<ConsentsConfigurator> {
  private final Provider<Context> contextProvider;

  public ContextServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConsentsConfigurator get() {
    return newInstance(contextProvider.get());
  }

  public static ContextServiceFactory create(Provider<Context> contextProvider) {
    return new ContextServiceFactory(contextProvider);
  }

  public static ConsentsConfigurator newInstance(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never receives a null configurator.
    return Preconditions.checkNotNullFromProvides(ConsentsModule.Companion.provideConsentsConfigurator(context));
  }
}
