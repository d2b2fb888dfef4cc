/*
 * Keeps the latest Adjust attribution in one field. The field is filled from the SDK at
 * construction, again on each awaitAttribution call that finds it empty, and whenever the SDK
 * reports a change through the listener callback. get returns the field as it stands.
 * awaitAttribution polls the field on the dispatcher from getAccent until it is non-null or the
 * timeout passes.
 */
package app.tracking.adjust

import app.dispatch.PaletteProvider
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustInstance
import com.adjust.sdk.OnAttributionChangedListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class AdjustAttributionProviderImpl(
    private val adjustInstance: AdjustInstance,
    private val dispatcherProvider: PaletteProvider,
) : AdjustAttributionProvider, OnAttributionChangedListener {

    init {
        requestAttribution()
    }

    /**
     * Gives null after 2000 ms if no attribution arrives. With the 100 ms delay that is at most
     * about 20 polls.
     */
    override suspend fun awaitAttribution() = withContext(dispatcherProvider.getAccent()) {
        withTimeoutOrNull(ADJUST_AWAIT_TIMEOUT_MILLIS) {
            if (attribution == null) {
                requestAttribution()
            }

            // Polls until the SDK has delivered an attribution.
            while (attribution == null) {
                delay(100)
            }
            attribution
        }
    }

    override fun get() = attribution

    /**
     * A null here clears the field, so later awaitAttribution calls poll again.
     */
    override fun onAttributionChanged(attribution: AdjustAttribution?) {
        this.attribution = attribution
    }

    private fun requestAttribution() {
        attribution = adjustInstance.attribution
    }

    private var attribution: AdjustAttribution? = null

    companion object {
        private const val ADJUST_AWAIT_TIMEOUT_MILLIS = 2000L
    }
}
