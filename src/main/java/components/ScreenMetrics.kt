/*
 * Holds a form's bottom bar with a cancel button and a submit button.
 */
package components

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
import androidx.compose.ui.unit.Dp

/**
 * The caller's spacing value does two jobs: it pads the row on all sides and sets the gap between
 * the two buttons.
 */
object ScreenMetrics {
    /**
     * Cancel and submit side by side; both are disabled while the submit runs.
     */
    @Composable
    fun SubmitBottomBar(
        executing: Boolean,
        modifier: Modifier,
        onCancel: () -> Unit,
        onSubmit: () -> Unit,
        spacing: Dp,
        @StringRes submitLabel: Int,
    ) {
        Row(modifier.fillMaxWidth().padding(spacing), horizontalArrangement = Arrangement.spacedBy(spacing)) {
            // The cancel label comes from the platform's own string resources, so only the submit
            // label is passed in.
            TextButton(onClick = onCancel, enabled = !executing) { Text(stringResource(android.R.string.cancel)) }
            Button(onClick = onSubmit, enabled = !executing) { Text(stringResource(submitLabel)) }
        }
    }
}
