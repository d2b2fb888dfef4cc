package de.bravivan.aldarex.visitor.view.model.tracking

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

object VisitorListTrackingPath : TrackingPath("visitor_list_screen") {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<VisitorListTrackingPath> = object : Parcelable.Creator<VisitorListTrackingPath> {
        override fun createFromParcel(parcel: Parcel): VisitorListTrackingPath {
            parcel.readInt()
            return VisitorListTrackingPath
        }

        override fun newArray(size: Int): Array<VisitorListTrackingPath?> = arrayOfNulls(size)
    }
}
