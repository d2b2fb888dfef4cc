/*
 * Adapts Conscrypt-backed SSL sockets for OkHttp: it recognises Conscrypt sockets, turns on
 * session tickets and ALPN protocol names for them, and reads back the negotiated application
 * protocol. FACTORY lets a DelegatingSocketAdapter build this adapter, but only when the platform
 * supports Conscrypt and the socket is a Conscrypt socket.
 */
package ssl.conscrypt

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import org.conscrypt.Conscrypt
import ssl.conscrypt.DelegatingSocketAdapter.SocketAdapterFactory

internal class ConscryptSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override val isSupported: Boolean
        get() = ConscryptPlatform.isSupported

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // A socket from another provider yields null, so Conscrypt is never queried for a socket
        // it does not own.
        return if (matchesSocket(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
    }

    override fun configureSocket(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            // alpnProtocolNames maps OkHttp Protocol values to their ALPN strings, for example
            // HTTP_2 and HTTP_1_1 become "h2" and "http/1.1".
            Conscrypt.setApplicationProtocols(sslSocket, Platform.alpnProtocolNames(protocols).toTypedArray())
        }
    }

    companion object {
        val FACTORY: SocketAdapterFactory = object : SocketAdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                // The && checks platform support first, so Conscrypt.isConscrypt runs only when
                // the platform reports Conscrypt as available.
                return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)
            }

            override fun createAdapter(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }
    }
}
