/*
 * Robolectric tests for the dispatchers that touch Android: trace sections around component
 * factories, reading library versions from app and device facts, and setting a thread's priority
 * and StrictMode policy before running a task.
 */
package unnamed

import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.os.Process
import android.os.StrictMode
import com.google.firebase.FirebaseCommonRegistrar
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTrace

@RunWith(RobolectricTestRunner::class)
class ComponentsAndroidTest {
    @Test fun k4() {
        val rc = object : RecordContainer() {}; val out = Any()
        assertSame(out, TaggedCallback(2, "name", RegisteredComponent { assertSame(rc, it); out }).create(rc))
        assertThrows(IllegalStateException::class.java) {
            TaggedCallback(2, "bad", RegisteredComponent { throw IllegalStateException() }).create(rc)
        }
        // No section stays open and both names were recorded, so the section is closed even when
        // the factory throws.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty())
        assertEquals(listOf("name", "bad"), ShadowTrace.getPreviousSections().toList())
    }

    @Test fun k5() {
        val app = RuntimeEnvironment.getApplication()
        val none = object : ContextWrapper(app) { override fun getApplicationInfo(): ApplicationInfo? = null }
        // Runs extractor kind k through a container whose get returns c for every class, checks
        // that the name is lib, and returns the version string.
        fun v(k: Int, c: Any = app) = (TaggedCallback(0, "lib", LibraryVersionExtractor(k))
            .create(object : RecordContainer() { override fun get(t: Class<*>) = c }) as LibraryVersion)
            .run { assertEquals("lib", name); version }
        app.applicationInfo.targetSdkVersion = 34; app.applicationInfo.minSdkVersion = 21
        // Kind 16 yields targetSdkVersion and kind 17 yields minSdkVersion as strings; without
        // ApplicationInfo, kind 16 gives an empty string.
        assertEquals("34", v(16)); assertEquals("21", v(17))
        assertEquals("", v(16, none))
        // Kind 18 is empty until the watch feature is declared, and then it is watch.
        assertEquals("", v(18))
        shadowOf(app.packageManager).setSystemFeature("android.hardware.type.watch", true)
        assertEquals("watch", v(18))
        // Kind 0 reports the installer package name and is empty while none is set; the same name
        // is expected in FirebaseCommonRegistrar.installer.
        assertEquals("", v(0))
        app.packageManager.setInstallerPackageName(app.packageName, "com.example.store")
        assertEquals("com.example.store", v(0))
        assertEquals("com.example.store", FirebaseCommonRegistrar.installer)
    }

    @Test fun k9() {
        val old = StrictMode.getThreadPolicy()
        val p = StrictMode.ThreadPolicy.Builder().detectDiskReads().penaltyLog().build()
        var n = 0
        DispatchRunnable(9, ThreadConfig(10, p), Runnable { n++ }).run()
        // The priority and the policy are both applied to the calling thread itself.
        assertEquals(10, Process.getThreadPriority(Process.myTid()))
        assertEquals(p.toString(), StrictMode.getThreadPolicy().toString())
        // A null policy leaves the earlier one in place, and the task still runs.
        DispatchRunnable(9, ThreadConfig(0, null), Runnable { n++ }).run()
        assertEquals(p.toString(), StrictMode.getThreadPolicy().toString())
        assertEquals(2, n)
        // Restores the policy saved at the start, because the runs changed this test thread's own
        // policy.
        StrictMode.setThreadPolicy(old)
    }
}
