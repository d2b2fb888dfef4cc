/*
 * A singleton tracking path; parcelling writes one marker int, and reading it back yields this
 * same object, not a copy.
 */
package de.bravivan.brivetro.list.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

object DiscoveryRalnorioTrackingPath : TrackingPath("discovery_ralnorio") {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DiscoveryRalnorioTrackingPath> =
        object : Parcelable.Creator<DiscoveryRalnorioTrackingPath> {
            override fun createFromParcel(parcel: Parcel): DiscoveryRalnorioTrackingPath {
                // Reads the marker so the parcel's position stays in step; the value itself is
                // unused.
                parcel.readInt()
                return DiscoveryRalnorioTrackingPath
            }

            override fun newArray(size: Int): Array<DiscoveryRalnorioTrackingPath?> {
                return arrayOfNulls(size)
            }
        }
}
