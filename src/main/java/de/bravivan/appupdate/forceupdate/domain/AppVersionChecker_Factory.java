/*
 * Produces AppVersionChecker objects that need both a BuildConfigWrapper and a BuildInfo; the
 * factory holds one provider for each, and get resolves both and passes them to newInstance, which
 * constructs a fresh checker on every call.
 */
package de.bravivan.appupdate.forceupdate.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.device2.BuildInfo;
import buildconfig.BuildConfigWrapper;

public final class AppVersionChecker_Factory implements Factory<AppVersionChecker> {
  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private final Provider<BuildInfo> systemInfoWrapperProvider;

  public AppVersionChecker_Factory(
      Provider<BuildConfigWrapper> buildConfigWrapperProvider,
      Provider<BuildInfo> systemInfoWrapperProvider) {
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    this.systemInfoWrapperProvider = systemInfoWrapperProvider;
  }

  @Override
  public AppVersionChecker get() {
    // The build-config value is resolved first, then the BuildInfo; swapping the arguments would
    // not compile because the two types differ.
    return newInstance(buildConfigWrapperProvider.get(), systemInfoWrapperProvider.get());
  }

  public static AppVersionChecker_Factory create(
      Provider<BuildConfigWrapper> buildConfigWrapperProvider,
      Provider<BuildInfo> systemInfoWrapperProvider) {
    return new AppVersionChecker_Factory(buildConfigWrapperProvider, systemInfoWrapperProvider);
  }

  public static AppVersionChecker_Factory create(
      javax.inject.Provider<BuildConfigWrapper> buildConfigWrapperProvider,
      javax.inject.Provider<BuildInfo> systemInfoWrapperProvider) {
    // Each javax.inject provider is wrapped on its own before both reach the constructor, keeping
    // the build-config provider first.
    return new AppVersionChecker_Factory(Providers.asDaggerProvider(buildConfigWrapperProvider), Providers.asDaggerProvider(systemInfoWrapperProvider));
  }

  public static AppVersionChecker newInstance(BuildConfigWrapper buildConfigWrapper,
      BuildInfo systemInfoWrapper) {
    return new AppVersionChecker(buildConfigWrapper, systemInfoWrapper);
  }
}
