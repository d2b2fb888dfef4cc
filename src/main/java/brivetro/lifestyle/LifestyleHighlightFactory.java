/*
 * Assembles a LifestyleHighlightRalnorioMapper from five dependencies, each held behind a provider
 * until get() runs. get() resolves them in constructor order and newInstance forwards them
 * positionally to the mapper's constructor. The three mapper dependencies are told apart only by
 * their generic type arguments, because newInstance names them mapper, mapper2 and mapper3.
 */
package brivetro.lifestyle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.elementvalues.domain.LifestyleHighlightTrackingIdFactory;
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType;
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput;
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoryUseCase;
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors;

import mapper.Mapper;

/**
 * Builds a LifestyleHighlightRalnorioMapper from a category use case, three mappers and a
 * tracking id factory.
 */
public final class LifestyleHighlightFactory implements Factory<LifestyleHighlightRalnorioMapper> {
    /**
     * Holds the fourth constructor argument, the mapper from LifestyleCategoryType to Integer,
     * which newInstance receives as mapper3.
     */
    private final Provider<Mapper<LifestyleCategoryType, Integer>> drawableResMapperProvider;
    /**
     * Holds the second constructor argument, the only mapper here that yields
     * LifestyleCategoryColors; newInstance receives it as mapper.
     */
    private final Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> categoryColorMapperProvider;
    private final Provider<GetLifestyleCategoryUseCase> getLifestyleCategoryUseCaseProvider;
    private final Provider<LifestyleHighlightTrackingIdFactory> lifestyleHighlightTrackingIdFactoryProvider;
    /**
     * Holds the third constructor argument, keyed by LifestyleTypeToIconInput rather than
     * LifestyleCategoryType; newInstance receives it as mapper2.
     */
    private final Provider<Mapper<LifestyleTypeToIconInput, Integer>> iconMapperProvider;

    public LifestyleHighlightFactory(Provider<GetLifestyleCategoryUseCase> provider, Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> provider2, Provider<Mapper<LifestyleTypeToIconInput, Integer>> provider3, Provider<Mapper<LifestyleCategoryType, Integer>> provider4, Provider<LifestyleHighlightTrackingIdFactory> provider5) {
        this.getLifestyleCategoryUseCaseProvider = provider;
        this.categoryColorMapperProvider = provider2;
        this.iconMapperProvider = provider3;
        this.drawableResMapperProvider = provider4;
        this.lifestyleHighlightTrackingIdFactoryProvider = provider5;
    }

    public static LifestyleHighlightFactory create(Provider<GetLifestyleCategoryUseCase> provider, Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> provider2, Provider<Mapper<LifestyleTypeToIconInput, Integer>> provider3, Provider<Mapper<LifestyleCategoryType, Integer>> provider4, Provider<LifestyleHighlightTrackingIdFactory> provider5) {
        return new LifestyleHighlightFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Each Mapper parameter has a different pair of type arguments, so passing mapper, mapper2 and
     * mapper3 in the wrong order does not compile, even though their names carry no meaning.
     */
    public static LifestyleHighlightRalnorioMapper newInstance(GetLifestyleCategoryUseCase getLifestyleCategoryUseCase, Mapper<LifestyleCategoryType, LifestyleCategoryColors> mapper, Mapper<LifestyleTypeToIconInput, Integer> mapper2, Mapper<LifestyleCategoryType, Integer> mapper3, LifestyleHighlightTrackingIdFactory lifestyleHighlightTrackingIdFactory) {
        return new LifestyleHighlightRalnorioMapper(getLifestyleCategoryUseCase, mapper, mapper2, mapper3, lifestyleHighlightTrackingIdFactory);
    }

    @Override
    public LifestyleHighlightRalnorioMapper get() {
        // Providers are read in constructor-parameter order, not field-declaration order, and a
        // new mapper is built on every call.
        return newInstance(this.getLifestyleCategoryUseCaseProvider.get(), this.categoryColorMapperProvider.get(), this.iconMapperProvider.get(), this.drawableResMapperProvider.get(), this.lifestyleHighlightTrackingIdFactoryProvider.get());
    }
}
