/*
 * Checks whether the certificate presented by a TLS peer covers the hostname being connected to.
 * verify takes the first peer certificate from the session and hands it to matchesHostname. That
 * method compares an IP-literal hostname against the certificate's IP-address subject alternative
 * names, and any other hostname against its DNS-name entries, with a wildcard rule limited to one
 * label. Names are read through subjectAltNamesOfType, which returns an empty list when the
 * certificate has no names or they cannot be parsed, so such a certificate matches nothing.
 */
package unnamed;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostVerifier implements HostnameVerifier {
    public static final CertificateHostVerifier INSTANCE = new CertificateHostVerifier();

    public static ArrayList allSubjectAltNames(X509Certificate certificate) {
        // Type 7 is the X.509 IP-address name and type 2 the DNS name; IP entries come first, then
        // DNS entries, in one list sized for both.
        List ipAddresses = subjectAltNamesOfType(certificate, 7);
        List dnsNames = subjectAltNamesOfType(certificate, 2);
        int size = ipAddresses.size();
        ArrayList allNames = new ArrayList(dnsNames.size() + size);
        allNames.addAll(ipAddresses);
        allNames.addAll(dnsNames);
        return allNames;
    }

    public static List subjectAltNamesOfType(X509Certificate certificate, int type) {
        try {
            ArrayList names = new ArrayList();
            Collection subjectAlternativeNames = certificate.getSubjectAlternativeNames();
            // getSubjectAlternativeNames returns null when the extension is absent, which becomes
            // an empty list here.
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            Iterator iterator = subjectAlternativeNames.iterator();
            while (iterator.hasNext()) {
                List entry = (List) iterator.next();
                // Each entry is a list whose first element is the Integer name type and whose
                // second is the value; malformed entries, a null type or a null name are skipped
                // instead of failing the whole lookup.
                if (entry != null && entry.size() >= 2) {
                    Integer entryType = (Integer) entry.get(0);
                    if (entryType != null) {
                        if (entryType.intValue() == type) {
                            String name = (String) entry.get(1);
                            if (name != null) {
                                names.add(name);
                            }
                        }
                    }
                }
            }
            return names;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    @Override
    public final boolean verify(String hostname, SSLSession sslSession) {
        try {
            // Only the first peer certificate, the leaf, is checked; an SSLException from
            // getPeerCertificates, such as an unverified peer, makes the result false.
            return matchesHostname(hostname, (X509Certificate) sslSession.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    public static boolean matchesHostname(String hostname, X509Certificate certificate) {
        // The IP_ADDRESS pattern decides which comparison runs; IP literals are matched as plain
        // strings, case-insensitively, with no wildcard support.
        boolean matches = HostUtil.IP_ADDRESS.matcher(hostname).matches();
        int i = 0;
        if (matches) {
            List ipAddresses = subjectAltNamesOfType(certificate, 7);
            int size = ipAddresses.size();
            while (i < size) {
                if (hostname.equalsIgnoreCase((String) ipAddresses.get(i))) {
                    return true;
                }
                i++;
            }
        } else {
            // Lower-casing with Locale.US keeps matching independent of the default locale, for
            // example the Turkish dotted i.
            String lowerCase = hostname.toLowerCase(Locale.US);
            for (String altName : (List<String>) subjectAltNamesOfType(certificate, 2)) {
                // Empty names, names starting with a dot and names ending in two dots are rejected
                // on either side; because this check is inside the loop, a bad hostname simply
                // fails every entry.
                if (lowerCase == null || lowerCase.length() == 0 || lowerCase.startsWith(".") || lowerCase.endsWith("..") || altName == null || altName.length() == 0 || altName.startsWith(".") || altName.endsWith("..")) {
                    matches = false;
                } else {
                    // Both sides are made absolute with a trailing dot, so "example.com" and
                    // "example.com." compare equal; the hostname gains its dot at most once, since
                    // it then ends with one.
                    if (!lowerCase.endsWith(".")) {
                        lowerCase = lowerCase.concat(".");
                    }
                    String concat = !altName.endsWith(".") ? altName.concat(".") : altName;
                    concat = concat.toLowerCase(Locale.US);
                    if (!concat.contains("*")) {
                        matches = lowerCase.equals(concat);
                    } else if (!concat.startsWith("*.") || concat.indexOf('*', 1) != -1 || lowerCase.length() < concat.length() || "*.".equals(concat)) {
                        matches = false;
                    } else {
                        concat = concat.substring(1);
                        if (lowerCase.endsWith(concat)) {
                            int length = lowerCase.length() - concat.length();
                            // the wildcard may only cover a single label
                            if (length > 0) {
                                // Any dot inside the covered prefix rejects the match, so
                                // "a.b.example.com." fails against "*.example.com" because "a.b"
                                // contains a dot.
                                matches = lowerCase.lastIndexOf('.', length - 1) == -1;
                            } else {
                                matches = true;
                            }
                        } else {
                            matches = false;
                        }
                    }
                }
                if (matches) {
                    return true;
                }
            }
        }
        return false;
    }
}
