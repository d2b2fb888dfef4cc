/*
 * Exposes three factories that forward unchanged to GlobalNavDirections. The directions they
 * return therefore share the same classes, action ids, Bundle keys and equality as the global
 * ones, and any change to these actions is made only in GlobalNavDirections.
 */
package app.navigation2

import androidx.navigation.NavDirections
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import de.bravivan.dorsano.contract.view.model.CysaLioParams

class ProfileNavActions {
    companion object {
        fun actionIncompleteProfileLayer(path: TrackingPath, layerType: IncompleteProfileLayerType):
                NavDirections = GlobalNavDirections.actionIncompleteProfileLayer(path, layerType)

        fun actionCysaLioLayer(keyCysaLioParams: CysaLioParams): NavDirections =
                GlobalNavDirections.actionCysaLioLayer(keyCysaLioParams)

        fun actionUpdateSuggestionDialog(updateInformation: UpdateResult): NavDirections =
                GlobalNavDirections.actionUpdateSuggestionDialog(updateInformation)
    }
}
