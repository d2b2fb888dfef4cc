package sydevel.di

import androidx.fragment.app.DialogFragment

import de.bravivan.messenger.app.sydevel.view.SydeVelDialogFragment

/**
 * Binds an SydeVelDialogFragment. Instances come only through Factory.
 */
abstract class SydeVelDialogBinder {
    abstract fun bind(dialog: SydeVelDialogFragment)

    interface Factory {
        // Builds a binder for the given DialogFragment.
        fun create(dialogFragment: DialogFragment): SydeVelDialogBinder
    }
}
