/*
 * Delays building a socket adapter until a socket arrives. The first socket the factory accepts
 * creates the delegate, and that delegate then handles protocol selection and configuration for
 * later calls. isSupported is always true, because support is decided per socket through the
 * factory.
 */
package ssl.conscrypt

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

internal class DelegatingSocketAdapter(
    private val socketAdapterFactory: SocketAdapterFactory,
) : SocketAdapter {
    /**
     * Stays null until the factory accepts a socket. After that it is reused for every socket,
     * including ones the factory would reject.
     */
    private var delegate: SocketAdapter? = null

    // Creates the delegate on first use, once the factory accepts the socket.
    @Synchronized
    private fun initDelegate(socket: SSLSocket): SocketAdapter? {
        // If createAdapter returns null, delegate stays null and the factory is asked again on the
        // next call.
        if (delegate == null && socketAdapterFactory.matchesSocket(socket)) {
            delegate = socketAdapterFactory.createAdapter(socket)
        }
        return delegate
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return socketAdapterFactory.matchesSocket(sslSocket)
    }

    override val isSupported: Boolean
        get() = true

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Without a delegate this returns null, the same result as having no negotiated protocol.
        return initDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }

    override fun configureSocket(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        initDelegate(sslSocket)?.configureSocket(sslSocket, hostname, protocols)
    }

    interface SocketAdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean
        fun createAdapter(sslSocket: SSLSocket): SocketAdapter?
    }
}
