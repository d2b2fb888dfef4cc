/*
 * Dagger factory that builds a new FindSimilarityAnswerValueUseCase on every get call, fetching
 * the profile element values repository from its provider at that moment. create wraps a provider,
 * and the static newInstance serves callers that already hold a repository.
 */
package de.bravivan.brivetro.list.domain.usecase;

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindSimilarityAnswerValueUseCase_Factory implements Factory<FindSimilarityAnswerValueUseCase> {
    private final Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

    public FindSimilarityAnswerValueUseCase_Factory(Provider<ProfileElementValuesRepository> provider) {
        this.profileElementValuesRepositoryProvider = provider;
    }

    public static FindSimilarityAnswerValueUseCase_Factory create(Provider<ProfileElementValuesRepository> provider) {
        return new FindSimilarityAnswerValueUseCase_Factory(provider);
    }

    public static FindSimilarityAnswerValueUseCase newInstance(ProfileElementValuesRepository profileElementValuesRepository) {
        return new FindSimilarityAnswerValueUseCase(profileElementValuesRepository);
    }

    @Override
    public FindSimilarityAnswerValueUseCase get() {
        // The provider is asked again on each call, so whether the repository instance is shared
        // depends on how it is bound.
        return newInstance(this.profileElementValuesRepositoryProvider.get());
    }
}
