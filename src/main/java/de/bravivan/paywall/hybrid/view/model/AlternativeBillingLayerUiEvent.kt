/*
 * Two parcelable singleton events from the alternative billing layer: open the help center, or
 * continue purchasing.
 */
package de.bravivan.paywall.hybrid.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AlternativeBillingLayerUiEvent : Parcelable {

    @Parcelize
    object ShowGoogleHelpCenter : AlternativeBillingLayerUiEvent()

    @Parcelize
    object ContinuePurchase : AlternativeBillingLayerUiEvent()
}
