/*
 * Reports whether in-app purchases can be offered by checking Google Play services availability
 * for the application context.
 */
package inapppurchase.googleplay

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseServiceAvailabilityProvider

class GooglePlayPurchaseServiceAvailabilityProvider(
    private val applicationContext: Context,
    private val googleApiAvailability: GoogleApiAvailability,
) : PurchaseServiceAvailabilityProvider {

    override fun isPurchaseServiceAvailable(): Boolean {
        // Any status other than SUCCESS yields false, including statuses the user might resolve by
        // updating.
        return googleApiAvailability.isGooglePlayServicesAvailable(applicationContext) == ConnectionResult.SUCCESS
    }
}
