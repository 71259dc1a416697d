package tls

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CertificateChain(

  private val owner: ChainOwner,

  private val chain: List<Certificate>,

  private val host: String
) : Lambda<List<X509Certificate>>(0), Function0<List<X509Certificate>> {
    override fun invoke(): List<X509Certificate> {
        val cleaner = owner.cleaner
        // Falls back to the original chain when there is no cleaner or it yields nothing.
        val certificates = cleaner?.clean(chain, host) ?: chain
        // Every entry must be an X509Certificate, or the cast throws ClassCastException.
        return certificates.map { it as X509Certificate }
    }
}
