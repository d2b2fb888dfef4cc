/*
 * Holds two string ids for the profile-gender visibility text: one for switched on, one for
 * switched off.
 */
package registrationtranslations

/**
 * Keys of translated registration texts, read through the Translator.
 */
object RegistrationTranslationKeys {
    val showGenderInProfileOn: Int = R.string.show_gender_in_profile_on
    val showGenderInProfileOff: Int = R.string.show_gender_in_profile_off
}
