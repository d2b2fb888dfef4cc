/*
 * Picks the result screen's bottom bar from the UI state. Content shows a BottomBar whose action
 * sends OpenUserList through the caller's handler. Loading shows a loading bar chosen by emersion.
 * Idle and Error show no bar and only call Logger.log().
 */
package ralvarel.result.bottombar

import androidx.compose.runtime.Composable
import app.flow.Logger
import de.bravivan.ralvarel.result.view.model.ContentEmersion
import de.bravivan.ralvarel.result.view.model.RalvaRelResultUiEvent
import de.bravivan.ralvarel.result.view.model.RalvaRelResultUiState
import ralvarel.result.components.AnimatedLoadingBottomBar
import ralvarel.result.components.BottomBar
import ralvarel.result.components.LoadingBottomBar
import ralvarel.result.model.BottomBarConfig

@Composable
fun RalvaRelResultBottomBar(
    uiState: RalvaRelResultUiState,
    emersion: ContentEmersion = ContentEmersion.DEFAULT,
    config: BottomBarConfig? = null,
    handleUiEvent: (RalvaRelResultUiEvent) -> Unit,

    ) {
    when(uiState){
        is RalvaRelResultUiState.Content -> BottomBar(config = config) {
            // Each time the bar triggers this lambda, one OpenUserList event is sent, so the
            // caller's handleUiEvent decides what happens next.
            openUserList(handleUiEvent)
        }
        is RalvaRelResultUiState.Loading -> Loading(emersion = emersion)
        is RalvaRelResultUiState.Idle, is RalvaRelResultUiState.Error -> Logger.log()
    }

}

private fun openUserList(handleUiEvent: (RalvaRelResultUiEvent) -> Unit)
{
    handleUiEvent(RalvaRelResultUiEvent.OpenUserList)
}


@Composable
private fun Loading(
    emersion: ContentEmersion
) {
    // DEFAULT, which is also emersion's default above, gives LoadingBottomBar, and ANIMATED gives
    // AnimatedLoadingBottomBar.
    when(emersion){
        ContentEmersion.DEFAULT -> LoadingBottomBar()
        ContentEmersion.ANIMATED -> AnimatedLoadingBottomBar()
    }
}
