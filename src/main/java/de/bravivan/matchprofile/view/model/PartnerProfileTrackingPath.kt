/*
 * A single tracking path object for the partner profile screen, made parcelable by hand.
 */
package de.bravivan.matchprofile.view.model

import android.os.Parcel
import android.os.Parcelable

import de.bravivan.contract.tracking.core.model.TrackingPath

object PartnerProfileTrackingPath : TrackingPath("partner_profile_screen") {

    /**
     * Writes one int, which createFromParcel reads and discards before returning this same object,
     * so the read stays in step with the write.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PartnerProfileTrackingPath> = object : Parcelable.Creator<PartnerProfileTrackingPath> {
        override fun createFromParcel(parcel: Parcel): PartnerProfileTrackingPath {
            parcel.readInt()
            return PartnerProfileTrackingPath
        }

        override fun newArray(size: Int): Array<PartnerProfileTrackingPath?> = arrayOfNulls(size)
    }
}
