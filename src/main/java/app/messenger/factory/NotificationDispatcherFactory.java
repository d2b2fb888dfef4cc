/*
 * Turns a NotificationMessageDispatcherImpl into the NotificationMessageDispatcher interface
 * through MessengerModule.provideDispatcher, and rejects a null result through
 * checkNotNullFromProvides.
 */
package app.messenger.factory;

import app.launch.NotificationMessageDispatcherImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.bravivan.notification.contract.domain.NotificationMessageDispatcher;

public final class NotificationDispatcherFactory implements Factory<NotificationMessageDispatcher> {
  private final MessengerModule module;

  /**
   * This supplies the concrete dispatcher implementation. Each get asks it again, so whether the
   * interface wraps a shared implementation depends on that provider's binding.
   */
  private final Provider<NotificationMessageDispatcherImpl> builderProvider;

  public NotificationDispatcherFactory(MessengerModule arg0,
      Provider<NotificationMessageDispatcherImpl> arg1) {
    this.module = arg0;
    this.builderProvider = arg1;
  }

  public static NotificationDispatcherFactory create(MessengerModule arg0,
      Provider<NotificationMessageDispatcherImpl> arg1) {
    return new NotificationDispatcherFactory(arg0, arg1);
  }

  public static NotificationMessageDispatcher newInstance(MessengerModule arg0,
      NotificationMessageDispatcherImpl arg1) {
    return Preconditions.checkNotNullFromProvides(arg0.provideDispatcher(arg1));
  }

  @Override
  public NotificationMessageDispatcher get() {
    return newInstance(module, builderProvider.get());
  }
}
