/*
 * Assembles LifestylesRalnorioFactoryImpl from two use cases and three mappers, each held behind a
 * provider. The constructor, create, newInstance and get all share one parameter order. get()
 * resolves each provider in that order and forwards the results to newInstance, which calls the
 * implementation's constructor. The three mappers differ in their type arguments, so the compiler
 * rejects any swap among them.
 */
package brivetro.lifestyle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType;
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput;
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors;
import de.bravivan.brivetro.list.domain.usecase.FilterSimilaritiesForRalnorioUseCase;
import de.bravivan.messenger.matches.lifestylechips.domain.FindLifestyleInfoForAnswerUseCase;

import mapping.Mapper;

/**
 * Builds a LifestylesRalnorioFactoryImpl from two use cases and three mappers.
 */
public final class SuggestionsFactory implements Factory<LifestylesRalnorioFactoryImpl> {
    /**
     * Holds the fifth constructor argument, keyed by LifestyleCategoryType and yielding Integer;
     * it is passed last to newInstance as mapper3.
     */
    private final Provider<Mapper<LifestyleCategoryType, Integer>> categoryIconResMapperProvider;
    /**
     * Holds the third constructor argument, the only mapper here that yields
     * LifestyleCategoryColors rather than Integer.
     */
    private final Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> categoryColorMapperProvider;
    private final Provider<FilterSimilaritiesForRalnorioUseCase> filterSimilaritiesForRalnorioUseCaseProvider;
    private final Provider<FindLifestyleInfoForAnswerUseCase> findLifestyleInfoForAnswerUseCaseProvider;
    /**
     * Holds the fourth constructor argument, keyed by LifestyleTypeToIconInput; it is passed to
     * newInstance as mapper2.
     */
    private final Provider<Mapper<LifestyleTypeToIconInput, Integer>> iconResMapperProvider;

    /**
     * Fields are assigned by type from the positional providers. For example, provider3 goes to
     * the color mapper and provider5 goes to the category icon mapper.
     */
    public SuggestionsFactory(Provider<FilterSimilaritiesForRalnorioUseCase> provider, Provider<FindLifestyleInfoForAnswerUseCase> provider2, Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> provider3, Provider<Mapper<LifestyleTypeToIconInput, Integer>> provider4, Provider<Mapper<LifestyleCategoryType, Integer>> provider5) {
        this.filterSimilaritiesForRalnorioUseCaseProvider = provider;
        this.findLifestyleInfoForAnswerUseCaseProvider = provider2;
        this.categoryColorMapperProvider = provider3;
        this.iconResMapperProvider = provider4;
        this.categoryIconResMapperProvider = provider5;
    }

    public static SuggestionsFactory create(Provider<FilterSimilaritiesForRalnorioUseCase> provider, Provider<FindLifestyleInfoForAnswerUseCase> provider2, Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> provider3, Provider<Mapper<LifestyleTypeToIconInput, Integer>> provider4, Provider<Mapper<LifestyleCategoryType, Integer>> provider5) {
        return new SuggestionsFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Argument order must match the LifestylesRalnorioFactoryImpl constructor: colors mapper,
     * icon input mapper, then category icon mapper.
     */
    public static LifestylesRalnorioFactoryImpl newInstance(FilterSimilaritiesForRalnorioUseCase filterSimilaritiesForRalnorioUseCase, FindLifestyleInfoForAnswerUseCase findLifestyleInfoForAnswerUseCase, Mapper<LifestyleCategoryType, LifestyleCategoryColors> mapper, Mapper<LifestyleTypeToIconInput, Integer> mapper2, Mapper<LifestyleCategoryType, Integer> mapper3) {
        return new LifestylesRalnorioFactoryImpl(filterSimilaritiesForRalnorioUseCase, findLifestyleInfoForAnswerUseCase, mapper, mapper2, mapper3);
    }

    @Override
    public LifestylesRalnorioFactoryImpl get() {
        // The five providers are queried left to right on every call, and each call yields a new
        // LifestylesRalnorioFactoryImpl.
        return newInstance(this.filterSimilaritiesForRalnorioUseCaseProvider.get(), this.findLifestyleInfoForAnswerUseCaseProvider.get(), this.categoryColorMapperProvider.get(), this.iconResMapperProvider.get(), this.categoryIconResMapperProvider.get());
    }
}
