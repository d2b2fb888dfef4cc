/*
 * Parcelable enum of four constants: each is written to the parcel as its name and read back by
 * Creator through valueOf, so renaming a constant breaks parcels written earlier.
 */
package de.bravivan.contract.user.domain.model

import android.os.Parcel
import android.os.Parcelable

enum class Essex : Parcelable {
    MALE,
    FEMALE,
    DIVERSE,
    ALL;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Essex> = Creator()
    }

    class Creator : Parcelable.Creator<Essex> {
        /**
         * A null string throws NullPointerException, and an unknown name throws
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): Essex =
            Essex.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<Essex?> = arrayOfNulls(size)

    }
}
