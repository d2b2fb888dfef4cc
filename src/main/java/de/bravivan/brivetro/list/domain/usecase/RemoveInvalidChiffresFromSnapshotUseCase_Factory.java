/*
 * Dagger factory for RemoveInvalidChiffresFromSnapshotUseCase, fed by a SnapshotListRepository2
 * provider. get delegates to the static newInstance with whatever repository the provider yields,
 * and create offers a static way to build the factory.
 */
package de.bravivan.brivetro.list.domain.usecase;

import snapshot.SnapshotListRepository2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveInvalidChiffresFromSnapshotUseCase_Factory implements Factory<RemoveInvalidChiffresFromSnapshotUseCase> {
    private final Provider<SnapshotListRepository2> snapshotListRepositoryProvider;

    public RemoveInvalidChiffresFromSnapshotUseCase_Factory(Provider<SnapshotListRepository2> provider) {
        this.snapshotListRepositoryProvider = provider;
    }

    public static RemoveInvalidChiffresFromSnapshotUseCase_Factory create(Provider<SnapshotListRepository2> provider) {
        return new RemoveInvalidChiffresFromSnapshotUseCase_Factory(provider);
    }

    public static RemoveInvalidChiffresFromSnapshotUseCase newInstance(SnapshotListRepository2 snapshotListRepository2) {
        return new RemoveInvalidChiffresFromSnapshotUseCase(snapshotListRepository2);
    }

    @Override
    public RemoveInvalidChiffresFromSnapshotUseCase get() {
        // A fresh use case comes back on every call, built around the repository the provider
        // returns at that time.
        return newInstance(this.snapshotListRepositoryProvider.get());
    }
}
