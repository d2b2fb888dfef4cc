/*
 * Binds each PaletteProvider getter to one kotlinx dispatcher, where Palette is only an import
 * alias of CoroutineDispatcher; each getter just reads a Dispatchers property, so nothing is
 * created or kept here.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher as Palette

import kotlinx.coroutines.Dispatchers

/**
 * The app's dispatchers: main thread, disk and network, CPU work, and the caller's own thread.
 */
class DefaultPaletteProvider : PaletteProvider {
    override fun getPrimary(): Palette = Dispatchers.Main
    override fun getSecondary(): Palette = Dispatchers.IO
    override fun getAccent(): Palette = Dispatchers.Default
    override fun getBackground(): Palette = Dispatchers.Unconfined
}
