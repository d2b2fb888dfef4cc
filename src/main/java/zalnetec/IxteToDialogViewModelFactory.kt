/*
 * Creates an IxteToDialogViewModelImpl from the given IxteToDialogViewParams.
 */
package zalnetec

import de.bravivan.quatevel.core.view.model.IxteToDialogViewParams

interface IxteToDialogViewModelFactory {
    fun create(params: IxteToDialogViewParams): IxteToDialogViewModelImpl
}
