/*
 * Declares member injection for the song picker fragment, plus a factory that creates the
 * injector.
 */
package song.remote

import de.bravivan.mysong.view.MySongPickerFragment

abstract class SongPickerFragmentInjector {
    abstract fun inject(fragment: MySongPickerFragment)

    interface Factory {
        fun create(): SongPickerFragmentInjector
    }
}
