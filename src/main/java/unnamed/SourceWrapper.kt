/*
 * Wraps a SourceReader whose suspending read yields a value, possibly null.
 */
package unnamed

class SourceWrapper(val reader: SourceReader)

interface SourceReader {
    suspend fun read(): Any?
}
