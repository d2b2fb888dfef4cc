package resources

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The app's string resources, read from a composable.
 */
object StringResources {
    @Composable
    @ReadOnlyComposable
    fun getString(@StringRes id: Int): String = stringResource(id)
}
