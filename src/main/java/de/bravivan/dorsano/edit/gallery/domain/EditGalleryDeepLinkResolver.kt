/*
 * Turns deep links whose URL path contains "/photoUpload" into a navigation to the gallery tab of
 * the own profile. resolve reuses canResolve, so the same path check decides between a navigate
 * action and an error result.
 */
package de.bravivan.dorsano.edit.gallery.domain

import de.bravivan.contract.deeplinking.domain.DeepLinkResolver
import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.contract.deeplinking.domain.model.DeeplinkDestination
import de.bravivan.core.models.Result
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryParams
import deeplinkparams.toHashMap
import defaults.valueOrDefault
import galleryargs.EditGalleryFragmentArgs
import profilenavigation.OwnProfileTabId
import net.oblafen.UriHelper
import java.security.InvalidParameterException

class EditGalleryDeepLinkResolver(
    private val uriParseWrapper: UriHelper
) : DeepLinkResolver {

    /**
     * The gallery screen opens with an empty photo list passed through its fragment arguments.
     */
    private fun createAction() = DeeplinkAction.Navigate(
        DeeplinkDestination.GraphDestination(
            id = OwnProfileTabId.GALLERY,
            args = EditGalleryFragmentArgs(EditGalleryParams(emptyList())).toBundle().toHashMap()
        )
    )

    override fun canResolve(data: String): Boolean {
        // A null path from getUrlPath falls back to false, so such data is never resolved.
        return valueOrDefault(uriParseWrapper.getUrlPath(data)?.contains("/photoUpload"), false)
    }

    override suspend fun resolve(data: String): Result<DeeplinkAction> = if (canResolve(data)) {
        Result.Success(createAction())
    } else {
        Result.Error(InvalidParameterException("Invalid parameter passed to resolver"))
    }
}
