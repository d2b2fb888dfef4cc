/*
 * Shows an acknowledgment screen: a Scaffold whose top bar has a title and a back button, with
 * SuggestionAcknowledgmentContent below showing a title, message and button label. Back presses
 * send SuggestionAcknowledgmentUiEvent.OnBack to the handler, and the content forwards its own
 * events to that same handler.
 */
package suggestion.acknowledgment.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.bravivan.uicomponentscompose.suggestions.model.SuggestionAcknowledgmentUiEvent
import navigationbar.NavigationTopBar
import suggestioncontent.SuggestionAcknowledgmentContent
import stringresources.StringResources
import resourceids.ResourceIds

@Composable
fun WelroRaAcknowledgmentScreen(uiEventHandler: (SuggestionAcknowledgmentUiEvent) -> Unit) {

    // The top bar gets the title resource id itself, while the content receives strings already
    // resolved through StringResources. Applying the Scaffold's content paddings keeps the content
    // clear of the top bar.
    Scaffold(
        topBar = {
            NavigationTopBar(
                title = ResourceIds.welroRaAcknowledgmentToolbarTitle,
                onBackClick = {
                    uiEventHandler(SuggestionAcknowledgmentUiEvent.OnBack)
                }
            )
        }
    ) { contentPaddings ->
        SuggestionAcknowledgmentContent(
            modifier = Modifier.padding(contentPaddings),
            title = StringResources.getString(ResourceIds.welroRaAcknowledgmentTitle),
            message = StringResources.getString(ResourceIds.welroRaAcknowledgmentMessage),
            buttonLabel = StringResources.getString(ResourceIds.welroRaAcknowledgmentButtonLabel),
            onEvent = uiEventHandler
        )
    }
}
