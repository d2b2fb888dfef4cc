package app.tracking.adjust

import app.network.TokenProvider
import com.adjust.sdk.AdjustInstance

class AdjustAdidProvider(
    private val adjustInstance: AdjustInstance,
) : TokenProvider {
    private var adid: String? = null

    init {
        // The SDK is asked for the adid once at construction.
        requestAdid()
    }

    private fun requestAdid() {
        adid = adjustInstance.adid
    }

    /**
     * While the SDK has no adid yet, this returns an empty string rather than null.
     */
    override fun getToken(): String = adid ?: ""
}
