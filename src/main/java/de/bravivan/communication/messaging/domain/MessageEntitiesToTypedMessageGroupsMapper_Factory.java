/*
 * Builds MessageEntitiesToTypedMessageGroupsMapper objects for dependency injection. Each mapper
 * wraps one MessageToTypedMessageGroupMapper, which comes from the stored provider. get() asks
 * that provider for a value and hands it to newInstance, which calls the mapper's constructor.
 * create() is only a static wrapper around the constructor.
 */
package de.bravivan.communication.messaging.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageEntitiesToTypedMessageGroupsMapper_Factory implements Factory<MessageEntitiesToTypedMessageGroupsMapper> {
  private final Provider<MessageToTypedMessageGroupMapper> messageToTypedMessageGroupMapperProvider;

  public MessageEntitiesToTypedMessageGroupsMapper_Factory(
      Provider<MessageToTypedMessageGroupMapper> messageToTypedMessageGroupMapperProvider) {
    this.messageToTypedMessageGroupMapperProvider = messageToTypedMessageGroupMapperProvider;
  }

  @Override
  public MessageEntitiesToTypedMessageGroupsMapper get() {
    // The provider is consulted again for every mapper created, so sharing of the inner mapper
    // depends on the provider's scope.
    return newInstance(messageToTypedMessageGroupMapperProvider.get());
  }

  public static MessageEntitiesToTypedMessageGroupsMapper_Factory create(
      Provider<MessageToTypedMessageGroupMapper> messageToTypedMessageGroupMapperProvider) {
    // Returns a new factory each call; nothing here is cached.
    return new MessageEntitiesToTypedMessageGroupsMapper_Factory(messageToTypedMessageGroupMapperProvider);
  }

  public static MessageEntitiesToTypedMessageGroupsMapper newInstance(
      MessageToTypedMessageGroupMapper messageToTypedMessageGroupMapper) {
    return new MessageEntitiesToTypedMessageGroupsMapper(messageToTypedMessageGroupMapper);
  }
}
