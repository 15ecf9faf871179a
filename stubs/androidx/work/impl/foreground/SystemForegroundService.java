// Stand-in for WorkManager's SystemForegroundService: holds the notification manager it posts with.
package androidx.work.impl.foreground;

import android.app.NotificationManager;

public class SystemForegroundService {
    public NotificationManager e;
}
