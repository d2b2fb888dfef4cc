// Stand-in for the iovation FraudForce SDK's details collector RP (the SDK is not served here): contributes no details.
package com.iovation.mobile.android.details

import android.content.Context
import app.device.DetailSource

internal class RP : DetailSource.DetailCollector {
    override val name: String
        get() = "29f6c4"

    override fun collect(context: Context): Map<String, String?> = emptyMap()
}
