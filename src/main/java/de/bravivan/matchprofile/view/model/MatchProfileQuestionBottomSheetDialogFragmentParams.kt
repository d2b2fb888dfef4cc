/*
 * Carries a question's id, topic and answer between components as a Parcelable, writing and
 * reading its fields by hand.
 */
package de.bravivan.matchprofile.view.model

import android.os.Parcel
import android.os.Parcelable

data class MatchProfileQuestionBottomSheetDialogFragmentParams(
    val id: Int,
    val topic: String,
    val answer: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchProfileQuestionBottomSheetDialogFragmentParams> = Creator()
    }

    class Creator : Parcelable.Creator<MatchProfileQuestionBottomSheetDialogFragmentParams> {
        override fun createFromParcel(parcel: Parcel) = MatchProfileQuestionBottomSheetDialogFragmentParams(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MatchProfileQuestionBottomSheetDialogFragmentParams?>(size)
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (int, topic, answer); a null
     * string fails here with a NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        topic = parcel.readString()!!,
        answer = parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(topic)
        out.writeString(answer)
    }
}
