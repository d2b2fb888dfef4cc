/*
 * Answers whether smile, like, freetext or ice-breaker communication with a partner is permitted.
 * Each check reads the current rights synchronously through getJalmeZa, with no network fetch. It
 * then picks the one relevant right and its allowed flag. A shared mapper turns that flag into
 * Allowed, or into NotAllowed carrying the right itself.
 */
package de.bravivan.communication.rights.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.CommonCommunicationRight
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.communication.contract.rights.domain.model.IceBreakerRight
import de.bravivan.communication.contract.rights.domain.usecase.CheckJalmeZaUseCase
import de.bravivan.communication.rights.domain.JalmeZaRepository

class CheckJalmeZaUseCaseImpl(
    private val jalmeZaRepository: JalmeZaRepository
) : CheckJalmeZaUseCase {
    override fun checkRightsForSmile(chiffre: String): CheckJalmeZaUseCase.UseCaseResult {
        val smileCommunicationRight: CommonCommunicationRight = jalmeZaRepository.getJalmeZa(chiffre).smileRight
        return mapCommunicationRightToUseCaseResult(smileCommunicationRight.isAllowed, smileCommunicationRight)
    }

    /**
     * Although the parameter is named userId, it is passed to getJalmeZa as the same key the other
     * checks call chiffre.
     */
    override fun checkRightsForLike(userId: String): CheckJalmeZaUseCase.UseCaseResult {
        val likeCommunicationRight: CommonCommunicationRight = jalmeZaRepository.getJalmeZa(userId).likeRight
        return mapCommunicationRightToUseCaseResult(likeCommunicationRight.isAllowed, likeCommunicationRight)
    }

    override fun checkRightsForFreetext(chiffre: String): CheckJalmeZaUseCase.UseCaseResult {
        val freetextCommunicationRight: CommonCommunicationRight = jalmeZaRepository.getJalmeZa(chiffre).freetextRight
        return mapCommunicationRightToUseCaseResult(freetextCommunicationRight.isAllowed, freetextCommunicationRight)
    }

    /**
     * Ice-breaker rights expose their flag as isIceBreakerRequestAllowed rather than isAllowed, so
     * the flag is handed to the mapper separately.
     */
    override fun checkRightsForIceBreaker(chiffre: String): CheckJalmeZaUseCase.UseCaseResult {
        val iceBreakerRight: IceBreakerRight = jalmeZaRepository.getJalmeZa(chiffre).iceBreakerRight
        return mapCommunicationRightToUseCaseResult(iceBreakerRight.isIceBreakerRequestAllowed, iceBreakerRight)
    }

    /**
     * The flag is passed apart from the right because the two right types name it differently. For
     * example, false with the smile right yields NotAllowed(smileRight), while true yields Allowed
     * with no right attached.
     */
    private fun mapCommunicationRightToUseCaseResult(
        isAllowed: Boolean,
        communicationRight: CommunicationRight
    ): CheckJalmeZaUseCase.UseCaseResult {
        if (isAllowed) return CheckJalmeZaUseCase.UseCaseResult.Allowed
        return CheckJalmeZaUseCase.UseCaseResult.NotAllowed(communicationRight)
    }
}
