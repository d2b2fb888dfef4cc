/*
 * Builds the profile-question hint from the answered and maximum question counts, fetching title
 * and description through the Translator only when a hint is due.
 */
package de.bravivan.dorsano.completeness.domain.factory

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.dorsano.completeness.domain.model.ProfileCompletionHint

/** Asks for more answered profile questions while fewer than the maximum are answered. */
class AboutMeCompletionHintFactory(private val translator: Translator) : ProfileCompletionHintFactory {
    /**
     * Example: 2 of 5 answered gives a hint whose description is filled with 2 and 5; 5 of 5, or a
     * count above the maximum, gives null.
     */
    override fun create(information: ProfileInformation): ProfileCompletionHint? =
        if (information.aboutMeCount < information.maxAboutMeCount) {
            ProfileCompletionHint.ProfileQuestion(
                translator.getTranslation(R.string.tk_completeness_hint_questions_title),
                translator.getTranslation(R.string.tk_completeness_hint_questions_description, information.aboutMeCount, information.maxAboutMeCount),
            )
        } else {
            null
        }
}
