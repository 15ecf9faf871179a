package unnamed

/** Outcome of a volume change: Unit, or a [VolumeChangeError]. */
data class VolumeChangeResult(val state: Any)

data class VolumeChangeError(val cause: Throwable?)
