package com.huawei.hms.aaid

import android.content.Context
import com.huawei.hms.common.ApiException

/**
 * Stand-in for HMS's push-token source (HMS is not served by any registry): without HMS on the
 * device no token can be had.
 */
class HmsInstanceId private constructor() {
    /**
     * Always throws; the real getToken returns the device's push token when HMS is available.
     */
    @Throws(ApiException::class)
    fun getToken(appId: String?, scope: String): String = throw ApiException("Huawei Mobile Services are missing")

    companion object {
        @JvmStatic
        fun getInstance(context: Context): HmsInstanceId = HmsInstanceId()
    }
}
