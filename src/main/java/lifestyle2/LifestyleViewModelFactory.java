/*
 * Builds LifestyleHighlightMapper objects. get fetches a GetLifestyleUseCase from the single
 * stored provider and hands it to the static newInstance, which constructs a new mapper on each
 * call.
 */
package lifestyle2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleUseCase;

public final  class LifestyleViewModelFactory implements Factory<LifestyleHighlightMapper> {
    private final Provider<GetLifestyleUseCase> useCaseProvider;

    public LifestyleViewModelFactory(Provider<GetLifestyleUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public LifestyleHighlightMapper get() {
        // The use case is fetched again on every get, so whether two mappers share one depends on
        // the provider.
        return newInstance(useCaseProvider.get());
    }

    public static LifestyleViewModelFactory create(Provider<GetLifestyleUseCase> useCaseProvider) {
        return new LifestyleViewModelFactory(useCaseProvider);
    }

    public static LifestyleHighlightMapper newInstance(GetLifestyleUseCase getLifestyleUseCase) {
        return new LifestyleHighlightMapper(getLifestyleUseCase);
    }
}
