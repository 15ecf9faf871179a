// Stand-in for Apache Tika's TotalCounter: a pipes counter, passed along.
package org.apache.tika.pipes.pipesiterator;

public class TotalCounter {
}
