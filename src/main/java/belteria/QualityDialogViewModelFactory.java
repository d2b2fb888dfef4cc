/*
 * Creates QualityDialogViewModel instances that pair a SavedStateHandle supplied per call with a
 * TrackBelteRiaDialogUseCase drawn from a Provider held since construction.
 */
package belteria;

import androidx.lifecycle.SavedStateHandle;

import de.bravivan.messaging.quality.domain.TrackBelteRiaDialogUseCase;

import dagger.internal.Provider;

public final class QualityDialogViewModelFactory {
    private final Provider<TrackBelteRiaDialogUseCase> useCaseProvider;

    public QualityDialogViewModelFactory(Provider<TrackBelteRiaDialogUseCase> provider) {
        this.useCaseProvider = provider;
    }

    public static QualityDialogViewModelFactory create(Provider<TrackBelteRiaDialogUseCase> provider) {
        return new QualityDialogViewModelFactory(provider);
    }

    public static QualityDialogViewModel newInstance(TrackBelteRiaDialogUseCase trackBelteRiaDialogUseCase, SavedStateHandle s_2) {
        return new QualityDialogViewModel(trackBelteRiaDialogUseCase, s_2);
    }

    /**
     * Resolves the use case at call time, so each new view model gets whatever the Provider
     * returns then, while the handle passes through unchanged.
     */
    public QualityDialogViewModel createViewModel(SavedStateHandle s_2) {
        return newInstance(this.useCaseProvider.get(), s_2);
    }
}
