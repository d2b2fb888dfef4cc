/*
 * Builds the photo hint from the photo count and the gallery maximum, translating title and
 * description only when a hint is due.
 */
package de.bravivan.dorsano.completeness.domain.factory

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.dorsano.completeness.domain.model.ProfileCompletionHint

/** Asks for more photos while the gallery has room. */
class PhotoCompletionHintFactory(private val translator: Translator) : ProfileCompletionHintFactory {
    /**
     * Example: 3 of 6 photos gives a hint whose description gets 3 and 6; 6 of 6 gives null and
     * the hint disappears.
     */
    override fun create(information: ProfileInformation): ProfileCompletionHint? =
        if (information.photoCount < information.maxPhotoCount) {
            ProfileCompletionHint.Photo(
                translator.getTranslation(R.string.tk_completeness_hint_photo_title),
                translator.getTranslation(R.string.tk_completeness_hint_photo_description, information.photoCount, information.maxPhotoCount),
            )
        } else {
            null
        }
}
