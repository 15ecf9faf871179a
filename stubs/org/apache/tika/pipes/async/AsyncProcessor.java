// Stand-in for Apache Tika's AsyncProcessor: records the calls it gets.
package org.apache.tika.pipes.async;

import org.apache.tika.pipes.pipesiterator.TotalCounter;

public class AsyncProcessor {
    public Object[] aArgs;

    public static void a(AsyncProcessor t, TotalCounter counter) {
        t.aArgs = new Object[]{counter};
    }
}
