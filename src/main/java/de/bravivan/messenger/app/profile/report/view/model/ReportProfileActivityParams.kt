/*
 * Carries the identity and display data of a profile being reported between screens as a
 * Parcelable, and builds a title from the display name plus an age suffix. writeToParcel stores
 * the fields in declaration order, with the Boolean as an Int and the gender as its enum name, and
 * CREATOR reads them back in that same order.
 */
package de.bravivan.messenger.app.profile.report.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.messenger.model.Gender
import kp.AgeSuffixFormatter

data class ReportProfileActivityParams(
    val chiffre: String,
    val displayName: String,
    val age: Int,
    val isActive: Boolean,
    val previewPictureUrl: String,
    val gender: Gender
) : Parcelable {

    val displayTitle: String
        get() = displayName + getAgeSuffix(age)

    private fun getAgeSuffix(age: Int) = AgeSuffixFormatter.format(age)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chiffre)
        parcel.writeString(displayName)
        parcel.writeInt(age)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(previewPictureUrl)
        parcel.writeString(gender.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportProfileActivityParams> {
            override fun createFromParcel(parcel: Parcel): ReportProfileActivityParams {
                // Reads must mirror the write order exactly. A null string makes the !! throw, and
                // an unknown gender name makes Gender.valueOf throw.
                return ReportProfileActivityParams(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    Gender.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<ReportProfileActivityParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
