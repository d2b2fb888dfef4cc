/*
 * Wraps Compose's stringResource as a plain lookup, a formatted lookup and an array form; each
 * runs only inside a composition.
 */
package resources

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Reads string resources inside compositions.
 */
object StringResources {
    @Composable
    fun getString(@StringRes id: Int, vararg formatArgs: Any): String = stringResource(id, *formatArgs)

    @Composable
    fun get(@StringRes id: Int): String = stringResource(id)

    /**
     * The fully qualified call reaches Compose's function, not this member of the same name.
     */
    @Composable
    fun stringResource(@StringRes id: Int, formatArgs: Array<out Any>): String = androidx.compose.ui.res.stringResource(id, *formatArgs)
}
