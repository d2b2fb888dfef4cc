/*
 * Removes a partner through the repository and, only on success, passes the chiffre to every
 * registered listener; on failure it reports an error and returns the failure unchanged.
 */
package de.bravivan.removepartner.domain

import de.bravivan.contract.removepartner.domain.OnPartnerRemovedListener
import de.bravivan.core.models.Result
import reporting.ErrorReporter

class RemovePartnerUseCase(
    private val removePartnerRepository: RemovePartnerRepository,
    private val onPartnerRemovedListeners: Set<@JvmSuppressWildcards OnPartnerRemovedListener>
) {
    suspend operator fun invoke(chiffre: String): Result<Unit> =
        when (val result = removePartnerRepository.removePartner(chiffre)) {
            is Result.Success -> {
                // Notify every listener before handing back the repository's result
                for (listener in onPartnerRemovedListeners) {
                    listener.onPartnerRemoved(chiffre)
                }

                result
            }
            is Result.Error -> {
                // Failures skip the listeners entirely.
                ErrorReporter.report()

                result
            }
        }
}
