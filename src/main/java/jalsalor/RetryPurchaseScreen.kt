/*
 * Collects the view model's UI state in a lifecycle-aware way and picks the content to draw: a
 * spinner while loading, or the retry prompt, whose events go back to the view model's
 * handleEvent.
 */
package jalsalor

import retryviewmodel.RetryPurchaseViewModel
import retrystate.RetryState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
internal fun RetryPurchaseScreen(viewModel: RetryPurchaseViewModel) {
  val uiState by viewModel.uiState.collectAsStateWithLifecycle()

  when (uiState) {
    RetryState.Loading -> RetryPurchaseLoadingScreenContent()
    RetryState.Content -> RetryPurchaseInitialScreenContent { event -> viewModel.handleEvent(event) }
  }
}
