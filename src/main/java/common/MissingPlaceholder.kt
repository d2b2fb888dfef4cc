/*
 * Each call writes one warning under the ImagePreview tag and changes nothing else.
 */
package common

import android.util.Log

/**
 * Called where a preview would show a placeholder but none was given: the image stays empty and
 * the omission is logged.
 */
fun onMissingPlaceholder() {
    Log.w("ImagePreview", "No placeholder image given; the preview shows no image")
}
