/*
 * A builder-style wrapper that forwards injection to the login component: build needs that
 * component to be set, and inject passes the dialog straight to LoginComponent.inject.
 */
package di

import de.bravivan.messenger.app.login.mail.LoginComponent
import de.bravivan.messenger.app.login.sensitivedatausagedenied.view.SensitiveDataUsageDeniedDialogFragment

/**
 * The sensitive-data dialog's component in generated style: the login component of the
 * Application fills the dialog.
 */
class DaggerSensitiveDataUsageDeniedComponent private constructor(private val activityComponentProvider: LoginComponent) {

    /**
     * The dialog's fields are all assigned inside LoginComponent; this wrapper only forwards the
     * call.
     */
    fun inject(fragment: SensitiveDataUsageDeniedDialogFragment) = activityComponentProvider.inject(fragment)

    class Builder internal constructor() {
        private var activityComponentProvider: LoginComponent? = null

        fun activityComponentProvider(component: LoginComponent) = apply { activityComponentProvider = component }

        // Throws IllegalStateException if activityComponentProvider was never called.
        fun build() = DaggerSensitiveDataUsageDeniedComponent(checkNotNull(activityComponentProvider) { "activityComponentProvider must be set" })
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
