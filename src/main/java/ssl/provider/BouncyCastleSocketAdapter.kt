/*
 * Lets OkHttp's TLS setup drive ALPN on Bouncy Castle JSSE sockets. The factory accepts a socket
 * only when the Bouncy Castle platform is supported and the socket is a BCSSLSocket, and creates a
 * new adapter for it. That adapter writes the offered protocol list and reads back the selected
 * protocol.
 */
package ssl.provider

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import org.bouncycastle.jsse.BCSSLSocket

/** Android `BCSSLSocket` support.  */
class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupported(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

    override fun isAvailable(): Boolean {
        return BouncyCastlePlatform.isSupported
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Unchecked cast: callers must pass a BCSSLSocket, checked through isSupported, or this
        // throws ClassCastException.
        val socket = sslSocket as BCSSLSocket

        return when (val protocol = socket.applicationProtocol) {
            // A null protocol and an empty protocol string are both reported as null.
            null, "" -> null
            else -> protocol
        }
    }

    override fun configureProtocols(
            sslSocket: SSLSocket,
            hostname: String?,
            protocols: List<Protocol>
    ) {
        if (isSupported(sslSocket)) {
            val socket = sslSocket as BCSSLSocket
            val parameters = socket.parameters
            // For example, [HTTP_2, HTTP_1_1] becomes ["h2", "http/1.1"]; the parameters object is
            // then passed back through the socket's setter.
            parameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            socket.parameters = parameters
        }
    }

    companion object {
        val factory: Factory = object : Factory {
            override fun isSupported(
                    sslSocket: SSLSocket
            ): Boolean = BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket

            override fun create(sslSocket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
        }
    }
}
