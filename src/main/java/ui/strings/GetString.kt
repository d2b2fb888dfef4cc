package ui.strings

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The text of a string resource in a composable (written from its caller, the membership overlays).
 */
@Composable
fun getString(@StringRes id: Int): String = stringResource(id)
