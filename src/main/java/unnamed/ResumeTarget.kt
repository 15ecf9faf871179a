/*
 * A suspending hook that handles termination and returns nothing.
 */
package unnamed

interface ResumeTarget {
    suspend fun handleTermination()
}
