/*
 * Built through builder(), it gives a DorsaNoActivity the application component's translator and a
 * new ProfileNavigator on every inject.
 */
package ko

import de.bravivan.messenger.app.profile.DorsaNoActivity
import ls.ApplicationScopeComponent
import r80.ProfileNavigator

/** Component of the editable profile host, in generated style: its translations and navigator. */
class DaggerDorsaNoComponent private constructor(private val applicationScopeComponent: ApplicationScopeComponent) {

    fun inject(activity: DorsaNoActivity) {
        activity.translations = applicationScopeComponent.translator()
        // Each injected activity gets its own navigator, so no navigator state is shared between
        // activities.
        activity.navigator = ProfileNavigator()
    }

    class Builder {
        private var applicationScopeComponent: ApplicationScopeComponent? = null

        fun applicationScopeComponent(component: ApplicationScopeComponent) = apply { applicationScopeComponent = component }

        /**
         * Throws IllegalStateException when applicationScopeComponent was never set before build.
         */
        fun build() = DaggerDorsaNoComponent(checkNotNull(applicationScopeComponent))
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
