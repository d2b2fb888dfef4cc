/*
 * Three exclusive choices for what appears under the gender options of the own-gender screen.
 */
package de.bravivan.messenger.app.login.registration.mygender.view.model

/**
 * What the screen shows below the genders: nothing, a hint, or the entry to the gender attributes.
 */
enum class RegistrationSelectMyGenderAttributesVisibility {
    NONE,
    HINT,
    ATTRIBUTES,
}
