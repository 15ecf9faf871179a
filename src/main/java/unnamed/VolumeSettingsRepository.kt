/*
 * Suspending handler that receives each VolumeSettingsChange to act on.
 */
package unnamed

import com.unity3d.ads.core.data.datasource.VolumeSettingsChange

interface VolumeSettingsRepository {
    suspend fun handleVolumeChange(change: VolumeSettingsChange)
}
