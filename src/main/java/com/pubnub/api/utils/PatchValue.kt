/*
 * Data class wrapper around a nullable value. Two wrappers are equal when their values are. of is
 * exposed as a static method for Java.
 */
package com.pubnub.api.utils

data class PatchValue<T>(val value: T?) {
    companion object {
        /**
         * Wraps the value in [PatchValue].
         */
        @JvmStatic
        fun <T> of(value: T?): PatchValue<T> {
            return PatchValue(value)
        }
    }
}
