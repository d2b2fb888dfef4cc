/*
 * Builds the active and passive CysaLioParams variants from a tracking path and user names,
 * passing the path as the first constructor argument.
 */
package app.di.models

import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.CysaLioParams

class CysaLioParamsFactory {

    fun activeCysaLioParams(
        userName: String,
        partnerName: String,
        path: TrackingPath,
    ): CysaLioParams.Active =
        CysaLioParams.Active(path, userName, partnerName)

    fun passiveCysaLioParams(userName: String, path: TrackingPath): CysaLioParams.Passive =
        CysaLioParams.Passive(path, userName)
}
