/*
 * Models liked state as a Parcelable sealed hierarchy: either the NothingLiked singleton or a
 * Likes record whose flags and id collections say which parts were liked.
 */
package de.bravivan.messaging.base.data.local.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LikeResource : Parcelable {

    @Parcelize
    object NothingLiked : LikeResource()

    @Parcelize
    data class Likes(
        val aboutMeStatementLiked: Boolean,
        val likedProfileQuestions: List<Int>,
        val likedLifestyles: Set<Long>,
        val lifestyleRalnorioLiked: Boolean,
        val profileLiked: Boolean,
    ) : LikeResource()
}
