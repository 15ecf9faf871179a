// Stand-in for androidx ProfileInstallerInitializer: the startup initializer that schedules profile installation.
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
