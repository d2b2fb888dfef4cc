/*
 * Dagger factory that turns a SnapshotListRepository2 provider into new
 * RemoveChiffreFromSnapshotUseCase objects. create builds the factory from a provider, and
 * newInstance builds the use case from a repository already in hand.
 */
package de.bravivan.brivetro.list.domain.usecase;

import snapshot.SnapshotListRepository2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveChiffreFromSnapshotUseCase_Factory implements Factory<RemoveChiffreFromSnapshotUseCase> {
    private final Provider<SnapshotListRepository2> snapshotListRepositoryProvider;

    public RemoveChiffreFromSnapshotUseCase_Factory(Provider<SnapshotListRepository2> provider) {
        this.snapshotListRepositoryProvider = provider;
    }

    public static RemoveChiffreFromSnapshotUseCase_Factory create(Provider<SnapshotListRepository2> provider) {
        return new RemoveChiffreFromSnapshotUseCase_Factory(provider);
    }

    public static RemoveChiffreFromSnapshotUseCase newInstance(SnapshotListRepository2 snapshotListRepository2) {
        return new RemoveChiffreFromSnapshotUseCase(snapshotListRepository2);
    }

    @Override
    public RemoveChiffreFromSnapshotUseCase get() {
        // The provider is consulted on each call, and a new use case is created every time.
        return newInstance(this.snapshotListRepositoryProvider.get());
    }
}
