/*
 * Holds the texts, optional expiry date, offer type, paywall origin and product type shown in a
 * discount dialog, and lets them travel through an Android Parcel. writeToParcel writes each field
 * in a fixed order, and Creator reads them back in exactly that order, so both must change
 * together. Enums travel as their names and the date as a Serializable.
 */
package de.bravivan.contract.discountdialog.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.ProductType
import java.util.Date

data class DiscountDialogModel(
    val title: String,
    val message: String,
    val discountPrefix: String,
    val discountAmount: String,
    val discountPostfix: String,
    val expirationDate: Date?,
    val legalText: String,
    val actionText: String,
    val timerLabelCountdown: String,
    val timerLabelDate: String,
    val offerType: OfferType,
    val paywallOrigin: PaywallOrigin,
    val productType: ProductType = ProductType.NONE
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(message)
        out.writeString(discountPrefix)
        out.writeString(discountAmount)
        out.writeString(discountPostfix)
        // writeSerializable accepts null, so a missing expiration date is read back as null
        // through the nullable cast in Creator.
        out.writeSerializable(expirationDate)
        out.writeString(legalText)
        out.writeString(actionText)
        out.writeString(timerLabelCountdown)
        out.writeString(timerLabelDate)
        // Stored by name, so OfferType.valueOf on read throws IllegalArgumentException if the name
        // matches no constant.
        out.writeString(offerType.name)
        out.writeParcelable(paywallOrigin, flags)
        out.writeString(productType.name)
    }

    class Creator : Parcelable.Creator<DiscountDialogModel> {

        // Reads the fields in the same order as writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): DiscountDialogModel = DiscountDialogModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as Date?,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            OfferType.valueOf(parcel.readString()!!),
            parcel.readParcelable<PaywallOrigin>(DiscountDialogModel::class.java.classLoader) as PaywallOrigin,
            ProductType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<DiscountDialogModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountDialogModel> = Creator()
    }
}
