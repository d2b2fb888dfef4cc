/*
 * A tracking path singleton whose Parcelable pair writes and consumes one placeholder int.
 * Unparcelling hands back this object itself, so a path sent between screens is still the same
 * instance on arrival.
 */
package de.bravivan.brivetro.list.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

object SpecialSimilarityRalnorioTrackingPath : TrackingPath("special_similarity_ralnorio") {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a placeholder int that createFromParcel must consume; both sides have to change
        // together.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SpecialSimilarityRalnorioTrackingPath> =
        object : Parcelable.Creator<SpecialSimilarityRalnorioTrackingPath> {
            override fun createFromParcel(parcel: Parcel): SpecialSimilarityRalnorioTrackingPath {
                parcel.readInt()
                // Always returns the singleton, so identity checks still hold after unparcelling.
                return SpecialSimilarityRalnorioTrackingPath
            }

            // Gives a null-filled array of the requested size, as the Parcelable contract expects.
            override fun newArray(size: Int): Array<SpecialSimilarityRalnorioTrackingPath?> {
                return arrayOfNulls(size)
            }
        }
}
