/*
 * Gathers three id resources from app.R as plain integer properties.
 */
package ids

import app.R

object GalleryViewIds {
    val webViewContainer: Int = R.id.web_view_container
    val loginDestination: Int = R.id.login_fragment
    val dismissDestination: Int = R.id.zentevanDismiss
}
