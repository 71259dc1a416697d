/*
 * Cleans certificate chains like AndroidCertificateChainCleaner, but reaches checkServerTrusted
 * through a reflected Method on an untyped extensions object. Failures thrown by the invoked
 * method become SSLPeerUnverifiedException, and access failures become AssertionError.
 */
package app.tls

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class ReflectiveCertificateChainCleaner(
  private val trustManager: X509TrustManager,
  private val extensionsObject: Any,
  private val checkServerTrustedMethod: Method
) : okhttp3.internal.tls.CertificateChainCleaner() {
  override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
    try {
      val certificates = (chain as List<X509Certificate>).toTypedArray()
      // The reflective result is cast unchecked to a certificate list, and the auth type is fixed
      // at RSA.
      return checkServerTrustedMethod.invoke(
        extensionsObject, certificates, "RSA", hostname) as List<Certificate>
    } catch (e: InvocationTargetException) {
      val exception = SSLPeerUnverifiedException(e.message)
      exception.initCause(e)
      throw exception
    } catch (e: IllegalAccessException) {
      // An inaccessible method is treated as a programming error rather than as a verification
      // failure.
      throw AssertionError(e)
    }
  }

  /**
   * Equality and hash both rely on the identity of the wrapped trust manager.
   */
  override fun equals(other: Any?): Boolean {
    return other is ReflectiveCertificateChainCleaner && other.trustManager === trustManager
  }

  override fun hashCode(): Int {
    return System.identityHashCode(trustManager)
  }
}
