/*
 * Creates the paywall link API service from a supplied Retrofit instance.
 */
package app.paywall.module

import de.bravivan.paywall.hybrid.data.remote.api.PaywallLinkApi
import retrofit2.Retrofit

class PaywallApiModule {
    fun provideLinkApi(retrofit: Retrofit): PaywallLinkApi {
        return retrofit.create(PaywallLinkApi::class.java)
    }
}
