/*
 * Lazily reads a Parcelable argument by key.
 */
package fragmentargs

import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * The fragment's argument [key], read when first used (the arguments are set before the fragment is added).
 */
fun <T : Parcelable> Fragment.argument(key: String): Lazy<T> = lazy {
    // A missing key or a null value throws on first access through !!.
    @Suppress("DEPRECATION")
    requireArguments().getParcelable<T>(key)!!
}
