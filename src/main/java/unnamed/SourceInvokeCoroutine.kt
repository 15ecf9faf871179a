package unnamed

// Delegates to the wrapped reader and returns its value.
suspend fun SourceInvokeCoroutine(source: SourceWrapper): Any? {
    // Exceptions from read() reach the caller unchanged.
    return source.reader.read()
}
