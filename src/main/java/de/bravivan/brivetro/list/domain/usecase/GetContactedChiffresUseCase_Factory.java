/*
 * Dagger factory producing GetContactedChiffresUseCase objects from a SnapshotListRepository
 * provider. Each get builds a fresh use case through newInstance; create is the static way to wrap
 * a provider.
 */
package de.bravivan.brivetro.list.domain.usecase;

import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactedChiffresUseCase_Factory implements Factory<GetContactedChiffresUseCase> {
    private final Provider<SnapshotListRepository> snapshotListRepositoryProvider;

    public GetContactedChiffresUseCase_Factory(Provider<SnapshotListRepository> provider) {
        this.snapshotListRepositoryProvider = provider;
    }

    public static GetContactedChiffresUseCase_Factory create(Provider<SnapshotListRepository> provider) {
        return new GetContactedChiffresUseCase_Factory(provider);
    }

    public static GetContactedChiffresUseCase newInstance(SnapshotListRepository snapshotListRepository) {
        return new GetContactedChiffresUseCase(snapshotListRepository);
    }

    @Override
    public GetContactedChiffresUseCase get() {
        // The repository is taken from the provider on every call, never cached in this factory.
        return newInstance(this.snapshotListRepositoryProvider.get());
    }
}
