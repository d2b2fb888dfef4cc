/*
 * Gives access to the factory that builds the registration email component.
 */
package registration.di

interface RegistrationComponentProvider {

    fun getEmailComponentFactory(): RegistrationEmailComponent.RegistrationEmailComponentFactory
}
