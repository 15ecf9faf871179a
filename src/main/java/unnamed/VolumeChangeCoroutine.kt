package unnamed

import com.unity3d.ads.core.data.datasource.VolumeSettingsChange

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.cancellation.CancellationException

/**
 * Coroutine that passes a system volume change event
 * to the underlying [VolumeSettingsRepository].
 *
 * Any failure is wrapped into a [VolumeChangeError].
 */
suspend fun VolumeChangeCoroutine(
    scope    : CoroutineScope,
    source   : VolumeSettingsRepository,
    event    : VolumeSettingsChange
): VolumeChangeResult {

    // Hand the event over, capturing any failure
    val verdict: Result<Unit> = runCatching {
         // runCatching catches every Throwable; cancellation is rethrown.
         source.handleVolumeChange(event)
    }.onFailure { if (it is CancellationException) throw it }

    val state: Any = when {

        // Operation failed:
        // encapsulate exception for later inspection / reporting
        verdict.isFailure -> VolumeChangeError(
            verdict.exceptionOrNull()
        )

        else -> Unit

    }

    // State is Unit on success or a VolumeChangeError; no other exception is rethrown.
    return VolumeChangeResult(state)

}
