/*
 * Adapts SSL sockets backed by Conscrypt and reports whether the Conscrypt platform is available.
 * For sockets Conscrypt recognises, it reads the negotiated ALPN protocol or sets the offered
 * protocols. Sockets from other providers are left untouched and yield null.
 */
package app.tls

import http.Protocol
import platform.ConscryptPlatform
import platform.Platform
import javax.net.ssl.SSLSocket

internal class ConscryptSocketAdapter : SocketAdapter {
  override val isSupported: Boolean
    get() = ConscryptPlatform.isSupported

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    return if (isConscryptSocket(sslSocket))
      org.conscrypt.Conscrypt.getApplicationProtocol(sslSocket)
    else
      null
  }

  override fun isConscryptSocket(sslSocket: SSLSocket): Boolean {
    return org.conscrypt.Conscrypt.isConscrypt(sslSocket)
  }

  override fun setProtocols(sslSocket: SSLSocket, hostname: String, protocols: List<Protocol>) {
    if (isConscryptSocket(sslSocket)) {
      // Session tickets are switched on together with the ALPN list, and only for Conscrypt
      // sockets.
      org.conscrypt.Conscrypt.setUseSessionTickets(sslSocket, true)
      // Protocols are turned into their ALPN names before being handed to Conscrypt.
      org.conscrypt.Conscrypt.setApplicationProtocols(
        sslSocket, Platform.alpnProtocolNames(protocols).toTypedArray<String>())
    }
  }
}
