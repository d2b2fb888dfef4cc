package bundle

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Creates the bundles for fragment arguments, results and analytics parameters.
 */
class BundleProvider {
    operator fun invoke(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    fun createBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    fun createBundle(capacity: Int): Bundle = Bundle(capacity)

    fun provide(): Bundle = Bundle()

    fun provideBundle(): Bundle = Bundle()

    fun get(): Bundle = Bundle()
}
