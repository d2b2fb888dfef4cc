/*
 * Connects SettingsMoreViewModel to SettingsMoreScreen. The view model's state is collected, the
 * legal document titles are gathered into SettingsMoreStrings and provided through LocalStrings,
 * and the screen's events go back to the view model's onEvent.
 */
package content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.settings.more.SettingsMoreScreen
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import settings.more.viewmodel.SettingsMoreViewModel
import strings.LocalStrings
import strings.SettingsMoreStrings

/**
 * The "more" settings of the view model's state; the rows take their titles from [legalDocumentTitle].
 */
@Composable
fun SettingsMoreContent(
    viewModel: SettingsMoreViewModel,
    modifier: Modifier = Modifier,
    legalDocumentTitle: (LegalDocumentType) -> String,
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val state by viewModel.getUiState().collectAsStateWithLifecycle()
    // legalDocumentTitle runs once per document type on every recomposition.
    val strings = SettingsMoreStrings(
        conditions = legalDocumentTitle(LegalDocumentType.CONDITIONS),
        privacy = legalDocumentTitle(LegalDocumentType.PRIVACY),
        tracking = legalDocumentTitle(LegalDocumentType.TRACKING),
        compliance = legalDocumentTitle(LegalDocumentType.COMPLIANCE),
        safety = legalDocumentTitle(LegalDocumentType.SAFETY),
        consumerHealth = legalDocumentTitle(LegalDocumentType.CONSUMER_HEALTH),
    )
    CompositionLocalProvider(LocalStrings provides strings) {
        // No insets are passed, so any spacing must come from the modifier.
        SettingsMoreScreen(
            state = state,
            paddingValues = PaddingValues(),
            handleUIEvent = viewModel::onEvent,
            modifier = modifier,
        )
    }
}
