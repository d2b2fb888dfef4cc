package arguments

import app.zentevan.ZenteVanFragmentArgs

import android.os.Bundle

/**
 * Wraps the ZenteVanFragmentArgs bundle so callers need not build it.
 */
class ArgumentsFactory {
    fun createArguments(shouldBeSkipped: Boolean): Bundle {
        return ZenteVanFragmentArgs(shouldBeSkipped).toBundle()
    }
}
