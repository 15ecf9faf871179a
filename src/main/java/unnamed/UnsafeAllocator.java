package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Creates instances without running a constructor, so every field keeps its default value.
 */
public abstract class UnsafeAllocator {
    public static final UnsafeAllocator INSTANCE = new UnsafeAllocator() {
        @Override
        public <T> T newInstance(Class<T> type) throws Exception {
            // Interfaces count as abstract. This is an Exception, not an Error, so that callers
            // catching Exception see it.
            if (Modifier.isAbstract(type.getModifiers())) {
                throw new UnsupportedOperationException("Cannot allocate " + type + ": interfaces and abstract classes have no instances");
            }
            Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            field.setAccessible(true);
            Object unsafe = field.get(null);
            return type.cast(unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type));
        }
    };

    public abstract <T> T newInstance(Class<T> type) throws Exception;
}
