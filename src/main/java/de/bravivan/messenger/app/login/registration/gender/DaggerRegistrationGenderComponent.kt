/*
 * A builder that must receive a LoginComponent before build, or build throws IllegalStateException
 * with the given message. After that, inject just forwards the fragment to that LoginComponent.
 */
package de.bravivan.messenger.app.login.registration.gender

import de.bravivan.messenger.app.login.mail.LoginComponent

/** The gender step's component in generated style: the login component of the Application fills the step. */
class DaggerRegistrationGenderComponent private constructor(private val appComponent: LoginComponent) {

    fun inject(fragment: RegistrationGenderFragment) = appComponent.inject(fragment)

    /**
     * The internal constructor leaves builder() as the way in from outside this module.
     */
    class Builder internal constructor() {
        private var appComponent: LoginComponent? = null

        fun appComponent(component: LoginComponent) = apply { appComponent = component }

        fun build() = DaggerRegistrationGenderComponent(checkNotNull(appComponent) { "appComponent must be set" })
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
