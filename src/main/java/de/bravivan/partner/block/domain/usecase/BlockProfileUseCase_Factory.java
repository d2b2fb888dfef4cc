/*
 * Dagger factory that builds a BlockProfileUseCase from a repository and a set of blocked-profile
 * listeners. Each argument comes from its own provider. Each get() asks both providers again and
 * constructs a new use case. Whether those dependencies are shared between use cases depends on
 * the providers passed in.
 */
package de.bravivan.partner.block.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.partner.block.domain.OnProfileBlockedListener;
import de.bravivan.partner.block.domain.repository.BlockProfileRepository;

import java.util.Set;

public final class BlockProfileUseCase_Factory implements Factory<BlockProfileUseCase> {
  private final Provider<BlockProfileRepository> blockProfileRepositoryProvider;

  private final Provider<Set<OnProfileBlockedListener>> onProfileBlockedListenersProvider;

  public BlockProfileUseCase_Factory(
      Provider<BlockProfileRepository> blockProfileRepositoryProvider,
      Provider<Set<OnProfileBlockedListener>> onProfileBlockedListenersProvider) {
    this.blockProfileRepositoryProvider = blockProfileRepositoryProvider;
    this.onProfileBlockedListenersProvider = onProfileBlockedListenersProvider;
  }

  @Override
  public BlockProfileUseCase get() {
    // The repository is requested before the listener set, matching the constructor's parameter
    // order.
    return newInstance(blockProfileRepositoryProvider.get(), onProfileBlockedListenersProvider.get());
  }

  /**
   * Static entry point that only stores the two providers; no dependency is resolved until get()
   * runs.
   */
  public static BlockProfileUseCase_Factory create(
      Provider<BlockProfileRepository> blockProfileRepositoryProvider,
      Provider<Set<OnProfileBlockedListener>> onProfileBlockedListenersProvider) {
    return new BlockProfileUseCase_Factory(blockProfileRepositoryProvider, onProfileBlockedListenersProvider);
  }

  /**
   * Calls the constructor directly, so callers that already hold both dependencies can skip the
   * providers.
   */
  public static BlockProfileUseCase newInstance(BlockProfileRepository blockProfileRepository,
      Set<OnProfileBlockedListener> onProfileBlockedListeners) {
    return new BlockProfileUseCase(blockProfileRepository, onProfileBlockedListeners);
  }
}
