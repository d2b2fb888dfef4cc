/*
 * Builds one view model factory when the component is constructed, then injects it, together with
 * the callback, into every sort options fragment. Each use case is wrapped in a provider over the
 * single repository, so the builder gets a new use case each time it asks for one, while the
 * tracking provider always returns the same instance.
 */
package app.sortingoptions.view

import dagger.internal.Provider
import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository
import de.bravivan.brivetro.sortingoptions.domain.usecase.LoadSortOptionsUseCase
import de.bravivan.brivetro.sortingoptions.domain.usecase.LoadSortOptionsUseCaseImpl_Factory
import de.bravivan.brivetro.sortingoptions.domain.usecase.ObserveSortOptionsUseCase
import de.bravivan.brivetro.sortingoptions.domain.usecase.ObserveSortOptionsUseCaseImpl_Factory
import de.bravivan.brivetro.sortingoptions.domain.usecase.SaveSelectedSortOptionUseCase
import de.bravivan.brivetro.sortingoptions.domain.usecase.SaveSelectedSortOptionUseCaseImpl_Factory
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import sortoptions.SortOptionsCallback

/**
 * The sort options component in generated style: the view model comes from the presenter builder
 * over the use-case factories and the application's repository.
 */
class SortOptionsComponentImpl(
    sortOptionsRepository: SortOptionsRepository,
    trackEventUseCase: TrackEventUseCase,
    private val sortOptionsCallback: SortOptionsCallback
) : SortOptionsComponent {

    /**
     * get() runs once, here in the initializer, so every injected fragment shares this factory
     * instance.
     */
    private val factory: SortOptionsComponent.Factory = SortOptionsPresenterFactoryProvider.create(
        SortOptionsPresenterBuilder.create(
            Provider<ObserveSortOptionsUseCase> { ObserveSortOptionsUseCaseImpl_Factory.newInstance(sortOptionsRepository) },
            Provider<LoadSortOptionsUseCase> { LoadSortOptionsUseCaseImpl_Factory.newInstance(sortOptionsRepository) },
            Provider<SaveSelectedSortOptionUseCase> { SaveSelectedSortOptionUseCaseImpl_Factory.newInstance(sortOptionsRepository) },
            SortingStateFactory.create(),
            Provider { trackEventUseCase }
        )
    ).get()

    /**
     * Sets both lateinit fields that the fragment needs before it builds its view model or handles
     * an effect.
     */
    override fun inject(fragment: SortOptionsFragment) {
        SortOptionsInjector.injectFactory(fragment, factory)
        SortOptionsInjector.injectCallback(fragment, sortOptionsCallback)
    }
}
