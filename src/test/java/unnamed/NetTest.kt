/*
 * Tests two networking helpers: an upload provider that feeds a wrapped ByteBuffer to Cronet's
 * UploadDataSink in chunks sized by the caller and can rewind, and a certificate hostname
 * verifier. The upload test records every sink callback in a shared log, so the order of read and
 * rewind notices can be checked after the reads. The host test parses the embedded PEM. It then
 * tests subject-alt-name extraction, hostname matching and the HostnameVerifier entry point
 * through proxied SSLSession objects.
 */
package unnamed

import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.security.cert.*
import javax.net.ssl.*
import org.chromium.net.UploadDataSink
import org.junit.Assert.*
import org.junit.Test

const val PEM = """-----BEGIN CERTIFICATE-----
MIIBODCB66ADAgECAgkAgpUbebcTja4wBQYDK2VwMBoxGDAWBgNVBAMTD2lnbm9y
ZWQuZXhhbXBsZTAgFw0yNjEyMTcwMDMzMTdaGA8yMTI2MTEyMzAwMzMxN1owGjEY
MBYGA1UEAxMPaWdub3JlZC5leGFtcGxlMCowBQYDK2VwAyEA0Yhn7Q4AXJrvdBZy
LQl96o6jvrZVB48X3wpAXog585ejTDBKMB0GA1UdDgQWBBQ59uky+1QjkeHcSZrH
26q/jFfpTTApBgNVHREEIjAgggtleGFtcGxlLmNvbYILKi53aWxkLnRlc3SHBAoA
AAEwBQYDK2VwA0EA5086hXf2GvDRB7Pwl62RY89bhEv3R5ntnsi+mSS/KNQHtRGf
kY4X8nwqH7b4DZnai/kzWezpyCOJXkjH0S2rDw==
-----END CERTIFICATE-----"""

class NetTest {
    @Test fun upload() {
        val log = mutableListOf<Any>()
        val s = object : UploadDataSink() {
            override fun onReadSucceeded(f: Boolean) { log += f }
            override fun onRewindSucceeded() { log += 0 }
            override fun onReadError(e: Exception) {}
            override fun onRewindError(e: Exception) {}
        }
        val p = ByteBufferUploadProvider(ByteBuffer.wrap("0123456789".toByteArray()))
        // Reads at most n bytes into a fresh buffer and returns only the filled prefix; with 10
        // bytes and n = 4, three calls give 0123, 4567 and 89.
        fun rd(n: Int) = ByteBuffer.allocate(n).also { p.read(s, it) }.run { String(array(), 0, position()) }
        assertEquals(listOf("0123", "4567", "89"), List(3) { rd(4) })
        p.rewind(s)
        assertEquals(listOf(10L, "0123456789"), listOf(p.length, rd(16)))
        // Every read reports false and the rewind logs 0, so the log shows three reads, the
        // rewind, then the 16-byte read.
        assertEquals(listOf(false, false, false, 0, false), log)
        val e = assertThrows(IllegalStateException::class.java) { rd(0) }.message
        assertEquals("Cronet passed a buffer with no bytes remaining", e)
        // The expected 7 is the buffer's limit (offset 3 plus length 4), not its 4 remaining
        // bytes.
        assertEquals(7L, ByteBufferUploadProvider(ByteBuffer.wrap(ByteArray(9), 3, 4)).length)
    }

    @Test fun hosts() {
        val f = CertificateFactory.getInstance("X.509")
        val c = f.generateCertificate(PEM.byteInputStream()) as X509Certificate
        assertEquals(listOf("10.0.0.1", "example.com", "*.wild.test"), CertificateHostVerifier.allSubjectAltNames(c))
        val h = listOf("example.com", "EXAMPLE.COM.", "a.wild.test", "10.0.0.1", "www.example.com", "b.a.wild.test",
            "wild.test", "10.0.0.2", "ignored.example", "::1", "", ".example.com", "example.com..")
        // Only the first four hosts match: the exact name, the upper-case name with one trailing
        // dot, a one-label wildcard match and the IP entry. Deeper wildcard labels, the bare
        // wildcard base, other IPs and the remaining names are rejected.
        assertEquals(h.take(4), h.filter { CertificateHostVerifier.matchesHostname(it, c) })
        // Every method of this session returns r(), so one proxy either answers
        // getPeerCertificates with a certificate array or throws from it.
        fun s(r: () -> Any) = Proxy.newProxyInstance(null, arrayOf(SSLSession::class.java)) { _, _, _ -> r() } as SSLSession
        assertTrue(CertificateHostVerifier.INSTANCE.verify("a.wild.test", s { arrayOf(c) }))
        // When the peer certificates cannot be read, verify returns false instead of passing the
        // exception on.
        assertFalse(CertificateHostVerifier.INSTANCE.verify("example.com", s { throw SSLPeerUnverifiedException("") }))
        // SAN OID 2.5.29.17 made .18: no SANs
        val n = f.generateCertificate(c.encoded.also { it[205]++ }.inputStream()) as X509Certificate
        // The absent extension yields an empty list, not null.
        assertEquals(listOf<Any>(), CertificateHostVerifier.allSubjectAltNames(n))
    }
}
