package app.settings.gender

import de.bravivan.settings.profilesettings.view.MyGalvoRaFragment

/**
 * Injection entry point for MyGalvoRaFragment; create takes no arguments.
 */
abstract class GalvoRaFragmentSubcomponent {
    abstract fun inject(galvoRaFragment: MyGalvoRaFragment)

    interface Factory {
        fun create(): GalvoRaFragmentSubcomponent
    }
}
