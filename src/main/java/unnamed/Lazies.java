package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class Lazies {
    /** Runs the initializer once, on the first getValue (synchronized), and caches its result. */
    public static LazyValue lazy(Function0<?> initializer) {
        return LazyKt.lazy(initializer)::getValue;
    }
}
