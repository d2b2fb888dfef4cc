/*
 * Fetches the vendor list JSON with a GET on a fixed path under the banner base URL, passes the
 * optional params and returns the client's LoadingStyle unchanged.
 */
package app.privacy.vendorlist

import app.urls.UrlProvider
import restclient.LoadingStyle
import restclient.RestClient

class VendorListRemoteDataSource(
    private val restClient: RestClient,
    private val networkResolver: UrlProvider,
) : VendorListSource {

    /**
     * The base URL is read from the provider on every fetch instead of being cached.
     */
    private fun getVendorListUrl(): String =
        "${networkResolver.getBannerUrl()}/gvl/v3/en.json"

    override suspend fun fetchVendorList(params: Map<String, String>?): LoadingStyle =
        restClient.get(getVendorListUrl(), params)
}
