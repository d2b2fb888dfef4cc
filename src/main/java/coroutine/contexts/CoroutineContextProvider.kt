package coroutine.contexts

import app.dispatch.PaletteProvider
import oz.L_2
import oz.O0_2
import oz.h0_2

class CoroutineContextProvider : PaletteProvider {

    private val mainDispatcher: L_2 = h0_2.b()

    private val mainScope: O0_2 = h0_2.c()

    private val mainImmediateScope: O0_2 = h0_2.c().m1()

    private val immediateScope: O0_2 = h0_2.c().m1()

    private val ioDispatcher: L_2 = h0_2.a()

    private val defaultDispatcher: L_2 = h0_2.d()

    /**
     * Primary hands out immediateScope, a separate instance from mainImmediateScope even though
     * both are built the same way.
     */
    override fun getPrimary(): O0_2 = immediateScope

    override fun getSecondary(): L_2 = ioDispatcher

    /**
     * The background getter returns the main scope, not a background dispatcher.
     */
    override fun getBackground(): O0_2 = mainScope

    override fun getAccent(): L_2 = mainDispatcher
}
