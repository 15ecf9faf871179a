/*
 * Runs a suspending block in the caller's coroutine and returns its result.
 */
package unnamed

internal suspend fun invokeBlock(block: suspend () -> Any?): Any? = block()
