/*
 * Maps each gender to its translated display label through the translator; any gender other than
 * MALE, FEMALE or DIVERSE gets an empty string.
 */
package app.registration.mygender

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Gender
import gendertranslations.GenderTranslationKeys

internal class TranslatedUserGenderFormatter(
    private val translator: Translator
) : UserGenderFormatter {

    override fun formatGender(gender: Gender): String {
        return when (gender) {
            Gender.MALE -> translator.getTranslation(GenderTranslationKeys.male)
            Gender.FEMALE -> translator.getTranslation(GenderTranslationKeys.female)
            Gender.DIVERSE -> translator.getTranslation(GenderTranslationKeys.diverse)
            else -> ""
        }
    }
}
