package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.TimeoutKt;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /**
     * Suspend function in compiled form: runs block (a compiled suspend lambda, invoked as
     * block(scope, continuation)) bounded by timeMillis, and returns its value or
     * COROUTINE_SUSPENDED. Label 0 is its one suspension point, the timed call; a
     * SuspendingContinuation with the sign bit of its label set resumes there with its result,
     * and the arguments are then unused. Any other continuation starts the call.
     */
    public static Object runWithTimeout(long timeMillis, SuspendFunction2 block, Continuation continuation) {
        if (continuation instanceof SuspendingContinuation
                && (((SuspendingContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            SuspendingContinuation resumed = (SuspendingContinuation) continuation;
            resumed.label -= Integer.MIN_VALUE;
            switch (resumed.label) {
                case 0:
                    // The timed call returned, or failed (a timeout among others).
                    ResultKt.throwOnFailure(resumed.result);
                    return resumed.result;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
        // The timed call resumes this continuation (label 0) if it suspends.
        SuspendingContinuation started = new SuspendingContinuation(continuation);
        return TimeoutKt.withTimeout(timeMillis, (scope, k) -> block.invoke(scope, k), started);
    }
}
