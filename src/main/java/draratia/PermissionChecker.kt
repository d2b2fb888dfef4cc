/*
 * Resolves color resources against the application context. It also checks whether a given context
 * holds a permission, returning PackageManager's granted or denied code.
 */
package draratia

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

internal class PermissionChecker(val applicationContext: Context) {

    @ColorInt
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(applicationContext, id)

    fun checkPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
