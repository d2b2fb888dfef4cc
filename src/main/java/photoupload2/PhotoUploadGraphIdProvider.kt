/*
 * Supplies the resource id of the photo upload navigation graph through the graph id provider
 * contract.
 */
package photoupload2

import de.bravivan.contract.photoupload.domain.view.navigation.PhotoUploadNavigationGraphIdProvider
import photouploadres.R

class PhotoUploadGraphIdProvider : PhotoUploadNavigationGraphIdProvider {
    override val graphId: Int = R.id.photo_upload_graph
}
