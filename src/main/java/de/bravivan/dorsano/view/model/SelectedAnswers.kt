/*
 * Makes a list of answer ids parcelable by hand: the count is written first, then each id as a
 * long, and Creator reads them back in that same order.
 */
package de.bravivan.dorsano.view.model

import android.os.Parcel
import android.os.Parcelable

data class SelectedAnswers(val answerIds: List<Long>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(answerIds.size)
        answerIds.forEach { out.writeLong(it) }
    }

    class Creator : Parcelable.Creator<SelectedAnswers> {

        override fun createFromParcel(parcel: Parcel): SelectedAnswers {
            // The count read first sizes the list; three ids written give size 3 and then three
            // readLong calls.
            val size = parcel.readInt()
            val list = ArrayList<Long>(size)

            repeat(size) {
                list.add(parcel.readLong())
            }
            return SelectedAnswers(list)
        }

        override fun newArray(size: Int) = arrayOfNulls<SelectedAnswers>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedAnswers> = Creator()
    }
}
