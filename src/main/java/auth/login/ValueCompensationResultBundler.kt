/*
 * Packs a ValueCompensationAction into a Bundle as a Serializable and reads it back, using one
 * argument key in both directions. It also exposes the key under which the fragment result is
 * sent.
 */
package auth.login

import android.os.Build
import android.os.Bundle

import bundle.BundleProvider

class ValueCompensationResultBundler(private val bundleProvider: BundleProvider) {

    val resultKey: String = "value.compensation.result.request"

    fun toBundle(action: ValueCompensationAction): Bundle {
        return bundleProvider.provideBundle().apply {
            putSerializable("value.compensation.result.arg", action)
        }
    }

    fun fromBundle(bundle: Bundle): ValueCompensationAction? {
        // On API 33 (TIRAMISU) and above, the typed getSerializable is used. Older versions use a
        // safe cast, which yields null for a missing or mismatched value.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("value.compensation.result.arg", ValueCompensationAction::class.java)
        } else {
            bundle.getSerializable("value.compensation.result.arg") as? ValueCompensationAction
        }
    }

    enum class ValueCompensationAction {
        POSITIVE_ACTION,
        NEGATIVE_ACTION
    }
}
