/*
 * Suspends to compute a value of any type, null included.
 */
package unnamed

interface ResumeStep {
    suspend fun compute(): Any?
}
