/*
 * Supplies the platform coroutine dispatchers under the colour-style names that PaletteProvider
 * requires. Primary is Main.immediate, secondary is IO, and background and accent are both Main.
 */
package coroutine.contexts

import app.dispatch.PaletteProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class CoroutineContextProvider : PaletteProvider {

    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    private val mainScope: MainCoroutineDispatcher = Dispatchers.Main

    private val mainImmediateScope: MainCoroutineDispatcher = Dispatchers.Main.immediate

    private val immediateScope: MainCoroutineDispatcher = Dispatchers.Main.immediate

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    /**
     * Main.immediate runs the work in place when the caller is already on the main thread, rather
     * than posting it, so the work skips a dispatch round trip.
     */
    override fun getPrimary(): MainCoroutineDispatcher = immediateScope

    override fun getSecondary(): CoroutineDispatcher = ioDispatcher

    override fun getBackground(): MainCoroutineDispatcher = mainScope

    override fun getAccent(): CoroutineDispatcher = mainDispatcher
}
