package resources

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The design system's string [id] of the app's resources. */
@Composable
@ReadOnlyComposable
fun dlsStringResource(@StringRes id: Int): String = stringResource(id)
