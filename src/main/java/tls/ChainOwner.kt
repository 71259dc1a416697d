package tls

import okhttp3.internal.tls.CertificateChainCleaner

/** Holder of the chain cleaner that CertificateChain runs, if any. */
interface ChainOwner {
    val cleaner: CertificateChainCleaner?
}
