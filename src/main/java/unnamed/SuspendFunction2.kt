package unnamed

/** A two-argument function; compiled suspend code passes the continuation as the second one. */
fun interface SuspendFunction2<P1, P2, R> {
    operator fun invoke(p1: P1, p2: P2): R
}
