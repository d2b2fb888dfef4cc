/*
 * Writes the range field by field and reads it back in the same order: name, imperial, metric,
 * prefix, then radius. The two sides must change together.
 */
package de.bravivan.searchsettings.location.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.user.settings.domain.model.DistanceRange

/**
 * Not in the tree; written from LocationSettingsData and LocationSettingsMapper: the chosen
 * distance range and its radius, written inline into LocationSettingsData's parcel.
 */
data class CurrentDistanceRange(
    val range: DistanceRange,
    val radius: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(range.name)
        parcel.writeInt(range.imperial)
        parcel.writeInt(range.metric)
        parcel.writeString(range.prefix)
        parcel.writeInt(radius)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android parcel machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentDistanceRange> = object : Parcelable.Creator<CurrentDistanceRange> {
            // Reads must follow the write order exactly. Both strings are asserted non-null, so a
            // parcel without them throws.
            override fun createFromParcel(parcel: Parcel): CurrentDistanceRange = CurrentDistanceRange(
                DistanceRange(parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readString()!!),
                parcel.readInt(),
            )

            override fun newArray(size: Int): Array<CurrentDistanceRange?> = arrayOfNulls(size)
        }
    }
}
