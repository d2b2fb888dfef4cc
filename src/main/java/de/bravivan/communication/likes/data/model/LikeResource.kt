/*
 * Models a profile's received likes as a sealed type that can be passed between Android components
 * through a Parcel. Likes flattens its fields into ints in a fixed order, and its CREATOR must
 * read them back in exactly that order. NothingLiked writes one placeholder int, which its CREATOR
 * reads and discards.
 */
package de.bravivan.communication.likes.data.model

import android.os.Parcel
import android.os.Parcelable

sealed class LikeResource : Parcelable {

    data class Likes(
        val profilePhotoLiked: Boolean = false,
        val aboutMeStatementLiked: Boolean = false,
        val likedProfileQuestions: List<Int> = emptyList()
    ) : LikeResource() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
            out.writeInt(if (profilePhotoLiked) 1 else 0)
            out.writeInt(if (aboutMeStatementLiked) 1 else 0)

            // The count is written before the elements so the reader knows how many ints to
            // consume; for questions [3, 7] the parcel receives 2, 3, 7.
            out.writeInt(likedProfileQuestions.size)
            likedProfileQuestions.forEach { out.writeInt(it) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Likes> = object : Parcelable.Creator<Likes> {
                override fun createFromParcel(parcel: Parcel): Likes {
                    val profilePhotoLiked = parcel.readInt() != 0
                    val aboutMeStatementLiked = parcel.readInt() != 0

                    val profileQuestionsSize = parcel.readInt()
                    val likedProfileQuestions = ArrayList<Int>(profileQuestionsSize)
                    repeat(profileQuestionsSize) {
                        likedProfileQuestions.add(parcel.readInt())
                    }

                    return Likes(profilePhotoLiked, aboutMeStatementLiked, likedProfileQuestions)
                }

                override fun newArray(size: Int): Array<Likes?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    object NothingLiked : LikeResource() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NothingLiked> = object : Parcelable.Creator<NothingLiked> {
            override fun createFromParcel(parcel: Parcel): NothingLiked {
                // Reading the int written by writeToParcel keeps the parcel position in step with
                // what was written.
                parcel.readInt()
                return NothingLiked
            }

            override fun newArray(size: Int): Array<NothingLiked?> {
                return arrayOfNulls(size)
            }
        }
    }
}
