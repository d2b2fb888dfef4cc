/*
 * Contract for a suspending refresh of the contact with a given chiffre.
 */
package de.bravivan.contract.contacts.domain

interface RefreshContactUseCase {
    suspend operator fun invoke(chiffre: String)
}
