// Stand-in for Apache Tika's ExternalEmbedder: records the calls it gets.
package org.apache.tika.embedder;

import java.io.InputStream;
import java.io.OutputStream;

public class ExternalEmbedder {
    public static Object[] aArgs;

    public static void a(InputStream in, OutputStream out) {
        aArgs = new Object[]{in, out};
    }
}
