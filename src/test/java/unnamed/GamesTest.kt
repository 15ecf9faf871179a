/*
 * Tests under Robolectric how leaderboard scores and players become JSON channel replies, how
 * player images load through ImageManager, and how task results and failures map to per-kind
 * success or error replies. Rec turns every reply into a string. go drives a suspend block to
 * completion by idling the main looper. The init receiver answers image requests from files in the
 * cache directory.
 */
package unnamed

import android.app.Activity
import android.content.*
import android.net.Uri
import android.os.*
import android.os.Looper.getMainLooper
import android.util.Base64
import com.abedalkareem.games_services.models.PlayerData
import com.google.android.gms.games.*
import com.google.android.gms.games.leaderboard.LeaderboardScore
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import io.flutter.plugin.common.*
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.lang.reflect.Proxy
import kotlin.coroutines.startCoroutine
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class GamesTest {
    /**
     * Logs each reply as s:value or e:code:message:details, so a whole exchange can be compared as
     * a list of strings.
     */
    class Rec : MethodChannel.Result, EventChannel.EventSink {
        val log = mutableListOf<String>()
        override fun success(v: Any?) { log += "s:$v" }
        override fun error(c: String, m: String?, d: Any?) { log += "e:$c:$m:$d" }
    }

    /**
     * An activity instance that is not driven through its lifecycle, used as the context for
     * images and files.
     */
    val act: Activity = Robolectric.buildActivity(Activity::class.java).get()
    val holder = ChannelHolder({ act }, JsonConverter())
    /**
     * Expected JSON for a player from player(), which carries no image.
     */
    val J = """{"displayName":"Name","playerID":"pid"}"""
    /**
     * The reply to a failed sign-in: code FailedToAuthenticate, an empty message and null details.
     */
    val AUTH = "e:FailedToAuthenticate::null"
    val PNG1 = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAAB" // a 1x1 PNG
    val G = "com.google.android.gms."

    // Plays Play services' part for ImageManager: sends back the named file, if it exists.
    init {
        act.applicationContext.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) {
                val f = File(i.getParcelableExtra<Uri>(G + "extras.uri")!!.path!!)
                i.getParcelableExtra<ResultReceiver>(G + "extras.resultReceiver")!!.send(0, Bundle().apply {
                    // A missing file gets a bundle with no descriptor, so image loads for absent
                    // files still get an answer.
                    if (f.exists()) putParcelable(G + "extra.fileDescriptor", ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY))
                })
            }
        }, IntentFilter(G + "common.images.LOAD_IMAGE"), Context.RECEIVER_EXPORTED)
    }

    fun <T> go(b: suspend () -> T): T {
        var r: Result<T>? = null
        b.startCoroutine(kotlin.coroutines.Continuation(kotlin.coroutines.EmptyCoroutineContext) { r = it })
        System.gc() // ImageManager holds its listener weakly
        // Polls for up to 1001 rounds of 10 ms, about ten seconds, idling the main looper each
        // time so posted image callbacks can deliver the result.
        for (i in 0..1000) if (r == null) { idle(); Thread.sleep(10) }
        // Fails if no result arrived, and otherwise rethrows any failure from the block.
        return checkNotNull(r).getOrThrow()
    }

    fun uri(n: String, png: Boolean = false) = Uri.fromFile(File(act.cacheDir, n).apply {
        // With png set, writes the decoded Base64 bytes into the file; otherwise no file is
        // created, so an image load finds nothing.
        if (png) writeBytes(Base64.decode(PNG1 + "CAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0))
    })

    fun player(icon: Uri?, hi: Uri? = null) = object : Player {
        override fun getDisplayName() = "Name"
        override fun getPlayerId() = "pid"
        override fun getIconImageUri() = icon
        override fun getHiResImageUri() = hi
    }

    fun score(r: Long, icon: Uri?) = object : LeaderboardScore {
        override fun getRank() = r
        override fun getDisplayScore() = "d"
        override fun getRawScore() = 7L
        override fun getTimestampMillis() = 8L
        override fun getScoreHolderDisplayName() = "n"
        override fun getScoreHolder() = player(null)
        override fun getScoreHolderIconImageUri() = icon
        override fun getScoreTag() = null
    }

    /**
     * Expected JSON for score(r, ...) when no icon image is loaded.
     */
    fun js(r: Int) = """{"rank":$r,"displayScore":"d","rawScore":7,"timestampMillis":8,"scoreHolder":{"displayName":"n","playerID":"pid"}}"""

    fun scores(r: Rec, vararg s: LeaderboardScore) = object : LeaderboardsClient.LeaderboardScores(s.asList()) {
        // Logs release so the tests can see when the score buffer is freed relative to the reply.
        override fun release() { r.log += "release" }
    }

    /**
     * An unchecked null cast, so a null can be passed where the Kotlin signature expects a value.
     */
    fun <T> nul() = null as T

    fun idle() = shadowOf(getMainLooper()).idle()

    fun npe(b: () -> Unit) = assertThrows(NullPointerException::class.java) { b() }

    @Test fun g1() {
        val r = Rec()
        val i = ImageSourceHolder()
        go { LeaderboardScoresJsonCoroutine(scores(r, score(1, uri("m1")), score(2, uri("m2"))), r, i, act) }
        go { LeaderboardScoreJsonCoroutine(score(3, uri("m3")), r, i, act) }
        go { LeaderboardScoresJsonCoroutine(scores(r, score(4, uri("m4")), score(5, null)), r, i, act) }
        go { LeaderboardScoreJsonCoroutine(score(6, null), r, i, act) }
        // Each list conversion releases its buffer before replying. Scores whose icon file is
        // missing, or whose icon is null, give the same JSON with no image.
        assertEquals(listOf("release", "s:[${js(1)},${js(2)}]", "s:${js(3)}", "release", "s:[${js(4)},${js(5)}]", "s:${js(6)}"), r.log)
    }

    @Test fun g2() {
        val r = Rec()
        go { LoadHiResImageAction(player(null, uri("h.png", true)), r, holder)(GlobalScope) }
        go { LoadHiResImageAction(player(uri("i.png", true)), r, holder)(GlobalScope) }
        // Only the hi-res URI is read: the first reply starts with PNG1, the image in Base64, and
        // a player with only an icon gets null.
        assertTrue(r.log[0].startsWith("s:$PNG1"))
        assertEquals("s:null", r.log[1])
    }

    @Test fun g3() {
        val h = ObjectHolder(PlayerData("Name", "pid", "old"))
        val r = Rec()
        go { StreamPlayerIconAction(player(null), h, r, holder)(GlobalScope) }
        // With no icon, the holder's player has its old image cleared, and the reply is J.
        assertEquals(PlayerData("Name", "pid", null), h.value)
        assertEquals(listOf("s:$J"), r.log)
        // Without a result to reply to, the action throws NullPointerException.
        npe { go { StreamPlayerIconAction(player(null), h, null, holder)(GlobalScope) } }
    }

    @Test fun g4() {
        val ref = Ref.ObjectRef<PlayerData>().apply { element = PlayerData("Name", "pid", null) }
        val r = Rec()
        val h = PlayerHandler({ act }, r, JsonConverter()).apply { pendingResult = ResultHolder(r) }
        go { loadPlayerData(ref, player(uri("g.png", true)), h) }
        val img = ref.element.imageUrl!!
        assertTrue(img.startsWith(PNG1))
        // The player JSON with the image goes out first, then the pending result receives null and
        // is cleared.
        assertEquals(listOf("s:" + Gson().toJson(PlayerData("Name", "pid", img)), "s:null"), r.log)
        assertNull(h.pendingResult)
        // With no icon, the image URL is reset to null, even when there is no result to reply to.
        go { loadPlayerData(ref, player(null), PlayerHandler({ act }, null, JsonConverter())) }
        assertNull(ref.element.imageUrl)
    }

    @Test fun g5() {
        val n = mapOf(0 to "IncrementAchievements", 1 to "SendAchievement", 2 to "ShowAchievements", 3 to "LoadAchievements", 5 to "GetPlayerProfileImage", 6 to "GetAuthCode", 9 to "SendScore")
        for (t in -1..11) {
            val r = Rec()
            // Kinds in n get FailedTo plus their name, and every other kind from -1 to 11 gets
            // FailedToGetScore.
            val e = "e:FailedTo" + (n[t] ?: "GetScore")
            PluginResultCallback(t, r).onFailure(RuntimeException("boom"))
            PluginResultCallback(t, r).onFailure(RuntimeException())
            npe { PluginResultCallback(t, r).onFailure(nul()) }
            // The exception's message is passed through and details are null. A null message stays
            // null, except that kind 6 sends an empty string.
            assertEquals(listOf("$e:boom:null", "$e:${if (t == 6) "" else null}:null"), r.log)
        }
    }

    @Test fun g6() {
        for (t in -1..11) {
            val r = Rec()
            PluginResultCallback(t, r).onComplete(Tasks.forResult(1))
            PluginResultCallback(t, r).onComplete(Tasks.forException<Int>(Exception()))
            npe { PluginResultCallback(t, r).onComplete(nul()) }
            // Kind 7 reports whether the task succeeded; every other tested kind replies null
            // either way.
            assertEquals(if (t == 7) listOf("s:true", "s:false") else listOf("s:null", "s:null"), r.log)
        }
    }

    @Test fun g7() {
        val r = Rec()
        val tc = TaggedCallback(0, holder, r)
        // After a successful sign-in, the current player is loaded from the static
        // PlayGames.playersClient, and its JSON is sent once the main looper runs.
        PlayGames.playersClient = PlayersClient { Tasks.forResult(player(null)) }
        tc.onComplete(Tasks.forResult(AuthenticationResult { true }))
        idle()
        assertEquals(listOf("s:$J"), r.log)
        PlayGames.playersClient = PlayersClient { Tasks.forException(Exception()) }
        tc.onComplete(Tasks.forResult(AuthenticationResult { true }))
        tc.onComplete(Tasks.forResult(AuthenticationResult { false }))
        tc.onComplete(Tasks.forException<Any>(Exception()))
        idle()
        // A failed player load, a false authentication result and a failed task each reply with
        // AUTH.
        assertEquals(listOf("s:$J", AUTH, AUTH, AUTH), r.log)
        npe { tc.onComplete(nul()) }
        // A null task, or a null result with a failed task, throws NullPointerException.
        npe { TaggedCallback(0, holder, null).onComplete(Tasks.forException<Any>(Exception())) }
    }

    @Test fun g8() {
        val r = Rec()
        // Kind 9 replies AUTH whatever the exception's message is, and a null result or exception
        // throws.
        DispatchHandler(r, 9).onFailure(Exception("x"))
        npe { DispatchHandler(null, 9).onFailure(Exception()) }
        npe { DispatchHandler(r, 9).onFailure(nul()) }
        assertEquals(listOf(AUTH), r.log)
    }

    @Test fun g9() {
        // Maps each callback interface to the kinds whose onSuccess reaches it; 99 also lands on
        // ResultCallback.
        for ((i, ks) in mapOf(ResultCallback::class.java to listOf(0, 1, 12, 24, 99), ErrorCallback::class.java to listOf(2),
                StateCallback::class.java to listOf(3, 25, 26), ItemCallback::class.java to listOf(10, 13), EventCallback::class.java to listOf(8, 11)))
            for (k in ks) {
                val got = mutableListOf<Any?>()
                // The proxy records the first argument of whichever method is called, so each kind
                // must forward its value unchanged.
                DispatchHandler(Proxy.newProxyInstance(i.classLoader, arrayOf(i)) { _, _, a -> got += a[0]; null }, k).onSuccess(k)
                assertEquals(listOf(k), got)
            }
    }

    @Test fun g10() {
        val r = Rec()
        // Kind 25 sends the value straight to the held result as a success.
        DispatchRunnable(25, ResultHolder(r), "v").run()
        assertEquals(listOf("s:v"), r.log)
    }
}
