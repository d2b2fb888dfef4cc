/*
 * Models an observed contact as either available with its data or unavailable.
 */
package de.bravivan.contract.contacts.domain.model

sealed class ObserveContactResult {
    data class Available(val contact: Contact) : ObserveContactResult()
    object Unavailable : ObserveContactResult()

    /**
     * Returns null for Unavailable.
     */
    fun getContactOrNull() = (this as? Available)?.contact
}
