/*
 * Builds ObserveTimerActionUseCaseImpl instances for Dagger from a TimerRepository supplier. Each
 * get() call asks the stored provider for a repository and passes it to newInstance. Whether
 * instances or repositories are shared therefore depends on the provider given to create or to the
 * constructor.
 */
package de.bravivan.datetime.timer.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.datetime.timer.domain.repository.TimerRepository;

public final class ObserveTimerActionUseCaseImpl_Factory implements Factory<ObserveTimerActionUseCaseImpl> {
  private final Provider<TimerRepository> timerRepositoryProvider;

  public ObserveTimerActionUseCaseImpl_Factory(Provider<TimerRepository> timerRepositoryProvider) {
    this.timerRepositoryProvider = timerRepositoryProvider;
  }

  @Override
  public ObserveTimerActionUseCaseImpl get() {
    // The repository is resolved lazily on each get(), not when the factory is constructed.
    return newInstance(timerRepositoryProvider.get());
  }

  public static ObserveTimerActionUseCaseImpl_Factory create(
      Provider<TimerRepository> timerRepositoryProvider) {
    return new ObserveTimerActionUseCaseImpl_Factory(timerRepositoryProvider);
  }

  public static ObserveTimerActionUseCaseImpl_Factory create(
      javax.inject.Provider<TimerRepository> timerRepositoryProvider) {
    // Wraps a javax.inject provider so the same dagger.internal field can hold it.
    return new ObserveTimerActionUseCaseImpl_Factory(Providers.asDaggerProvider(timerRepositoryProvider));
  }

  public static ObserveTimerActionUseCaseImpl newInstance(TimerRepository timerRepository) {
    return new ObserveTimerActionUseCaseImpl(timerRepository);
  }
}
