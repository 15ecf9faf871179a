package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Base64

import com.google.android.gms.common.images.ImageManager

import java.io.ByteArrayOutputStream

import kotlin.coroutines.resume

/**
 * Resumes [continuation] with the loaded image as a Base64 PNG, or with null when the load
 * failed (no drawable, or only the placeholder).
 */
class ImageLoadCallback(private val continuation: kotlin.coroutines.Continuation<String?>) : ImageManager.OnImageLoadedListener {
    // ImageManager holds its listener only weakly and the callers keep no reference: held here
    // until the answer, else a garbage collection during the load loses it.
    init {
        pending += this
    }

    override fun onImageLoaded(uri: Uri, drawable: Drawable?, isRequestedDrawable: Boolean) {
        pending -= this
        if (!isRequestedDrawable || drawable == null) {
            continuation.resume(null)
            return
        }
        // Drawn on a canvas so that any kind of drawable works; one without a size gets 1x1.
        val bitmap = Bitmap.createBitmap(maxOf(drawable.intrinsicWidth, 1), maxOf(drawable.intrinsicHeight, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        continuation.resume(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP))
    }

    private companion object {
        val pending = HashSet<ImageLoadCallback>()
    }
}
