/*
 * Builds search-gender labels from translation keys through the injected `Translator`.
 */
package app.registration.di

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Gender
import app.translation.TranslationKeys

internal class TranslatedSearchGenderStringProvider(
    private val translator: Translator
) : SearchGenderStringProvider {

    override fun getSearchGenderLabel(gender: Gender): String {
        // Only MALE, FEMALE and DIVERSE have translation keys; any other gender gets no translated
        // label.
        return when (gender) {
            Gender.MALE -> translator.getTranslation(TranslationKeys.searchGenderMale)
            Gender.FEMALE -> translator.getTranslation(TranslationKeys.searchGenderFemale)
            Gender.DIVERSE -> translator.getTranslation(TranslationKeys.searchGenderDiverse)
            else -> ""
        }
    }
}
