/*
 * A tracking path singleton with a hand-written Parcelable implementation. writeToParcel and
 * CREATOR work as a pair, and unparcelling always returns this same object. A path passed through
 * a Bundle therefore comes back as the singleton, not as a copy.
 */
package de.bravivan.brivetro.list.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

object LifestyleHighlightRalnorioTrackingPath : TrackingPath("lifestyle_highlight_ralnorio") {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a placeholder int that createFromParcel must consume; both sides have to change
        // together.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LifestyleHighlightRalnorioTrackingPath> =
        object : Parcelable.Creator<LifestyleHighlightRalnorioTrackingPath> {
            override fun createFromParcel(parcel: Parcel): LifestyleHighlightRalnorioTrackingPath {
                parcel.readInt()
                // Always returns the singleton, so identity checks still hold after unparcelling.
                return LifestyleHighlightRalnorioTrackingPath
            }

            // Fills the array with nulls, as Parcelable.Creator expects.
            override fun newArray(size: Int): Array<LifestyleHighlightRalnorioTrackingPath?> {
                return arrayOfNulls(size)
            }
        }
}
