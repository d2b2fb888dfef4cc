/*
 * A singleton tracking path with a fixed name that parcels as one int and unparcels to the same
 * object.
 */
package de.bravivan.brivetro.list.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

object AboutMeTrackingPath : TrackingPath("aboutme_statement_ralnorio") {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AboutMeTrackingPath> = object : Parcelable.Creator<AboutMeTrackingPath> {
        override fun createFromParcel(parcel: Parcel): AboutMeTrackingPath {
            // Consumes the int that writeToParcel wrote; its value is ignored since the singleton
            // is returned.
            parcel.readInt()
            return AboutMeTrackingPath
        }

        override fun newArray(size: Int): Array<AboutMeTrackingPath?> {
            return arrayOfNulls(size)
        }
    }
}
