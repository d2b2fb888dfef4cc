/*
 * Builds a FirstOpenInitializer from a FirstOpenTracker for Dagger: get pulls the tracker from the
 * stored provider and hands it to newInstance, which only calls the constructor.
 */
package app.appstart;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.launch.FirstOpenTracker;

public final class ConsentStateFactory implements Factory<FirstOpenInitializer> {
  private final Provider<FirstOpenTracker> stateProvider;

  public ConsentStateFactory(Provider<FirstOpenTracker> stateProvider) {
    this.stateProvider = stateProvider;
  }

  public static ConsentStateFactory create(Provider<FirstOpenTracker> stateProvider) {
    return new ConsentStateFactory(stateProvider);
  }

  public static FirstOpenInitializer newInstance(FirstOpenTracker stateProvider) {
    return new FirstOpenInitializer(stateProvider);
  }

  @Override
  public FirstOpenInitializer get() {
    // A new initializer is created on each call.
    return newInstance(stateProvider.get());
  }
}
