package app.ui.res

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The localized text [id] of the app's resources, formatted with [formatArgs] when given. */
@Composable
@ReadOnlyComposable
fun localizedStringResource(@StringRes id: Int, vararg formatArgs: Any): String =
    resources.localizedString(id, *formatArgs)

/** The localized text [id] (the monetization teaser's label). */
@Composable
@ReadOnlyComposable
fun textResource(@StringRes id: Int): String = localizedStringResource(id)
