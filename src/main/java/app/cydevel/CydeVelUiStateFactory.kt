/*
 * Builds a CydeVelUiState from CydeVelParams. The picture URLs and the unlocked flag pass through
 * unchanged, the partner name is filled into a translated sentence, and a celebration text comes
 * from the generator.
 */
package app.cydevel

import de.bravivan.contract.cydevel.view.model.CydeVelParams
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.cydevel.view.model.CydeVelUiState
import javax.inject.Inject
import translations.TranslationKeys

class CydeVelUiStateFactory @Inject constructor(
    private val translator: Translator,
    private val randomCelebrationTextGenerator: RandomCelebrationTextGenerator
) {
    /**
     * The partner name is the argument filled into the PARTNER_NAME_AND_HE_LIKES_YOUR_PROFILE
     * translation.
     */
    private fun translate(partnerName: String) =
        translator.getTranslation(TranslationKeys.PARTNER_NAME_AND_HE_LIKES_YOUR_PROFILE, partnerName)

    /**
     * The generator may return a different text on each call, so two states built from equal
     * params can differ.
     */
    private fun randomCelebrationText() = randomCelebrationTextGenerator.generate()

    /**
     * Argument order must match the CydeVelUiState constructor, since values are passed
     * by position.
     */
    fun createUiState(params: CydeVelParams) =
        CydeVelUiState(
            params.partnerPictureUrl,
            params.partnerUnlocked,
            params.userPictureUrl,
            translate(params.partnerName),
            randomCelebrationText()
        )
}
