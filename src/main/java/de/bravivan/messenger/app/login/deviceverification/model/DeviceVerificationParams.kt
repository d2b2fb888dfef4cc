/*
 * Carries the email, password and expected verification code length between screens as a
 * Parcelable whose parcel format is written and read by hand.
 */
package de.bravivan.messenger.app.login.deviceverification.model

import android.os.Parcel
import android.os.Parcelable

data class DeviceVerificationParams(
    val userEmail: String,
    val password: String,
    val verificationCodeLength: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userEmail)
        out.writeString(password)
        out.writeInt(verificationCodeLength)
    }

    companion object CREATOR : Parcelable.Creator<DeviceVerificationParams> {
        override fun createFromParcel(parcel: Parcel): DeviceVerificationParams {
            // Reads must follow the write order in writeToParcel: two strings, then an int. A null
            // string read here throws through the !! assertion.
            return DeviceVerificationParams(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<DeviceVerificationParams?> {
            return arrayOfNulls(size)
        }
    }
}
