/*
 * Creates AppUpdateParamsFactoryImpl objects from a BuildConfigWrapper: get resolves the stored
 * provider and passes the result to newInstance, which calls the constructor, so every get returns
 * a new instance while the wrapper itself may be shared, depending on the provider.
 */
package de.bravivan.appupdate.forceupdate.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import buildconfig.BuildConfigWrapper;

public final class AppUpdateParamsFactoryImpl_Factory implements Factory<AppUpdateParamsFactoryImpl> {
  /**
   * Held unresolved until get runs, so building the factory does not touch the build
   * configuration.
   */
  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public AppUpdateParamsFactoryImpl_Factory(Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  @Override
  public AppUpdateParamsFactoryImpl get() {
    return newInstance(buildConfigWrapperProvider.get());
  }

  public static AppUpdateParamsFactoryImpl_Factory create(
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new AppUpdateParamsFactoryImpl_Factory(buildConfigWrapperProvider);
  }

  public static AppUpdateParamsFactoryImpl_Factory create(
      javax.inject.Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    // Wraps the javax.inject provider into the dagger.internal.Provider form before construction.
    return new AppUpdateParamsFactoryImpl_Factory(Providers.asDaggerProvider(buildConfigWrapperProvider));
  }

  public static AppUpdateParamsFactoryImpl newInstance(BuildConfigWrapper buildConfigWrapper) {
    return new AppUpdateParamsFactoryImpl(buildConfigWrapper);
  }
}
