/*
 * Carries push notification tracking fields through a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the four strings in the same order.
 */
package de.bravivan.rtm.notifications.tracking.view.model

import android.os.Parcel
import android.os.Parcelable

data class PushNotificationTrackingData(
    val notificationType: String,
    val chiffre: String,
    val locKey: String,
    val campaignId: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(notificationType)
        out.writeString(chiffre)
        out.writeString(locKey)
        out.writeString(campaignId)
    }

    class Creator : Parcelable.Creator<PushNotificationTrackingData> {
        override fun createFromParcel(parcel: Parcel): PushNotificationTrackingData {
            // Reads in write order. The first three use !!, so a null there throws, while
            // campaignId may stay null.
            return PushNotificationTrackingData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PushNotificationTrackingData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushNotificationTrackingData> = Creator()
    }
}
