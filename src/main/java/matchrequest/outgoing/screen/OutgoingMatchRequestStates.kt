/*
 * Composables for the states of the outgoing match request screen: an empty message, an error with
 * a retry button, and the loaded list. The content composable draws an optional full-width bar on
 * top and a lazy list below it. The list starts with a shared spacer, then shows one name-and-age
 * row per request, each followed by a divider, and ends with a progress bar while more is loading.
 * The scroll position lives in the caller's LazyListState.
 */
package matchrequest.outgoing.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import compose.lists.ListMessage
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestUiEvent
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestUiState
import resources.R

internal object ScreenMetrics {
    /**
     * How far the first list item moves up into the top spacing.
     */
    fun spacingOffset(): Dp = 4.dp
}

@Composable
internal fun EmptyOutgoingMatchRequest() {
    ListMessage(stringResource(R.string.outgoing_match_request_empty))
}

/**
 * Fills the screen and centres the message above the retry button; the button only calls onRetry,
 * and the caller decides what reloading means.
 */
@Composable
internal fun OutgoingMatchRequestError(onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.outgoing_match_request_error), style = MaterialTheme.typography.bodyLarge)
        TextButton(onClick = onRetry) { Text(text = stringResource(R.string.outgoing_match_request_retry)) }
    }
}

@Composable
internal fun OutgoingMatchRequestContent(
    content: OutgoingMatchRequestUiState.Content,
    lazyListState: LazyListState,
    onEvent: (OutgoingMatchRequestUiEvent) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The content of a finished refresh: a full bar, which stands still.
        if (content.showShowTopLoadingIndicator) {
            LinearProgressIndicator(progress = { 1f }, modifier = Modifier.fillMaxWidth())
        }
        LazyColumn(state = lazyListState, modifier = Modifier.fillMaxSize()) {
            // The spacer and divider lambdas live in a shared object, so the same instances are
            // reused on every recomposition instead of new ones.
            item(content = OutgoingContentSingletons.spacerLambda)
            // Rows are keyed by chiffre, so chiffres must be unique; LazyColumn throws when a key
            // is used twice.
            items(content.items, key = { it.chiffre }) { item ->
                Text(
                    text = "${item.name}, ${item.age}",
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                )
                OutgoingContentSingletons.dividerLambda(this)
            }
            // The loading bar is appended after the rows, so it shows at the end of the list while
            // more items load.
            if (content.isLoading) {
                item { LinearProgressIndicator(modifier = Modifier.fillMaxWidth().padding(16.dp)) }
            }
        }
    }
}
