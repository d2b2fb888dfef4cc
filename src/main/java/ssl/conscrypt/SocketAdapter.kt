/*
 * The shared contract for adapters that recognise an SSL socket, set its ALPN protocols and report
 * the protocol that was negotiated.
 */
package ssl.conscrypt

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

internal interface SocketAdapter {
    fun matchesSocket(sslSocket: SSLSocket): Boolean
    val isSupported: Boolean
    fun getSelectedProtocol(sslSocket: SSLSocket): String?
    fun configureSocket(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)
}
