/*
 * Exposes creation of the song picker fragment injector.
 */
package song.remote

interface SongPickerSubcomponent {
    fun createInjector(): SongPickerFragmentInjector
}
