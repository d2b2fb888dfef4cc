package app.ui.resources

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The localized text [id] of the app's resources, formatted with [formatArgs] when given. */
@Composable
@ReadOnlyComposable
fun localizedString(@StringRes id: Int, vararg formatArgs: Any): String =
    resources.localizedString(id, *formatArgs)
