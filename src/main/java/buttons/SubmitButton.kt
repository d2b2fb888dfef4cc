/*
 * Lays out a full-width row with a cancel text button and a filled submit button. Both are
 * labelled from string resources, and both are disabled while isLoading is true.
 */
package buttons

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Cancel ([onClick]) beside the submit button ([onSecondaryClick]); both wait while loading.
 */
@Composable
fun SubmitButton(
    isLoading: Boolean,
    onClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    @StringRes cancelTextRes: Int,
    @StringRes submitTextRes: Int,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth comes after the caller's modifier, so a width the caller sets still bounds the
    // row. The 16 dp padding sits inside that width, and the same 16 dp separates the two buttons.
    Row(modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        TextButton(onClick = onClick, enabled = !isLoading) { Text(stringResource(cancelTextRes)) }
        Button(onClick = onSecondaryClick, enabled = !isLoading) { Text(stringResource(submitTextRes)) }
    }
}
