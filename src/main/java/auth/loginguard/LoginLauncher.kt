/*
 * Declares a one-method contract, guard, that acts on an Android Context.
 */
package auth.loginguard

import android.content.Context

interface LoginLauncher {
    fun guard(context: Context)
}
