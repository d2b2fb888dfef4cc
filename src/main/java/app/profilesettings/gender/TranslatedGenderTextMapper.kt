/*
 * Produces display text for a Gender by looking up that gender's translation key through the
 * injected Translator.
 */
package app.profilesettings.gender

import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.contract.translation.domain.Translator
import gender.GenderTranslationKeys

class TranslatedGenderTextMapper(private val translator: Translator) : GenderTextMapper {
    override fun mapGender(gender: Gender): String {
        // UNKNOWN, and any value without its own branch, falls to else and yields an empty string
        // with no translator lookup.
        return when (gender) {
            Gender.FEMALE -> translator.getTranslation(GenderTranslationKeys.female)
            Gender.DIVERSE -> translator.getTranslation(GenderTranslationKeys.diverse)
            Gender.MALE -> translator.getTranslation(GenderTranslationKeys.male)
            else -> ""
        }
    }
}
