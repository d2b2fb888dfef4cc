/*
 * Three hint kinds share title and description, so a screen can show any hint alike while the
 * concrete class tells them apart; as data classes, equal kind and texts mean equal hints.
 */
package de.bravivan.dorsano.completeness.domain.model

/** A part of the own profile that is still missing, with the translated text that asks for it. */
sealed interface ProfileCompletionHint {
    val title: String
    val description: String

    data class Photo(override val title: String, override val description: String) : ProfileCompletionHint

    data class ProfileQuestion(override val title: String, override val description: String) : ProfileCompletionHint

    data class AboutMeStatement(override val title: String, override val description: String) : ProfileCompletionHint
}
