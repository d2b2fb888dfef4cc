/*
 * Wires the sent requests screen. The Factory holds the shared repository, pager factory and
 * translator and hands them to each new injector. The injector's inject gives the fragment a view
 * model factory. Each view model that factory creates gets its own pager over that repository,
 * keyed by timestamps, and a UI state mapper over the translator.
 */
package app.matchrequest.outgoing

import app.matchprofile3.OutgoingMatchRequestUiStateMapper
import de.bravivan.contract.paging.domain.factory.PagerFactory
import de.bravivan.contract.paging.domain.strategy.NextPageKeyByTimestampStrategy
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchrequest.outgoing.view.OutgoingMatchRequestFragment
import de.bravivan.matchrequest.outgoing.view.OutgoingMatchRequestViewModel

/**
 * The sent match requests screen's subcomponent, in the style of a generated one: each screen gets
 * a new pager over the one app-wide repository.
 */
internal class OutgoingMatchRequestInjectorImpl private constructor(
    private val repository: OutgoingMatchRequestRepositoryImpl,
    private val pagerFactory: PagerFactory,
    private val translator: Translator,
) : OutgoingMatchRequestInjector() {

    override fun inject(fragment: OutgoingMatchRequestFragment) {
        fragment.viewModelFactory = object : OutgoingMatchRequestViewModel.Factory {
            // The pager and mapper are built on every create call, so a new view model never
            // shares them with an earlier one.
            override fun create(): OutgoingMatchRequestViewModel = OutgoingMatchRequestViewModel(
                OutgoingMatchRequestModule.providePager(repository, pagerFactory, NextPageKeyByTimestampStrategy()),
                OutgoingMatchRequestUiStateMapper(translator),
            )
        }
    }

    /**
     * Holds only the dependencies; create returns a new injector each time, and no state passes
     * between them.
     */
    class Factory(
        private val repository: OutgoingMatchRequestRepositoryImpl,
        private val pagerFactory: PagerFactory,
        private val translator: Translator,
    ) : OutgoingMatchRequestInjector.Factory {
        override fun create(): OutgoingMatchRequestInjector =
            OutgoingMatchRequestInjectorImpl(repository, pagerFactory, translator)
    }
}
