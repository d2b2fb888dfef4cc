/*
 * Wires DeviceVerificationBlockedDialogFragment by forwarding inject to the LoginComponent handed
 * to the builder.
 */
package de.bravivan.messenger.app.login.deviceverification.blocked

import de.bravivan.messenger.app.login.mail.LoginComponent

/**
 * The blocked dialog's component in generated style: the login component of the Application
 * fills the dialog.
 */
class DeviceVerificationBlockedComponent private constructor(private val activityComponentProvider: LoginComponent) {

    fun inject(fragment: DeviceVerificationBlockedDialogFragment) = activityComponentProvider.inject(fragment)

    class Builder internal constructor() {
        private var activityComponentProvider: LoginComponent? = null

        fun activityComponentProvider(component: LoginComponent) = apply { activityComponentProvider = component }

        // Throws IllegalStateException if build runs before activityComponentProvider was set; the
        // builder's internal constructor leaves builder() as the only way to get one from outside
        // the module.
        fun build() = DeviceVerificationBlockedComponent(checkNotNull(activityComponentProvider) { "activityComponentProvider must be set" })
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
