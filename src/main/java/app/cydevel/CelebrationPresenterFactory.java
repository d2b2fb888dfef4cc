/*
 * Builds a CydeVelUiStateFactory from a Translator and a RandomCelebrationTextGenerator. Callers
 * hold this factory and call get(), which pulls one value from each provider and passes both to
 * newInstance. Nothing is cached here, so every get() yields a new CydeVelUiStateFactory.
 */
package app.cydevel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

/**
 * Dagger factory for CydeVelUiStateFactory; paramsProvider supplies the
 * RandomCelebrationTextGenerator, not parameters.
 */
public final class CelebrationPresenterFactory implements Factory<CydeVelUiStateFactory> {
    private final Provider<Translator> translatorProvider;
    private final Provider<RandomCelebrationTextGenerator> paramsProvider;

    public CelebrationPresenterFactory(Provider<Translator> translatorProvider, Provider<RandomCelebrationTextGenerator> paramsProvider) {
        this.translatorProvider = translatorProvider;
        this.paramsProvider = paramsProvider;
    }

    public static CelebrationPresenterFactory create(Provider<Translator> translatorProvider, Provider<RandomCelebrationTextGenerator> paramsProvider) {
        return new CelebrationPresenterFactory(translatorProvider, paramsProvider);
    }

    /**
     * Static path for callers that already hold both dependencies; get() goes through it, so both
     * paths construct the same way.
     */
    public static CydeVelUiStateFactory newInstance(Translator translator, RandomCelebrationTextGenerator randomCelebrationTextGenerator) {
        return new CydeVelUiStateFactory(translator, randomCelebrationTextGenerator);
    }

    @Override
    public CydeVelUiStateFactory get() {
        return newInstance(this.translatorProvider.get(), this.paramsProvider.get());
    }
}
