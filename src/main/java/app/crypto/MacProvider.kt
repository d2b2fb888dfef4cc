/*
 * Returns a Mac for the named algorithm, or null when no installed provider supports it; the Mac
 * still needs a key through init before use.
 */
package app.crypto

import java.security.NoSuchAlgorithmException

import javax.crypto.Mac

class MacProvider {
    fun createMac(encryptionMethod: String): Mac? {
        return try {
            Mac.getInstance(encryptionMethod)
        } catch (e: NoSuchAlgorithmException) {
            null
        }
    }
}
