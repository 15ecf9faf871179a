package unnamed;

import java.lang.reflect.Constructor;

public final class ReflectionHelper {
    /**
     * The declaring class's binary name and the parameter types, e.g. {@code Outer$Inner(int)}.
     */
    public static String constructorToString(Constructor<?> constructor) {
        return com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor);
    }
}
