/*
 * Drives the transport layer: an HTTP send path against a local HttpServer, JSON encoding of the
 * metrics types, and event loading, deletion and drop counting through an SQLite-backed
 * EventStore. Spy wraps the store to record each limit passed to loadEvents and each database
 * opening, and every test shares it with one in-memory database per test instance. The encoders in
 * objs serve both js and the request handler, with fb as the fallback that throws for any type
 * they do not cover.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.StringWriter
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URL
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import org.junit.Assert.*
import unnamed.ClientMetricsEncoder.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransportTest {
    /**
     * The spy records each max passed to loadEvents, so the test can check how the configured 3 is
     * split across queries.
     */
    class Spy(db: SQLiteDatabase) : EventStore(db, EventStoreConfig(3)) {
        val asks = mutableListOf<Int>()
        var dbs = 0
        override fun loadEvents(d: SQLiteDatabase, c: EventContext, max: Int) = super.loadEvents(d, c, max).also { asks += max }
        override fun getDatabase() = super.getDatabase().also { dbs++ }
    }

    /**
     * Fails for any type without a registered encoder; send turns this failure into a 400 result.
     */
    val fb = Encoder { _, _ -> throw EncodingException("x") }
    val objs = mapOf(
        EventPayload::class.java to Encoder { v, c -> (c as ObjectEncoderContext).add(FieldDescriptor.of("requests"), (v as EventPayload).requests) },
        NetworkInfoImpl::class.java to NetworkInfoEncoder.INSTANCE,
        ClientMetrics::class.java to ClientMetricsEncoder.INSTANCE)
    val db = SQLiteDatabase.create(null)
    val st = Spy(db)

    /**
     * With skip true, null fields are omitted (the nested window object below drops
     * mobileSubtype); false writes them as null.
     */
    fun js(o: Any, skip: Boolean = true) =
        StringWriter().also { JsonEncoder(it, objs, mapOf<Any, Any>(), fb, skip).run { encode(o); finish() } }.toString()

    /**
     * Returns each row as its column values joined by spaces, reading until the cursor runs out.
     */
    fun rows(sql: String) = db.rawQuery(sql, null).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString(" ") { c.getString(it) } else null }.toList()
    }

    /**
     * Compares code, redirect and nextRequestMillis together, so a failure shows all three.
     */
    fun chk(r: TransportResponse, code: Int, loc: String?, next: Long) =
        assertEquals(listOf(code, loc, next), listOf(r.code, r.redirect?.toString(), r.nextRequestMillis))

    @Test fun send() {
        var hd = Headers()
        var got = ""
        // res replaces this before each send, so one server context serves every scenario.
        var reply: (HttpExchange) -> Unit = {}
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/") { x ->
            hd = x.requestHeaders; got = x.requestMethod + GZIPInputStream(x.requestBody).reader().readText()
            reply(x); x.close()
        }
        s.start()
        val h = DispatchHandler(CctConfig(5000, ActivityResult(EncodingConfig(objs, mapOf<Any, Any>(), fb, true))), 0)
        val url = URL("http://127.0.0.1:${s.address.port}/")
        fun send(key: String? = "k", body: List<Any> = listOf("a", 1), u: URL = url) = h.send(TransportRequest(u, key, EventPayload(body)))
        fun res(code: Int, b: ByteArray? = null, vararg hs: String) {
            reply = { x ->
                hs.toList().chunked(2).forEach { x.responseHeaders.add(it[0], it[1]) }
                x.sendResponseHeaders(code, b?.size?.toLong() ?: -1); b?.let { x.responseBody.write(it) }
            }
        }
        val gz = ByteArrayOutputStream().also { GZIPOutputStream(it).use { it.write("""{"nextRequestMillis":1234}""".toByteArray()) } }
        res(200, gz.toByteArray(), "Content-Encoding", "gzip")
        chk(send(), 200, null, 1234)
        assertEquals("""POST{"requests":["a",1]}""", got)
        // The API key header carries the request key; a null key leaves the header out, as the 503
        // case checks.
        assertEquals(listOf("gzip", "application/json", "gzip", "datatransport/3.1.8 android/", "k"),
            listOf("Content-Encoding", "Content-Type", "Accept-Encoding", "User-Agent", "X-Goog-Api-Key").map { hd.getFirst(it) })
        res(302, null, "Location", "http://example.com/new")
        chk(send(), 302, "http://example.com/new", 0)
        res(503)
        chk(send(null), 503, null, 0)
        assertFalse(hd.containsKey("X-Goog-Api-Key"))
        // An unencodable payload never reaches the server and maps to 400.
        chk(send(body = listOf(Any())), 400, null, 0)
        // Binding and closing a socket yields a port with nothing listening, which send reports as
        // 500.
        val closed = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        chk(send(u = URL("http://127.0.0.1:$closed/")), 500, null, 0)
        res(200, "{oops".toByteArray())
        // A 200 reply with malformed JSON maps to no status; it surfaces as an IOException.
        assertThrows(IOException::class.java) { send() }
        s.stop(0)
    }

    @Test fun encoders() {
        assertEquals("""{"networkType":"WIFI","mobileSubtype":"LTE"}""", js(NetworkInfoImpl(NetworkType.WIFI, "LTE")))
        assertEquals("""{"networkType":"MOBILE","mobileSubtype":null}""", js(NetworkInfoImpl(NetworkType.MOBILE, null), false))
        assertEquals("""{"window":{"networkType":"WIFI"},"logSourceMetrics":[1,2],"globalMetrics":{"a":true},"appNamespace":"ns"}""",
            js(ClientMetrics(NetworkInfoImpl(NetworkType.WIFI, null), listOf(1, 2), mapOf("a" to true), "ns")))
        listOf(windowDescriptor, logSourceMetricsDescriptor, globalMetricsDescriptor, appNamespaceDescriptor)
            .forEachIndexed { i, d ->
                assertEquals(i + 1, (d.properties[ProtoField::class.java] as ProtoTag).tag)
                assertThrows(UnsupportedOperationException::class.java) { d.properties.clear() }
            }
    }

    @Test fun load() {
        // Rows hold id, backend name, priority, a null column and a one-byte payload equal to the
        // id, so the payload check can tell events apart.
        for ((id, p) in listOf(1 to 0, 2 to 1, 3 to 1, 4 to 1, 5 to 2))
            db.execSQL("INSERT INTO events VALUES (?,'b',?,NULL,?)", arrayOf(id, p, byteArrayOf(id.toByte())))
        for (m in listOf("1,'k','v'", "1,'k','v'", "3,'a','b'", "4,'x','y'")) db.execSQL("INSERT INTO event_metadata VALUES ($m)")
        val ctx = EventContext("b", Priority.DEFAULT, null)
        val r = TaggedCallback(0, st, ctx).apply(db) as List<PersistedEvent>
        // The first query asks for the configured 3 and returns one event. The second asks for the
        // 2 slots left, 3 minus 1, and receives events 2 and 3.
        assertEquals(listOf(3, 2), st.asks)
        assertEquals(listOf(1L, 2L, 3L), r.map { it.id })
        assertSame(ctx, r[0].context)
        assertEquals(listOf("b", Priority.VERY_LOW), r[2].context.run { listOf(backendName, priority) })
        assertEquals(listOf(1, 2, 3), r.map { it.event.payload[0].toInt() })
        // Event 1's duplicated metadata row appears once and event 2 has none; event 4 is never
        // loaded because the limit is reached.
        assertEquals(listOf(listOf(MetadataEntry("k", "v")), listOf(), listOf(MetadataEntry("a", "b"))), r.map { it.event.metadata })
    }

    @Test fun delete() {
        for (id in 3..5) db.execSQL("INSERT INTO events (_id) VALUES ($id)")
        val up = EventUploader(st, st)
        // Case 9 deletes the listed ids and returns null; with an empty list it must not open the
        // database at all.
        assertNull(TaggedCallback(9, up, listOf(3L, 5L)).execute())
        assertEquals(listOf("4"), rows("SELECT _id FROM events"))
        st.dbs = 0
        TaggedCallback(9, up, listOf<Long>()).execute()
        assertEquals(0, st.dbs)
    }

    @Test fun dropped() {
        val t = TaggedCallback(0, EventUploader(st, st), hashMapOf("logA" to 2, "logB" to 1))
        assertNull(t.execute())
        t.execute()
        // Running twice doubles each count (2 to 4, 1 to 2), so drops add up instead of being
        // overwritten.
        assertEquals(listOf("logA INVALID_PAYLOD 4", "logB INVALID_PAYLOD 2"), rows("SELECT * FROM log_event_dropped ORDER BY 1"))
        // A null store fails with NullPointerException only when execute runs.
        assertThrows(NullPointerException::class.java) { TaggedCallback(0, null, hashMapOf("logC" to 1)).execute() }
    }
}
