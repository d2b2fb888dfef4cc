/*
 * Renders a profile section that shows a title, then one of three song states, then a centred
 * label with an icon underneath. The caller passes the current `MySongSectionUiData.Enabled` state
 * and a single `handleUiEvent` callback. Every user action in the section is sent back through
 * that callback as a `UiEvent`. For the no-song state, the private picker below shows an add
 * button inside a clickable box.
 */
package mysong2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import app.resources.drawable.MySongErrorItem
import app.resources.drawable.MySongItem
import app.ui.theme.DlsColors
import app.ui.theme.DlsShapes
import app.ui.theme.SpacingTokens
import buttons.PrimaryButtonStyles
import androidx.compose.foundation.clickable
import compose.modifiers.dashBoarder
import de.bravivan.dorsano.core.view.UiEvent
import de.bravivan.dorsano.mysong.view.model.MySongSectionUiData
import labels.TextLabel
import lifestyle.LifestyleHelper
import app.ui.resources.localizedString as resolveString
import texts.R
import ui.selectionbutton.DlsIconButtonByResId

/**
 * The section is laid out as one column: title, state-dependent body, and footer label, in that
 * order.
 */
@Composable
fun MySongSectionContent(
    data: MySongSectionUiData.Enabled,
    handleUiEvent: (UiEvent) -> Unit,
) =
    Column(
        modifier =
            Modifier
                .background(DlsColors.surface)
                .padding(LifestyleHelper.chapterMargin),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LifestyleHelper.SectionTitle(
            title = resolveString(R.string.editable_profile_common_myinterest),
        )

        // `NoSongSelected` is matched by equality, while the two other states are matched by type.
        // For a selected song, `deletionInProgress` both disables the item and switches it to
        // loading, so the two always change together.
        when (data) {
            MySongSectionUiData.Enabled.NoSongSelected ->
                MySongPicker(
                    onClick = { handleUiEvent(UiEvent.SongPickerOpened) },
                )

            is MySongSectionUiData.Enabled.SongSelected ->
                MySongItem(
                    song = data.song,
                    isEnabled = !data.deletionInProgress,
                    isLoading = data.deletionInProgress,
                    onDeleteClick = { handleUiEvent(UiEvent.Dismissed) },
                    onOpenSongClick = { handleUiEvent(UiEvent.SongSelected(data.song)) },
                )
            is MySongSectionUiData.Enabled.Error -> {
                // The error item sends `Dismissed` on delete, the same event the song item sends.
                // Its reload action sends `ErrorDismissed`. Unlike the song item, it receives no
                // enabled flag.
                MySongErrorItem(
                    isLoading = data.deletionInProgress,
                    onDeleteClick = { handleUiEvent(UiEvent.Dismissed) },
                    onReloadClick = { handleUiEvent(UiEvent.ErrorDismissed) },
                )
            }
        }
        // The label appears in every state. It overrides the column's start alignment to sit
        // centred.
        TextLabel(
            text = resolveString(R.string.editable_profile_mysong_provided_by),
            icon = ImageVector.vectorResource(id = icons.R.drawable.rewind),
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = SpacingTokens.small),
        )
    }

/**
 * The tap target is the whole box, and the inner button calls the same `onClick`.
 */
@Composable
private fun MySongPicker(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // This title string becomes the node's content description.
    val title = resolveString(id = R.string.mysong_emptyitem_addsong)
    // This second string is used only as the click action label.
    val contentDescription = resolveString(id = R.string.mysong_contentdescriptor_addsong)

    // `clip` is placed before `clickable`, which keeps the press feedback inside the shape. The
    // box fills the available width, with a 128 dp minimum where the parent's constraints allow.
    Box(
        modifier =
            modifier
                .dashBoarder()
                .clip(DlsShapes.small)
                .clickable(
                    onClickLabel = contentDescription,
                    onClick = onClick,
                ).widthIn(min = 128.dp)
                .fillMaxWidth()
                // Accessibility sees the whole picker as one node described by the title
                .clearAndSetSemantics {
                    this.contentDescription = title
                },
        contentAlignment = Alignment.Center,
    ) {
        // The button is always enabled, so a tap on the button or on the box both trigger
        // `SongPickerOpened`.
        DlsIconButtonByResId(
            resId = icons.R.drawable.ic_plus,
            config = PrimaryButtonStyles.icon075(),
            skin = PrimaryButtonStyles.skin1(),
            isEnabled = true,
            onClick = onClick,
        )
    }
}
