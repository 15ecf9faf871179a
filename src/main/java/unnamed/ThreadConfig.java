package unnamed;

import android.os.StrictMode;

public class ThreadConfig {
    public final int threadPriority;
    /** Null leaves the thread's policy as it is. */
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadConfig(int threadPriority, StrictMode.ThreadPolicy threadPolicy) {
        this.threadPriority = threadPriority;
        this.threadPolicy = threadPolicy;
    }
}
