/*
 * Contract for setting a toggle's nullable value for one country, found by toggle key.
 */
package de.bravivan.countrytoggle.domain

interface ChangeToggleByCountryUseCase {
    suspend operator fun invoke(key: String, country: String, value: Boolean?)
}
