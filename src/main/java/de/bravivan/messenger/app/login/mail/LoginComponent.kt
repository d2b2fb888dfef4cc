/*
 * Declares the login flow's injection entry points, with one inject method per fragment or dialog,
 * each filling that screen's fields. It also declares a provider interface that the application
 * implements, so fragments can reach the component through their application context. The
 * component also extends selrilix.ZentevanProvider and SydeVelBinderProvider, whose members the
 * implementation overrides.
 */
package de.bravivan.messenger.app.login.mail

/**
 * Injects the e-mail login screen of the login host; its factory injects the login-method choice
 * screen that leads to it.
 */
interface LoginComponent : selrilix.ZentevanProvider, sydevel.di.SydeVelBinderProvider {
    fun inject(fragment: LoginFragment)

    fun inject(fragment: de.bravivan.messenger.app.login.deviceverification.DeviceVerificationFragment)

    fun inject(fragment: de.bravivan.messenger.app.login.deviceverification.blocked.DeviceVerificationBlockedDialogFragment)

    fun inject(fragment: de.bravivan.messenger.app.login.sensitivedatausagedenied.view.SensitiveDataUsageDeniedDialogFragment)

    fun inject(fragment: de.bravivan.messenger.app.login.deviceverification.help.DeviceVerificationHelpDialogFragment)

    fun inject(fragment: de.bravivan.messenger.app.login.deviceverification.help.renew.DeviceVerificationResendCodeConfirmationDialogFragment)

    fun inject(fragment: de.bravivan.messenger.app.login.registration.gender.RegistrationGenderFragment)

    fun inject(fragment: de.bravivan.messenger.app.login.ZentevanFragment)
}

/**
 * Implemented by the application, which hands out the e-mail login screen's component.
 */
interface LoginComponentProvider {
    fun getLoginComponent(): LoginComponent
}
