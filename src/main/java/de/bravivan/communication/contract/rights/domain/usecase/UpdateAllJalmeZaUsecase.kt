/*
 * Contract of a suspending refresh over all stored partners, returning nothing.
 */
package de.bravivan.communication.contract.rights.domain.usecase

/**
 * Fetches again the rights of every partner whose rights are stored.
 */
interface UpdateAllJalmeZaUsecase {
    suspend operator fun invoke()
}
