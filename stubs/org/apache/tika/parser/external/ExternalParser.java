// Stand-in for Apache Tika's ExternalParser: records the calls it gets.
package org.apache.tika.parser.external;

import java.io.InputStream;
import org.apache.tika.metadata.Metadata;

public class ExternalParser {
    public static Object[] bArgs;
    public Object[] cArgs;

    public static void b(Process process, InputStream in) {
        bArgs = new Object[]{process, in};
    }

    public static void c(ExternalParser t, InputStream in, Metadata metadata) {
        t.cArgs = new Object[]{in, metadata};
    }
}
