/*
 * Renders the report form section: a clickable row for choosing a report reason, then a free-text
 * description field with a hint beneath it. Both parts read from ReportUiState and send user
 * actions as ReportUiEvent values through handleUiEvent, so the caller owns every state change.
 * The reason row replaces its children's accessibility semantics with one combined description,
 * and the hint text is hidden from accessibility services.
 */
package profilereport.compose

import accessibility.clearAndSetSemantics
import accessibility.semantics
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.unit.dp
import de.bravivan.profilereport.view.dsa.ReportUiEvent
import dls.modifier.accessibleClickable
import dls.spacing.columnSpacerS
import dls.spacing.columnSpacerXs
import dls.spacing.columnSpacerXxs
import dls.text.DlsText
import dls.textfield.ReportTextField
import dls.theme.DlsColors
import app.ui.theme.DlsTextStyles
import extensions.orDefault
import profilereport.resources.ReportStringKeys
import profilereport.state.ReportUiState
import strings.translatedString

@Composable
fun ReportSection(
    uiState: ReportUiState,
    handleUiEvent: (ReportUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Marking the column as a traversal group makes screen readers visit its children together
    // before moving on to surrounding content.
    Column(modifier = modifier.semantics { isTraversalGroup = true }) {
        uiState.ReportReasonSelection(handleUiEvent)
        columnSpacerS()
        ReportReasonDescription(uiState, handleUiEvent)
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ColumnScope.ReportReasonDescription(
    uiState: ReportUiState,
    handleUiEvent: (ReportUiEvent) -> Unit
) {
    // Each keystroke emits DescriptionChanged with the full new text. The field shows
    // uiState.description, so the visible text only changes once the caller updates the state.
    ReportTextField(
        text = uiState.description,
        label = translatedString(ReportStringKeys.descriptionLabel),
        onValueChange = {
            handleUiEvent(ReportUiEvent.DescriptionChanged(it))
        },
        modifier = Modifier
            .width(reasonSelectionWidth)
            .semantics { contentDescription = getString(ReportStringKeys.accessibilityReportTitle) },
    )
    columnSpacerXs()
    DlsText(
        text = translatedString(ReportStringKeys.descriptionHint),
        modifier = Modifier.semantics { invisibleToUser() },
        style = DlsTextStyles.bodySmall(DlsColors.textTertiary)
    )
}

@Composable
private fun ReportUiState.ReportReasonSelection(handleUiEvent: (ReportUiEvent) -> Unit) {
    // This is null while no reason is chosen; the placeholder text and an empty tail in the spoken
    // description cover that case.
    val translation = reason?.translation
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .accessibleClickable(
                onClickLabel = translatedString(ReportStringKeys.selectReasonClickLabel),
                onClick = { handleUiEvent(ReportUiEvent.ReasonClicked) }
            )
            .padding(vertical = reasonSelectionVerticalPadding)
            .clearAndSetSemantics {
                // With a reason chosen, the spoken text is the report title, the reason title and
                // the reason's translation, joined by ", ". With none chosen, it ends in a
                // trailing ", " followed by nothing.
                contentDescription = "${getString(ReportStringKeys.accessibilityReportTitle)}, ${getString(ReportStringKeys.reasonTitle)}, ${translation.orEmpty()}"
            }
    ) {
        DlsText(
            text = translatedString(ReportStringKeys.reasonTitle),
            style = DlsTextStyles.bodyLarge()
        )
        columnSpacerXxs()
        // Shows the selected reason, or a placeholder while none is chosen
        DlsText(
            text = translation.orDefault(translatedString(ReportStringKeys.reasonPlaceholder)),
            style = DlsTextStyles.bodyMedium(DlsColors.textSecondary)
        )
    }
}

/**
 * Fixed width that only the description text field uses.
 */
private val reasonSelectionWidth = 140.dp
/**
 * Vertical padding added inside the reason row, after its click handling in the modifier chain.
 */
private val reasonSelectionVerticalPadding = 11.dp
