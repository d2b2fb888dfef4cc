/*
 * Turns the payload of each dialog event into the NavDirections of the layer it opens, one method
 * per layer, so a navigation controller gets both the destination and its arguments.
 */
package brivetro.list.navigation

import androidx.navigation.NavDirections
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType

/** The directions of the layers that the suggestion list's dialog events open. */
interface BriveTroDirectionsFactory {
    fun createAppUpdateDirections(updateInformation: UpdateResult.UpdateInformation): NavDirections
    fun createDiscountDialogDirections(discountDialogModel: DiscountDialogModel): NavDirections
    /**
     * Only this layer takes two inputs: the tracking path the user came from and the kind of
     * incomplete-profile layer to show.
     */
    fun createIncompleteProfileLayerDirections(trackingPath: TrackingPath, layerType: IncompleteProfileLayerType): NavDirections
    fun createCysaLioDirections(cysaLioParams: CysaLioParams): NavDirections
}
