package unnamed

/**
 * Runs the termination handler of [block].
 */
suspend fun ResumeCoroutine(block: ResumeTarget) {
    block.handleTermination()
}

/**
 * Computes and returns the value of [block].
 */
suspend fun ResumeCoroutine(block: ResumeStep, mode: Boolean): Any? {
    // The mode flag is ignored; only compute() decides the value.
    return block.compute()
}
