/*
 * Creates PushIdBootstrapTask objects for Dagger from a PushAppIdRepository provider. The
 * constructor only stores the provider. Each call to get asks the provider for a repository and
 * hands it to newInstance, which builds a fresh task. Both create overloads produce the same kind
 * of factory; the javax.inject one first adapts its provider through Providers.asDaggerProvider.
 */
package de.bravivan.rtm.appid.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.rtm.domain.PushAppIdRepository;

public final class PushIdBootstrapTask_Factory implements Factory<PushIdBootstrapTask> {
    private final Provider<PushAppIdRepository> repositoryProvider;

    public PushIdBootstrapTask_Factory(Provider<PushAppIdRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static PushIdBootstrapTask_Factory create(javax.inject.Provider<PushAppIdRepository> provider) {
        return new PushIdBootstrapTask_Factory(Providers.asDaggerProvider(provider));
    }

    public static PushIdBootstrapTask newInstance(PushAppIdRepository repository) {
        return new PushIdBootstrapTask(repository);
    }

    public static PushIdBootstrapTask_Factory create(Provider<PushAppIdRepository> provider) {
        return new PushIdBootstrapTask_Factory(provider);
    }

    @Override
    public PushIdBootstrapTask get() {
        return newInstance(this.repositoryProvider.get());
    }
}
