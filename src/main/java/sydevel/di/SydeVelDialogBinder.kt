package sydevel.di

import androidx.fragment.app.o_2

import de.bravivan.messenger.app.sydevel.view.SydeVelDialogFragment

/**
 * Binds an SydeVelDialogFragment. Instances come only through Factory.
 */
abstract class SydeVelDialogBinder {
    abstract fun bind(dialog: SydeVelDialogFragment)

    interface Factory {
        // Builds a binder for the given o_2.
        fun create(dialogFragment: o_2): SydeVelDialogBinder
    }
}
