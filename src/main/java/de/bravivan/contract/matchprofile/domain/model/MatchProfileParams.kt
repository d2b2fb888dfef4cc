/*
 * These profile card params parcel themselves by hand: writeToParcel writes the fields in a fixed
 * order and CREATOR reads them back in the same order. Booleans travel as ints, written as 1 for
 * true and read back as true for any non-zero value. A new field needs a write and a read at the
 * same position, or every later field is read from the wrong slot.
 */
package de.bravivan.contract.matchprofile.domain.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

/**
 * Parcel order is chiffre, displayName, age, occupation, verified, matchingPoints, pictureUrl,
 * gradientId, unlockedByMe, initialAction, trackingPath, hasPicture, transitionName,
 * popDestinationAfterProfileRemoved; reader and writer must stay in step.
 */
data class MatchProfileParams(
    override val chiffre: String,
    val displayName: String,
    val age: String,
    val occupation: String?,
    val verified: Boolean,
    val matchingPoints: String,
    val pictureUrl: String,
    val gradientId: Int?,
    val unlockedByMe: Boolean,
    override val initialAction: MatchProfileInitialAction,
    override val trackingPath: TrackingPath,
    val hasPicture: Boolean = pictureUrl.isNotEmpty(),
    val transitionName: String? = null,
    override val popDestinationAfterProfileRemoved: Boolean = false,
) : ProfileParams() {

    /**
     * The platform finds CREATOR as a static field by reflection, which JvmField exposes, and no
     * Kotlin code here calls it directly.
     */
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<MatchProfileParams> = object : Parcelable.Creator<MatchProfileParams> {
            // Non-null strings are read with !!, so a null in one of those slots throws a
            // NullPointerException here.
            override fun createFromParcel(parcel: Parcel): MatchProfileParams =
                MatchProfileParams(
                    chiffre = parcel.readString()!!,
                    displayName = parcel.readString()!!,
                    age = parcel.readString()!!,
                    occupation = parcel.readString(),
                    verified = parcel.readInt() != 0,
                    matchingPoints = parcel.readString()!!,
                    pictureUrl = parcel.readString()!!,
                    gradientId = if (parcel.readInt() != 0) parcel.readInt() else null,
                    unlockedByMe = parcel.readInt() != 0,
                    initialAction = parcel.readParcelable(MatchProfileParams::class.java.classLoader)!!,
                    trackingPath = parcel.readParcelable(MatchProfileParams::class.java.classLoader)!!,
                    hasPicture = parcel.readInt() != 0,
                    transitionName = parcel.readString(),
                    popDestinationAfterProfileRemoved = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<MatchProfileParams?> = arrayOfNulls(size)
        }
    }

    /**
     * Zero, because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chiffre)
        parcel.writeString(displayName)
        parcel.writeString(age)
        parcel.writeString(occupation)
        parcel.writeInt(if (verified) 1 else 0)
        parcel.writeString(matchingPoints)
        parcel.writeString(pictureUrl)
        // Presence marker followed by the value for a non-null gradient id
        if (gradientId == null) {
            parcel.writeInt(0)
        } else {
            // For example, gradientId 7 is written as 1 then 7, and createFromParcel sees the 1
            // and reads 7, while a null id writes only 0 and is read back as null.
            parcel.writeInt(1)
            parcel.writeInt(gradientId)
        }
        parcel.writeInt(if (unlockedByMe) 1 else 0)
        // Both nested values are written as Parcelables together with their class name, so the
        // reader needs this class's loader to restore them.
        parcel.writeParcelable(initialAction, flags)
        parcel.writeParcelable(trackingPath, flags)
        // Written even though it defaults from pictureUrl, matching the read in createFromParcel.
        parcel.writeInt(if (hasPicture) 1 else 0)
        parcel.writeString(transitionName)
        parcel.writeInt(if (popDestinationAfterProfileRemoved) 1 else 0)
    }
}
