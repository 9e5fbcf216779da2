/*
 * Drives ALPN on Conscrypt sockets for OkHttp's TLS setup. The factory creates a new adapter only
 * for Conscrypt sockets, and only when the Conscrypt platform is supported. The adapter then sets
 * the offered protocols and reads the negotiated one.
 */
package ssl.provider

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import org.conscrypt.Conscrypt

/** Android Conscrypt support.  */
class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupported(
            sslSocket: SSLSocket
    ): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun isAvailable() = ConscryptPlatform.isSupported

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Sockets of any other type yield null rather than an error.
        return if (isSupported(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else {
            null
        }
    }

    override fun configureProtocols(
            sslSocket: SSLSocket,
            hostname: String?,
            protocols: List<Protocol>
    ) {
        if (isSupported(sslSocket)) {
            // Session tickets and ALPN are applied only to Conscrypt sockets; any other socket is
            // left unchanged and no error is raised.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(
                    sslSocket,
                    Platform.alpnProtocolNames(protocols).toTypedArray()
            )
        }
    }

    companion object {
        val factory: Factory = object : Factory {
            override fun isSupported(
                    sslSocket: SSLSocket
            ): Boolean = ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)

            override fun create(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
        }
    }
}
