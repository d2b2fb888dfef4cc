/*
 * Holds a search location setting (distance range, zip, country id, an optional map point and
 * bounds, and whether a dropdown is open) and lets Android save and restore it as a Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel must read them
 * back in that same order, or values land in the wrong fields.
 */
package de.bravivan.searchsettings.location.view.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

data class LocationSettingsData(
    val currentDistance: CurrentDistanceRange,
    val zip: String,
    val countryId: String,
    val location: LatLng?,
    val locationBounds: LatLngBounds?,
    val dropdownExpanded: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The distance range writes its own fields first, so createFromParcel reads them back
        // first through CurrentDistanceRange.CREATOR.
        currentDistance.writeToParcel(parcel, flags)
        parcel.writeString(zip)
        parcel.writeString(countryId)
        parcel.writeParcelable(location, flags)
        parcel.writeParcelable(locationBounds, flags)
        // The flag is stored as an int: 1 for true, 0 for false, and any nonzero value reads back
        // as true.
        parcel.writeInt(if (dropdownExpanded) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationSettingsData> = object : Parcelable.Creator<LocationSettingsData> {
            override fun createFromParcel(parcel: Parcel): LocationSettingsData {
                // The !! on the range and both strings throws a NullPointerException if the parcel
                // gives null for them.
                return LocationSettingsData(
                    CurrentDistanceRange.CREATOR.createFromParcel(parcel)!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable<LatLng>(LocationSettingsData::class.java.classLoader) as LatLng?,
                    parcel.readParcelable<LatLngBounds>(LocationSettingsData::class.java.classLoader) as LatLngBounds?,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<LocationSettingsData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
