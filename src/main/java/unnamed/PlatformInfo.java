package unnamed;

import android.os.Build;

public final class PlatformInfo {
    /** When set, version() returns it instead of the SDK level. */
    public static Integer override;

    public static int version() {
        return override != null ? override : Build.VERSION.SDK_INT;
    }
}
