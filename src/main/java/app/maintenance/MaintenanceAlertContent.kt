/*
 * Draws the downtime notice full screen in Compose and reports the user's choices back as events.
 * The caller owns the state: the composable only reads the title, message, button texts and
 * loading flag. It sends Retry or Close through onEvent and never changes the state itself. A
 * second composable draws the notice's large icon inside a column.
 */
package app.maintenance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.bravivan.messenger.downtime.view.DowntimeAlertEvent
import downtimealert.DowntimeAlertUiState

/**
 * The downtime notice: texts for the current downtime type, a retry button that shows a progress
 * indicator while a retry runs, and the status button when the state offers one.
 */
@Composable
fun MaintenanceAlertContent(
    state: DowntimeAlertUiState,
    onEvent: (DowntimeAlertEvent) -> Unit,
) {
    MaterialTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.downtime_alert_background))
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // Called with the column as receiver, so whatever it draws is laid out in this column
            // above the title.
            ComposableSingletons.MaintenanceAlertContentLambda(this)
            Spacer(Modifier.height(24.dp))
            Text(text = state.title, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
            Spacer(Modifier.height(12.dp))
            Text(text = state.message, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
            Spacer(Modifier.height(32.dp))
            // Disabled while state.isLoading is true, so another retry cannot be sent until the
            // caller clears the flag.
            Button(
                onClick = { onEvent(DowntimeAlertEvent.Retry) },
                enabled = !state.isLoading,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The spinner takes the label's place in the same full-width button, so the button
                // stays where it is while a retry runs.
                if (state.isLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    Text(text = state.retryButtonText)
                }
            }
            // The button is shown only when the state has a status button text; a null text leaves
            // it out. A tap on it sends Close.
            state.statusButtonText?.let { statusButtonText ->
                TextButton(
                    onClick = { onEvent(DowntimeAlertEvent.Close) },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(text = statusButtonText)
                }
            }
        }
    }
}

/**
 * The fixed upper part of the notice.
 */
@Composable
fun ColumnScope.MaintenanceAlertSheetContent() {
    // Color.Unspecified keeps the drawable's own colours instead of tinting it. The icon is
    // decorative, so it has no content description.
    Icon(
        painter = painterResource(R.drawable.ic_downtime_alert),
        contentDescription = null,
        tint = Color.Unspecified,
        modifier = Modifier
            .size(96.dp)
            .align(Alignment.CenterHorizontally),
    )
}
