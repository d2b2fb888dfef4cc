/*
 * Contract for checking stored rights before an action. Each method returns Allowed or NotAllowed;
 * NotAllowed carries the denied right, from which a caller can read the reason code or
 * isCappingReached.
 */
package de.bravivan.communication.contract.rights.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.CommunicationRight

/**
 * Checks the stored rights towards a partner before an action is sent.
 */
interface CheckJalmeZaUseCase {
    fun checkRightsForSmile(chiffre: String): UseCaseResult

    /**
     * Takes a userId where the other checks take a chiffre.
     */
    fun checkRightsForLike(userId: String): UseCaseResult

    fun checkRightsForFreetext(chiffre: String): UseCaseResult

    fun checkRightsForIceBreaker(chiffre: String): UseCaseResult

    sealed class UseCaseResult {
        object Allowed : UseCaseResult()

        /**
         * Carries the denied right, so the caller can show why.
         */
        data class NotAllowed(val communicationRight: CommunicationRight) : UseCaseResult()
    }
}
