package hash

import app.dispatch.PaletteProvider
import kotlinx.coroutines.withContext
import java.security.MessageDigest

class HashGenerator(
    private val messageDigest: MessageDigest,
    private val dispatcherProvider: PaletteProvider,
) {
    /**
     * The digest runs on the secondary dispatcher, keeping the caller's thread free.
     */
    suspend fun generate(input: String): String =
        withContext(dispatcherProvider.getSecondary()) {
            toHexDigest(
                input.toByteArray(Charsets.UTF_8),
            )
        }

    /**
     * MessageDigest is not thread-safe; concurrent generate calls share this one instance, so each
     * digest is taken under its lock.
     */
    private fun toHexDigest(bytes: ByteArray): String =
        synchronized(messageDigest) { messageDigest.digest(bytes) }.joinToString("") {
            toHex(it)
        }

    private fun toHex(byte: Byte): String {
        // Pads each byte to two lowercase hex digits, e.g. 0x0a gives "0a" and -1 gives "ff".
        return "%02x".format(byte)
    }
}
