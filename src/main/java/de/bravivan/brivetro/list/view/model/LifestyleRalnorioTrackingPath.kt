/*
 * A tracking path singleton that writes one placeholder int when parcelled and reads it back to
 * return the same object. Equality and identity checks on the path therefore survive a trip
 * through a Bundle.
 */
package de.bravivan.brivetro.list.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

object LifestyleRalnorioTrackingPath : TrackingPath("lifestyle_ralnorio") {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a placeholder int that createFromParcel must consume; both sides have to change
        // together.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LifestyleRalnorioTrackingPath> =
        object : Parcelable.Creator<LifestyleRalnorioTrackingPath> {
            override fun createFromParcel(parcel: Parcel): LifestyleRalnorioTrackingPath {
                parcel.readInt()
                // Always returns the singleton, so identity checks still hold after unparcelling.
                return LifestyleRalnorioTrackingPath
            }

            // Returns an array of nulls of the requested size, as the creator contract asks.
            override fun newArray(size: Int): Array<LifestyleRalnorioTrackingPath?> {
                return arrayOfNulls(size)
            }
        }
}
