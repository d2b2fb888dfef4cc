/*
 * Wires DeviceVerificationHelpDialogFragment by forwarding inject to the LoginComponent passed to
 * the builder; the object holds nothing else.
 */
package de.bravivan.messenger.app.login.deviceverification

import de.bravivan.messenger.app.login.deviceverification.help.DeviceVerificationHelpDialogFragment
import de.bravivan.messenger.app.login.mail.LoginComponent

/**
 * The help dialog's component in generated style: the login component of the Application fills
 * the dialog.
 */
class DeviceVerificationComponent private constructor(private val activityComponentProvider: LoginComponent) {

    fun inject(fragment: DeviceVerificationHelpDialogFragment) = activityComponentProvider.inject(fragment)

    class Builder internal constructor() {
        private var activityComponentProvider: LoginComponent? = null

        fun activityComponentProvider(component: LoginComponent) = apply { activityComponentProvider = component }

        // checkNotNull makes build throw IllegalStateException if activityComponentProvider was
        // not set; calling the setter twice keeps the last component.
        fun build() = DeviceVerificationComponent(checkNotNull(activityComponentProvider) { "activityComponentProvider must be set" })
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
