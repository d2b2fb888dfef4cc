/*
 * Carries the arguments for opening a profile (identifier, initial action, tracking path and a pop
 * flag) and parcels them by hand. writeToParcel writes the fields in a fixed order, and CREATOR
 * reads them back in exactly that order. Reordering either side alone corrupts every field after
 * the change.
 */
package de.bravivan.contract.matchprofile.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.matchprofile.domain.model.MatchProfileInitialAction
import de.bravivan.contract.matchprofile.domain.model.ProfileParams
import de.bravivan.contract.tracking.core.model.TrackingPath

data class ObneRelFragmentParams(
    override val chiffre: String,
    override val initialAction: MatchProfileInitialAction,
    override val trackingPath: TrackingPath,
    override val popDestinationAfterProfileRemoved: Boolean = false,
) : ProfileParams() {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ObneRelFragmentParams> = object : Parcelable.Creator<ObneRelFragmentParams> {
            // Each `!!` throws if the parcel yields null, so a parcel not written by writeToParcel
            // fails here.
            override fun createFromParcel(parcel: Parcel): ObneRelFragmentParams =
                ObneRelFragmentParams(
                    chiffre = parcel.readString()!!,
                    initialAction = parcel.readParcelable(ObneRelFragmentParams::class.java.classLoader)!!,
                    trackingPath = parcel.readParcelable(ObneRelFragmentParams::class.java.classLoader)!!,
                    popDestinationAfterProfileRemoved = (parcel.readInt() != 0)
                )

            override fun newArray(size: Int): Array<ObneRelFragmentParams?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chiffre)
        parcel.writeParcelable(initialAction, flags)
        parcel.writeParcelable(trackingPath, flags)
        parcel.writeInt(if (popDestinationAfterProfileRemoved) 1 else 0)
    }
}
