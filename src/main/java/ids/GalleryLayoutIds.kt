/*
 * Gathers three layout resource ids from app.R as plain integer properties.
 */
package ids

import app.R

object GalleryLayoutIds {
    val webViewActivity: Int = R.layout.activity_web_view
    val deviceVerification: Int = R.layout.fragment_device_verification
    val fragmentZentevan: Int = R.layout.fragment_zentevan
}
