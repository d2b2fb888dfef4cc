package com.huawei.hms.api

import android.content.Context

/**
 * Stand-in for Huawei Mobile Services (HMS), which no registry serves: this device has no HMS,
 * so the marketing SDK takes its push token from Firebase.
 */
class HuaweiApiAvailability private constructor() {
    /** 1: the services are missing. */
    fun isHuaweiMobileServicesAvailable(context: Context): Int = SERVICE_MISSING

    companion object {
        /**
         * Returned by isHuaweiMobileServicesAvailable on every device and context; the real check
         * gives SUCCESS where HMS is installed and usable.
         */
        const val SERVICE_MISSING = 1

        @JvmStatic
        fun getInstance(): HuaweiApiAvailability = HuaweiApiAvailability()
    }
}
