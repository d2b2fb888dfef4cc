/*
 * Dagger subcomponent built through its no-argument factory; its inject call fills the injected
 * fields of an OutgoingMatchRequestFragment.
 */
package app.matchrequest.outgoing

import dagger.Subcomponent

import de.bravivan.matchrequest.outgoing.view.OutgoingMatchRequestFragment

@Subcomponent
abstract class OutgoingMatchRequestInjector {
    @Subcomponent.Factory
    interface Factory {
        fun create():OutgoingMatchRequestInjector
    }

    abstract fun inject(fragment: OutgoingMatchRequestFragment)

}
