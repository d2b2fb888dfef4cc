package de.bravivan.partner.block.domain.usecase;

import ae.e_2;

import bd0.a_2;

import de.bravivan.partner.block.domain.OnProfileBlockedListener;
import de.bravivan.partner.block.domain.repository.BlockProfileRepository;

import java.util.Set;

/**
 * Provider-based factory that builds a new BlockProfileUseCase on each get(), resolving both
 * dependencies at that moment.
 */
public final class BlockProfileUseCase_Factory implements e_2<BlockProfileUseCase> {
  private final a_2<BlockProfileRepository> blockProfileRepositoryProvider;

  private final a_2<Set<OnProfileBlockedListener>> onProfileBlockedListenersProvider;

  public BlockProfileUseCase_Factory(
      a_2<BlockProfileRepository> blockProfileRepositoryProvider,
      a_2<Set<OnProfileBlockedListener>> onProfileBlockedListenersProvider) {
    this.blockProfileRepositoryProvider = blockProfileRepositoryProvider;
    this.onProfileBlockedListenersProvider = onProfileBlockedListenersProvider;
  }

  @Override
  public BlockProfileUseCase get() {
    // Each call fetches fresh values from the providers, so scoping is decided by the providers,
    // not by this factory.
    return newInstance(blockProfileRepositoryProvider.get(), onProfileBlockedListenersProvider.get());
  }

  public static BlockProfileUseCase_Factory create(
      a_2<BlockProfileRepository> blockProfileRepositoryProvider,
      a_2<Set<OnProfileBlockedListener>> onProfileBlockedListenersProvider) {
    return new BlockProfileUseCase_Factory(blockProfileRepositoryProvider, onProfileBlockedListenersProvider);
  }

  /**
   * Direct construction path that bypasses the providers, for callers that already hold the
   * dependencies.
   */
  public static BlockProfileUseCase newInstance(BlockProfileRepository blockProfileRepository,
      Set<OnProfileBlockedListener> onProfileBlockedListeners) {
    return new BlockProfileUseCase(blockProfileRepository, onProfileBlockedListeners);
  }
}
