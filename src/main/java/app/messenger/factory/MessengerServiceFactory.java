/*
 * Produces a NotificationMessageDispatcherImpl by handing a coroutine scope, the user, message and
 * conversation repositories, chat storage and chat cache to MessengerModule.provideMessenger. The
 * module instance is fixed at construction, while the six dependencies are held as providers and
 * resolved only when get runs.
 */
package app.messenger.factory;

import app.launch.NotificationMessageDispatcherImpl;
import app.messenger.repository.ChatCache;
import app.messenger.repository.ChatStorage;
import app.messenger.repository.ConversationRepository;
import app.messenger.repository.MessageRepository;
import app.messenger.repository.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class MessengerServiceFactory implements Factory<NotificationMessageDispatcherImpl> {
  /**
   * The module is kept as a plain object, not a provider, because its provideMessenger method is
   * what does the construction.
   */
  private final MessengerModule module;

  private final Provider<CoroutineScope> firstProvider;

  private final Provider<UserRepository> secondProvider;

  private final Provider<MessageRepository> thirdProvider;

  private final Provider<ConversationRepository> fourthProvider;

  private final Provider<ChatStorage> fifthProvider;

  private final Provider<ChatCache> sixthProvider;

  public MessengerServiceFactory(MessengerModule arg0,
      Provider<CoroutineScope> arg1, Provider<UserRepository> arg2,
      Provider<MessageRepository> arg3, Provider<ConversationRepository> arg4,
      Provider<ChatStorage> arg5, Provider<ChatCache> arg6) {
    this.module = arg0;
    this.firstProvider = arg1;
    this.secondProvider = arg2;
    this.thirdProvider = arg3;
    this.fourthProvider = arg4;
    this.fifthProvider = arg5;
    this.sixthProvider = arg6;
  }

  public static MessengerServiceFactory create(MessengerModule arg0,
      Provider<CoroutineScope> arg1, Provider<UserRepository> arg2,
      Provider<MessageRepository> arg3, Provider<ConversationRepository> arg4,
      Provider<ChatStorage> arg5, Provider<ChatCache> arg6) {
    return new MessengerServiceFactory(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  public static NotificationMessageDispatcherImpl newInstance(MessengerModule arg0,
      CoroutineScope arg1, UserRepository arg2, MessageRepository arg3,
      ConversationRepository arg4, ChatStorage arg5, ChatCache arg6) {
    // checkNotNullFromProvides throws a NullPointerException when provideMessenger returns null,
    // so callers of newInstance or get never receive null.
    return Preconditions.checkNotNullFromProvides(arg0.provideMessenger(arg1, arg2, arg3, arg4, arg5, arg6));
  }

  @Override
  public NotificationMessageDispatcherImpl get() {
    // All six providers are asked on every call, in constructor order from scope to cache, before
    // provideMessenger runs; an exception from any of them aborts the call.
    return newInstance(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get());
  }
}
