/*
 * Returns a new SHA-256 digest on each call, so callers don't share digest state.
 */
package app.crypto2

import java.security.MessageDigest

/**
 * Provides the digest used for hashing values before they leave the device (SHA-256).
 */
object MessageDigestModule {
    fun provideMessageDigest(): MessageDigest = MessageDigest.getInstance("SHA-256")
}
