/*
 * Computes a Base64 HMAC-SHA256 signature over the UTF-8 bytes of a string, keyed by a constant
 * secret. When no Mac is available or the key is rejected, it returns an empty string.
 */
package app.security.signing

import android.util.Base64
import app.crypto.MacProvider
import logging.Logger
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import javax.crypto.spec.SecretKeySpec

/**
 * Signs a text with HMAC-SHA256 and returns the Base64 encoded signature,
 * or an empty string if no signature could be created.
 */
class HmacSigner(private val base64Wrapper: Base64Wrapper, private val macProvider: MacProvider) {

    fun sign(clearText: String): String {
        var hmacSignature = ""

        // createMac can return null; the let block is then skipped and the empty default is
        // returned.
        macProvider.createMac(ALGORITHM_HMAC_SHA256)?.let { mac ->
            val signingKey = SecretKeySpec(SECRET.toByteArray(StandardCharsets.UTF_8), ALGORITHM_HMAC_SHA256)

            try {
                mac.init(signingKey)
                val dataToProtectBytes = clearText.toByteArray(StandardCharsets.UTF_8)
                val rawHmac = mac.doFinal(dataToProtectBytes)

                // NO_WRAP keeps the signature on a single line with no trailing newline.
                hmacSignature = base64Wrapper.encodeToString(rawHmac, Base64.NO_WRAP)
            } catch (e: InvalidKeyException) {
                Logger.e("Invalid key for HMAC_SHA256: %s", signingKey.toString())
            }
        }
        return hmacSignature
    }

    private companion object {
        const val SECRET = "HMAC_SECRET_PLACEHOLDER"
        const val ALGORITHM_HMAC_SHA256 = "HmacSHA256"
    }
}
