/*
 * One accessor; whether the component is cached is up to the implementer.
 */
package di

/** Implemented by the Application: gives the contact list's component. */
interface ContactsComponentProvider {
    fun contactsComponent(): ContactsComponent
}
