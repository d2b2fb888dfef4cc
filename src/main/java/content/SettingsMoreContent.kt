package content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.settings.more.SettingsMoreScreen
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import settings.more.viewmodel.SettingsMoreViewModel

/**
 * The "more" settings of the view model's state. The rows carry their own titles, so
 * [legalDocumentTitle] is only there for callers that label documents themselves.
 */
@Composable
fun SettingsMoreContent(
    viewModel: SettingsMoreViewModel,
    modifier: Modifier = Modifier,
    @Suppress("UNUSED_PARAMETER") legalDocumentTitle: (LegalDocumentType) -> String,
) {
    val state by viewModel.getUiState().collectAsStateWithLifecycle()
    SettingsMoreScreen(
        state = state,
        paddingValues = PaddingValues(),
        handleUIEvent = viewModel::onEvent,
        modifier = modifier,
    )
}
