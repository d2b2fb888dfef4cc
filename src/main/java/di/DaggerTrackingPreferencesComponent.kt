/*
 * A builder-style component whose inject sets the tracking-preferences fragment's navigator to a
 * new ObserverAdapter.
 */
package di

import de.bravivan.messenger.app.login.mail.LoginComponent
import de.bravivan.messenger.tracking.ObserverAdapter
import de.bravivan.messenger.tracking.TrackingPreferencesInRegFlowFragment

/** The tracking opt-in screen's component in generated style: it gives the screen its navigator. */
class DaggerTrackingPreferencesComponent private constructor() {

    fun inject(fragment: TrackingPreferencesInRegFlowFragment) {
        // Each inject makes a new adapter, so every fragment instance has its own navigator.
        fragment.navigator = ObserverAdapter()
    }

    class Builder internal constructor() {
        private var activityComponent: LoginComponent? = null

        fun activityComponent(component: LoginComponent) = apply { activityComponent = component }

        fun build(): DaggerTrackingPreferencesComponent {
            // build throws IllegalStateException unless activityComponent was set first.
            checkNotNull(activityComponent) { "activityComponent must be set" }
            return DaggerTrackingPreferencesComponent()
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
