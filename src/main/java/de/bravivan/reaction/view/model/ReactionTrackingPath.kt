/*
 * Makes the single tracking path object parcelable while keeping it a singleton. Writing stores
 * one int. Reading consumes that int and hands back the same object instead of building a new one.
 */
package de.bravivan.reaction.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

object ReactionTrackingPath : TrackingPath("reaction_with_comment") {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1) //used to recreate the singleton in the CREATOR
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ReactionTrackingPath> = Creator()

    class Creator : Parcelable.Creator<ReactionTrackingPath> {
        override fun createFromParcel(`in`: Parcel): ReactionTrackingPath {
            // Reads the int back so the parcel position matches what writeToParcel wrote.
            `in`.readInt()
            return ReactionTrackingPath
        }

        override fun newArray(size: Int): Array<ReactionTrackingPath?> {
            return arrayOfNulls(size)
        }
    }
}
