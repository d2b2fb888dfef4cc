/*
 * Supplies GooglePlayPurchaseApi by letting the given Retrofit instance generate an implementation
 * of that interface.
 */
package app.purchase.wiring

import de.bravivan.payment.inapppurchase.purchase.data.api.GooglePlayPurchaseApi
import retrofit2.Retrofit

class GooglePlayPurchaseApiModule {
    fun provideGooglePlayPurchaseApi(retrofit: Retrofit): GooglePlayPurchaseApi {
        return retrofit.create(GooglePlayPurchaseApi::class.java)
    }
}
