/*
 * Lists the actions a match profile can start with, as a sealed Parcelable type so they can travel
 * through a Parcel. The two plain objects implement Parcelable by hand: each writes a single
 * marker int and, when read, consumes it and returns the existing singleton. Identity checks
 * therefore still match after unparceling. The last two cases leave their parceling to @Parcelize.
 */
package de.bravivan.contract.matchprofile.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MatchProfileInitialAction : Parcelable {
    object None : MatchProfileInitialAction() {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<None> = object : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel): None {
                // Consumes the marker int written by writeToParcel, so the parcel position stays
                // aligned with what was written.
                parcel.readInt()
                return None // object already exists
            }

            override fun newArray(size: Int): Array<None?> = arrayOfNulls(size)
        }

        /**
         * The marker value is never checked on read. It only keeps writes and reads the same size.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
        override fun describeContents(): Int = 0
    }

    object OpenMessagingBottomSheet : MatchProfileInitialAction() {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<OpenMessagingBottomSheet> = object : Parcelable.Creator<OpenMessagingBottomSheet> {
            override fun createFromParcel(parcel: Parcel): OpenMessagingBottomSheet {
                // Same marker consumption as for None, returning the singleton rather than a new
                // instance.
                parcel.readInt()
                return OpenMessagingBottomSheet // object already exists
            }

            override fun newArray(size: Int): Array<OpenMessagingBottomSheet?> = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
        override fun describeContents(): Int = 0
    }

    /** Opens the profile scrolled to the lifestyle category [itemId]. */
    @Parcelize
    data class ScrollToLifestyle(val itemId: Long) : MatchProfileInitialAction()

    /** Opens the profile scrolled to the lifestyle highlights. */
    @Parcelize
    data object ScrollToLifestyleHighlight : MatchProfileInitialAction()
}
