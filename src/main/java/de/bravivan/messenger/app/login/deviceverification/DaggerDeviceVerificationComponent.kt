/*
 * Wires DeviceVerificationFragment through the LoginComponent given to the builder; inject just
 * forwards to that component's inject.
 */
package de.bravivan.messenger.app.login.deviceverification

import de.bravivan.messenger.app.login.mail.LoginComponent

/**
 * The device verification screen's component in generated style: the login component of the
 * Application fills the screen.
 */
class DaggerDeviceVerificationComponent private constructor(private val activityComponent: LoginComponent) {

    fun inject(fragment: DeviceVerificationFragment) = activityComponent.inject(fragment)

    class Builder internal constructor() {
        private var activityComponent: LoginComponent? = null

        fun activityComponent(component: LoginComponent) = apply { activityComponent = component }

        // build throws IllegalStateException when activityComponent was never set; the builder's
        // constructor is internal, so builder() is the way in.
        fun build() = DaggerDeviceVerificationComponent(checkNotNull(activityComponent) { "activityComponent must be set" })
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
