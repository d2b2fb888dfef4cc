/*
 * Reads an InputStream to its end into a byte array and leaves the stream open.
 */
package stream

import java.io.InputStream

object StreamReader {
    fun readBytes(inputStream: InputStream): ByteArray = inputStream.readBytes()
}
