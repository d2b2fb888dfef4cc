package com.huawei.agconnect

import android.content.Context

/**
 * Stand-in for Huawei AppGallery Connect's options (not served by any registry): the app ships no
 * agconnect-services.json, so no option has a value.
 */
class AGConnectOptionsBuilder {
    fun build(context: Context): AGConnectOptions = AGConnectOptions()

    class AGConnectOptions {
        // Null for every path; the real options return the value read from
        // agconnect-services.json.
        fun getString(path: String): String? = null
    }
}
