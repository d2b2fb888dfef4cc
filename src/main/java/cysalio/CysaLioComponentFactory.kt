/*
 * Declares one method that builds a CysaLioLayerComponent from the given CysaLioParams.
 */
package cysalio

import de.bravivan.dorsano.contract.view.model.CysaLioParams
import de.bravivan.dorsano.guidance.view.nophoto.CysaLioLayerComponent

internal interface CysaLioComponentFactory {
    fun create(params: CysaLioParams): CysaLioLayerComponent
}
