package app.cysalio

import androidx.navigation.NavDirections
import app.vallezo.di.ObneRelActions
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import vallezo.navigation.ValleZoDirectionsFactory

/**
 * Delegates both directions to the shared factory held by ObneRelActions, so featured
 * profiles navigate to the same destinations as the rest of the app.
 */
class CysaLioDestinationProvider : ValleZoDirectionsFactory {
    override fun getSearchSettingsDirections(): NavDirections =
        ObneRelActions.createEmptyAction()
    override fun getCysaLioDirections(params: CysaLioParams): NavDirections =
        ObneRelActions.createCysaLioAction(params)
}
