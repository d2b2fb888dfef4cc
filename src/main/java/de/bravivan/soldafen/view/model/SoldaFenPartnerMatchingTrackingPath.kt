/*
 * A singleton tracking path for the matching result screen that can travel through a Parcel,
 * writing one int and reading it back.
 */
package de.bravivan.soldafen.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

object SoldaFenPartnerMatchingTrackingPath : TrackingPath("matching_result_screen") {
    @JvmField
    val CREATOR: Parcelable.Creator<SoldaFenPartnerMatchingTrackingPath> = Creator()

    class Creator : Parcelable.Creator<SoldaFenPartnerMatchingTrackingPath> {
        override fun createFromParcel(parcel: Parcel): SoldaFenPartnerMatchingTrackingPath {
            // The int is read only to move the parcel past what writeToParcel wrote. Its value is
            // ignored, and the one shared instance is returned.
            parcel.readInt()
            return SoldaFenPartnerMatchingTrackingPath
        }

        override fun newArray(size: Int): Array<SoldaFenPartnerMatchingTrackingPath?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
