package de.bravivan.reaction.contract.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.communication.messaging.domain.model.LikeCategory
import de.bravivan.contract.tracking.core.model.TrackingOrigin

/**
 * Parameters for a reaction dialog in two variants; each variant writes its own fields to a Parcel
 * and its Creator reads them back in the same order, with the five shared fields first in both.
 */
sealed class ReactionDialogParams : Parcelable {

    abstract val chiffre: String
    abstract val displayName: String
    abstract val unlocked: Boolean
    abstract val likeCategory: LikeCategory
    abstract val trackingOrigin: TrackingOrigin

    /**
     * Only a PictureReaction has an image URL; any other variant yields an empty string rather
     * than null.
     */
    fun imageUrlOrEmptyString(): String = (this as? PictureReaction)?.imageUrl.orEmpty()

    data class PictureReaction(
        override val chiffre: String,
        override val displayName: String,
        override val unlocked: Boolean,
        override val likeCategory: LikeCategory,
        override val trackingOrigin: TrackingOrigin,
        val imageUrl: String
    ) : ReactionDialogParams() {
        override fun describeContents(): Int {
            return 0
        }

        // The write order here is the layout that createFromParcel reads in the same sequence, so
        // adding, removing or reordering a field must change both places together.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(chiffre)
            out.writeString(displayName)
            // The Boolean is stored as an int: true becomes 1 and false becomes 0, and the reader
            // treats any non-zero value as true.
            out.writeInt(if (unlocked) 1 else 0)
            // The enum is stored by its constant name, and valueOf on read throws
            // IllegalArgumentException if that name matches no LikeCategory constant.
            out.writeString(likeCategory.name)
            out.writeParcelable(trackingOrigin, flags)
            out.writeString(imageUrl)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PictureReaction> = Creator()
        }

        class Creator : Parcelable.Creator<PictureReaction> {
            override fun createFromParcel(parcel: Parcel): PictureReaction {
                // Each read is asserted non-null with !!, so a parcel holding a null string or
                // origin throws NullPointerException here.
                return PictureReaction(
                    chiffre = parcel.readString()!!,
                    displayName = parcel.readString()!!,
                    unlocked = parcel.readInt() != 0,
                    likeCategory = LikeCategory.valueOf(parcel.readString()!!),
                    trackingOrigin = parcel.readParcelable<TrackingOrigin>(PictureReaction::class.java.classLoader)!!,
                    imageUrl = parcel.readString()!!
                )
            }

            /**
             * Allocates a typed array whose entries all start as null.
             */
            override fun newArray(size: Int): Array<PictureReaction?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries the same shared fields as PictureReaction, with topic and answer in place of an
     * image URL.
     */
    data class TextReaction(
        override val chiffre: String,
        override val displayName: String,
        override val unlocked: Boolean,
        override val likeCategory: LikeCategory,
        override val trackingOrigin: TrackingOrigin,
        val topic: String,
        val answer: String
    ) : ReactionDialogParams() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Follows the PictureReaction layout for the first five values, then writes topic before
         * answer, and the Creator reads them in that order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(chiffre)
            out.writeString(displayName)
            out.writeInt(if (unlocked) 1 else 0)
            out.writeString(likeCategory.name)
            out.writeParcelable(trackingOrigin, flags)
            out.writeString(topic)
            out.writeString(answer)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TextReaction> = Creator()
        }

        class Creator : Parcelable.Creator<TextReaction> {
            override fun createFromParcel(parcel: Parcel): TextReaction {
                // TextReaction's class loader is passed so that the nested TrackingOrigin
                // parcelable can be instantiated.
                return TextReaction(
                    chiffre = parcel.readString()!!,
                    displayName = parcel.readString()!!,
                    unlocked = parcel.readInt() != 0,
                    likeCategory = LikeCategory.valueOf(parcel.readString()!!),
                    trackingOrigin = parcel.readParcelable<TrackingOrigin>(TextReaction::class.java.classLoader)!!,
                    topic = parcel.readString()!!,
                    answer = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TextReaction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
