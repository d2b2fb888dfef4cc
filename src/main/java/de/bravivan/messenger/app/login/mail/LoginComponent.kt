package de.bravivan.messenger.app.login.mail

/**
 * Injects the e-mail login screen of the login host.
 */
interface LoginComponent {
    fun inject(fragment: LoginFragment)
}

/**
 * Implemented by the application, which hands out the e-mail login screen's component.
 */
interface LoginComponentProvider {
    fun getLoginComponent(): LoginComponent
}
