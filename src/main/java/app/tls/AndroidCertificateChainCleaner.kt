/*
 * Cleans a server certificate chain for the HTTP client by having the platform's
 * X509TrustManagerExtensions verify it against the hostname, then returns the chain that call
 * produces. Verification failures surface as SSLPeerUnverifiedException.
 */
package app.tls

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class AndroidCertificateChainCleaner(
  private val trustManager: X509TrustManager,
  private val extensions: X509TrustManagerExtensions
) : okhttp3.internal.tls.CertificateChainCleaner() {
  override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
    val certificates = (chain as List<X509Certificate>).toTypedArray()
    try {
      // Returns the chain as validated by the platform; the auth type passed is always RSA.
      return extensions.checkServerTrusted(certificates, "RSA", hostname)
    } catch (e: CertificateException) {
      // The original CertificateException is kept as the cause while the failure is reported as
      // peer verification.
      val exception = SSLPeerUnverifiedException(e.message)
      exception.initCause(e)
      throw exception
    }
  }

  /**
   * Two cleaners are equal only when they wrap the very same trust manager instance, and hashCode
   * uses that instance's identity hash to stay consistent.
   */
  override fun equals(other: Any?): Boolean {
    return other is AndroidCertificateChainCleaner && other.trustManager === trustManager
  }

  override fun hashCode(): Int {
    return System.identityHashCode(trustManager)
  }
}
