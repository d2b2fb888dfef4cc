package app.security.signing

import android.util.Base64

/**
 * Wrapper for [Base64] static function
 */
class Base64Wrapper {

    /**
     * Encodes a string into a Base64 string
     */
    fun encode(stringToEncode: String): String {
        // NO_WRAP keeps the output on one line with no line breaks. The text is converted with the
        // platform default charset.
        return Base64.encodeToString(stringToEncode.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Encodes a ByteArray with a specified encoding flag [encoding]
     */
    fun encodeToString(byteArray: ByteArray?, encoding: Int): String {
        // Flags are passed straight to Base64, so the caller chooses wrapping and padding.
        return Base64.encodeToString(byteArray, encoding)
    }
}
