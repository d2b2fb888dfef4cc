/*
 * Exposes the contact list screen's tracking path as a singleton that can pass through a Parcel,
 * writing one int and reading it back.
 */
package de.bravivan.contacts.view.model.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

object ContactListTrackingPath : TrackingPath("contact_list_screen") {

    @JvmField
    val CREATOR: Parcelable.Creator<ContactListTrackingPath> = Creator()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one int so that createFromParcel has a matching value to consume.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<ContactListTrackingPath> {
        override fun createFromParcel(parcel: Parcel): ContactListTrackingPath {
            // Reads and discards the int to keep the parcel position in step, then returns the
            // same object.
            parcel.readInt()
            return ContactListTrackingPath
        }

        override fun newArray(size: Int): Array<ContactListTrackingPath?> = arrayOfNulls(size)
    }
}
