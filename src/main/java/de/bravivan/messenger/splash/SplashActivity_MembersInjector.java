package de.bravivan.messenger.splash;

import app.launch.BootstrapNavigatorFactory;
import auth.bootstrap.SplashViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashViewModelFactory> splashViewModelFactoryProvider;

  private final Provider<BootstrapNavigatorFactory> bootstrapNavigatorFactoryProvider;

  public SplashActivity_MembersInjector(Provider<SplashViewModelFactory> splashViewModelFactoryProvider,
      Provider<BootstrapNavigatorFactory> bootstrapNavigatorFactoryProvider) {
    this.splashViewModelFactoryProvider = splashViewModelFactoryProvider;
    this.bootstrapNavigatorFactoryProvider = bootstrapNavigatorFactoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashViewModelFactory> splashViewModelFactoryProvider,
      Provider<BootstrapNavigatorFactory> bootstrapNavigatorFactoryProvider) {
    return new SplashActivity_MembersInjector(splashViewModelFactoryProvider, bootstrapNavigatorFactoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectSplashViewModelFactory(instance, splashViewModelFactoryProvider.get());
    injectBootstrapNavigatorFactory(instance, bootstrapNavigatorFactoryProvider.get());
  }

  public static void injectSplashViewModelFactory(SplashActivity instance,
      SplashViewModelFactory splashViewModelFactory) {
    instance.splashViewModelFactory = splashViewModelFactory;
  }

  public static void injectBootstrapNavigatorFactory(SplashActivity instance,
      BootstrapNavigatorFactory bootstrapNavigatorFactory) {
    instance.bootstrapNavigatorFactory = bootstrapNavigatorFactory;
  }
}
