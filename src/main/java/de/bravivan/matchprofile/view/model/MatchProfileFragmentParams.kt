/*
 * Carries the arguments for opening a match profile screen and packs them into a Parcel by hand.
 * writeToParcel and the private Parcel constructor must handle the fields in exactly the same
 * order and encoding, or every later field is misread. CREATOR rebuilds instances through that
 * constructor.
 */
package de.bravivan.matchprofile.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

data class MatchProfileFragmentParams(
    val chiffre: String,
    val displayName: String,
    val age: String,
    val occupation: String?,
    val verified: Boolean,
    val matchingPoints: String,
    val pictureUrl: String,
    val gradientId: Int?,
    val unlockedByMe: Boolean,
    val initialAction: MatchProfileInitialAction,
    val trackingPath: TrackingPath,
    val visitedFromPlace: MatchProfileVisitedFrom,
    val hasPicture: Boolean = pictureUrl.isNotEmpty(),
    val transitionName: String? = null
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel wrote them. Each !! throws if a field that must
     * not be null comes back null.
     */
    private constructor(parcel: Parcel) : this(
        chiffre = parcel.readString()!!,
        displayName = parcel.readString()!!,
        age = parcel.readString()!!,
        occupation = parcel.readString(),
        verified = parcel.readInt() != 0,
        matchingPoints = parcel.readString()!!,
        pictureUrl = parcel.readString()!!,
        gradientId = if (parcel.readInt() == 0) null else parcel.readInt(),
        unlockedByMe = parcel.readInt() != 0,
        initialAction = parcel.readParcelable(MatchProfileFragmentParams::class.java.classLoader)!!,
        trackingPath = parcel.readParcelable(MatchProfileFragmentParams::class.java.classLoader)!!,
        visitedFromPlace = MatchProfileVisitedFrom.valueOf(parcel.readString()!!),
        hasPicture = parcel.readInt() != 0,
        transitionName = parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(chiffre)
        out.writeString(displayName)
        out.writeString(age)
        out.writeString(occupation)
        out.writeInt(if (verified) 1 else 0)
        out.writeString(matchingPoints)
        out.writeString(pictureUrl)
        // presence flag first, then the value itself
        if (gradientId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(gradientId)
        }
        out.writeInt(if (unlockedByMe) 1 else 0)
        out.writeParcelable(initialAction, flags)
        out.writeParcelable(trackingPath, flags)
        // Stored by constant name, so reading it back depends on names rather than on ordinal
        // positions.
        out.writeString(visitedFromPlace.name)
        out.writeInt(if (hasPicture) 1 else 0)
        out.writeString(transitionName)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MatchProfileFragmentParams> {
            override fun createFromParcel(parcel: Parcel) = MatchProfileFragmentParams(parcel)
            override fun newArray(size: Int) = arrayOfNulls<MatchProfileFragmentParams>(size)
        }
    }
}
