/*
 * Declares a component built by its Factory from a DialogFragment, whose inject method takes an
 * IxteToDialogFragment.
 */
package app.quatevel

import androidx.fragment.app.DialogFragment
import de.bravivan.quatevel.core.view.IxteToDialogFragment

abstract class IxteToDialogComponent {
    abstract fun inject(dialog: IxteToDialogFragment)

    interface Factory {
        fun create(dialogFragment: DialogFragment): IxteToDialogComponent
    }
}
