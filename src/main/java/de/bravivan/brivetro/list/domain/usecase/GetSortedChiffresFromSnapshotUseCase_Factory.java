/*
 * Dagger factory for GetSortedChiffresFromSnapshotUseCase that depends on SnapshotListRepository2,
 * not SnapshotListRepository. get resolves the repository from its provider and passes it to
 * newInstance, which any caller can also use directly.
 */
package de.bravivan.brivetro.list.domain.usecase;

import snapshot.SnapshotListRepository2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSortedChiffresFromSnapshotUseCase_Factory implements Factory<GetSortedChiffresFromSnapshotUseCase> {
    private final Provider<SnapshotListRepository2> snapshotListRepositoryProvider;

    public GetSortedChiffresFromSnapshotUseCase_Factory(Provider<SnapshotListRepository2> provider) {
        this.snapshotListRepositoryProvider = provider;
    }

    public static GetSortedChiffresFromSnapshotUseCase_Factory create(Provider<SnapshotListRepository2> provider) {
        return new GetSortedChiffresFromSnapshotUseCase_Factory(provider);
    }

    public static GetSortedChiffresFromSnapshotUseCase newInstance(SnapshotListRepository2 snapshotListRepository2) {
        return new GetSortedChiffresFromSnapshotUseCase(snapshotListRepository2);
    }

    @Override
    public GetSortedChiffresFromSnapshotUseCase get() {
        // Each call resolves the repository anew, so repeated calls return separate use case
        // objects.
        return newInstance(this.snapshotListRepositoryProvider.get());
    }
}
