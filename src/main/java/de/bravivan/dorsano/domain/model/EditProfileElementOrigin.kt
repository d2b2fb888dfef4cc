/*
 * A closed set of origins for profile-editing screens, where each singleton carries a subcategory
 * string. Parcelize lets an origin travel through Android parcels such as intent extras or saved
 * state.
 */
package de.bravivan.dorsano.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class EditProfileElementOrigin(val subcategory: String) : Parcelable {

    @Parcelize
    object ValnoTor : EditProfileElementOrigin("valnotor")

    @Parcelize
    object PersonalQuote : EditProfileElementOrigin("personal_quote")

    @Parcelize
    object ProfileQuestions : EditProfileElementOrigin("profile_questions")

    @Parcelize
    object Entertainment : EditProfileElementOrigin("entertainment")

    @Parcelize
    object Lifestyle : EditProfileElementOrigin("lifestyle")

    @Parcelize
    object Gallery : EditProfileElementOrigin("gallery")

    @Parcelize
    object NotNeeded : EditProfileElementOrigin("")
}
