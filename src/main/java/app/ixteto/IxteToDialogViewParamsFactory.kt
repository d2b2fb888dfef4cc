/*
 * Maps the four partner fields onto an IxteToDialogViewParams instance in constructor order, and
 * the profile preview may be null.
 */
package app.ixteto

import de.bravivan.quatevel.core.view.model.IxteToDialogViewParams

class IxteToDialogViewParamsFactory {
    fun create(
        partnerChiffre: String,
        partnerDisplayName: String,
        pathName: String,
        partnerProfilePreview: String?
    ): IxteToDialogViewParams {
        return IxteToDialogViewParams(
            partnerChiffre,
            partnerDisplayName,
            pathName,
            partnerProfilePreview,
        )
    }
}
