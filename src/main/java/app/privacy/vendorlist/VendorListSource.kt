/*
 * Contract for suspending vendor list retrieval with optional request parameters.
 */
package app.privacy.vendorlist

import restclient.LoadingStyle

interface VendorListSource{
    suspend fun fetchVendorList(params: Map<String, String>?): LoadingStyle
}
