package resources

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The string [id] of the app's resources, formatted with [formatArgs] when given. */
@Composable
@ReadOnlyComposable
fun formattedStringResource(@StringRes id: Int, vararg formatArgs: Any): String =
    if (formatArgs.isEmpty()) androidx.compose.ui.res.stringResource(id) else stringResource(id, *formatArgs)
