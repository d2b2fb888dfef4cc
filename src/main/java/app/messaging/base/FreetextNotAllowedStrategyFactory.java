/*
 * Supplies the GetFreetextNotAllowedStrategyUseCase held by a FreetextNotAllowedStrategyModule.
 * get() passes the module fixed at construction to the static provide method, which asks the
 * module for the use case and passes it through Dagger's checkNotNullFromProvides, so a null
 * result raises an exception instead of being returned.
 */
package app.messaging.base;

import de.bravivan.messaging.base.domain.usecase.GetFreetextNotAllowedStrategyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreetextNotAllowedStrategyFactory implements Factory<GetFreetextNotAllowedStrategyUseCase> {
    /**
     * Set once by the constructor, so every get() asks this same module.
     */
    private final FreetextNotAllowedStrategyModule factory;

    public FreetextNotAllowedStrategyFactory(FreetextNotAllowedStrategyModule factory) {
        this.factory = factory;
    }

    public static FreetextNotAllowedStrategyFactory create(FreetextNotAllowedStrategyModule factory) {
        return new FreetextNotAllowedStrategyFactory(factory);
    }

    /**
     * Calls the module on every invocation, so nothing is cached here. The result is passed
     * through Preconditions.e before it is returned.
     */
    public static GetFreetextNotAllowedStrategyUseCase provideFreetextNotAllowedStrategy(FreetextNotAllowedStrategyModule factory) {
        return Preconditions.checkNotNullFromProvides(factory.getFreetextNotAllowedStrategyUseCase());
    }

    @Override
    public GetFreetextNotAllowedStrategyUseCase get() {
        return provideFreetextNotAllowedStrategy(factory);
    }
}
