/*
 * Singleton tracking path whose parcel form is one placeholder int, so unparceling always yields
 * this same object instance.
 */
package de.bravivan.brivetro.list.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

object VibeCheckTrackingPath : TrackingPath("vibe_check") {

    @JvmField val CREATOR: Parcelable.Creator<VibeCheckTrackingPath> = object : Parcelable.Creator<VibeCheckTrackingPath> {
        override fun createFromParcel(parcel: Parcel): VibeCheckTrackingPath {
            // The int is read only to consume what writeToParcel wrote; its value is ignored.
            parcel.readInt()
            return this@VibeCheckTrackingPath
        }

        override fun newArray(size: Int): Array<VibeCheckTrackingPath?> {
            return arrayOfNulls(size)
        }
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
