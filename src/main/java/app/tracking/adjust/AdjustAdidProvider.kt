package app.tracking.adjust

import app.network.TokenProvider
import com.adjust.sdk.AdjustInstance

class AdjustAdidProvider(
    private val adjustInstance: AdjustInstance,
) : TokenProvider {
    private var adid: String? = null

    init {
        // The SDK is asked for the adid once at construction; the callback fills the field later.
        requestAdid()
    }

    private fun requestAdid() {
        adid = adjustInstance.adid
    }

    /**
     * Until the SDK callback has delivered an adid, this returns an empty string rather than null.
     */
    override val token: String
        get() = adid ?: ""
}
