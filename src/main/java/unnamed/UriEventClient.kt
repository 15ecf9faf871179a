package unnamed

import android.net.Uri
import android.view.InputEvent

class UriEventClient(val manager: UriEventManager)

/** Handles URIs opened from the app, with the input event that opened them where there is one. */
interface UriEventManager {
    suspend fun processUri(uri: Uri)

    suspend fun processUriEvent(uri: Uri, event: InputEvent)
}
