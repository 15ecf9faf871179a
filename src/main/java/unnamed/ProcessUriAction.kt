/*
 * Passes the stored Uri to the owner's manager through processUri; the scope argument is ignored.
 */
package unnamed

import android.net.Uri

import kotlinx.coroutines.CoroutineScope

public class ProcessUriAction(private val owner: UriEventClient, private val uri: Uri) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        owner.manager.processUri(uri)
    }
}
