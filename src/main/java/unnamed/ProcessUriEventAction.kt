/*
 * Hands the stored Uri and InputEvent to the owner's manager through processUriEvent, without
 * using the scope it receives.
 */
package unnamed

import android.net.Uri
import android.view.InputEvent

import kotlinx.coroutines.CoroutineScope

public class ProcessUriEventAction(private val owner: UriEventClient, private val uri: Uri, private val event: InputEvent) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        owner.manager.processUriEvent(uri, event)
    }
}
