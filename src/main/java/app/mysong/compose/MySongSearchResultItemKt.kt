/*
 * Renders one song search result as a row: a fixed-size remote image beside a text column with the
 * title, the artist and an underlined open-song link. The select button is added at the bottom of
 * that column through a content slot. MySongSearchResultItem merges the whole row into one
 * accessibility node. That node's click runs select, and a custom action opens the song. The
 * visible link and button clear their own semantics, so screen readers reach these actions only
 * through the row. MySongItem is the shared layout, and it lets the title and the other lines use
 * more lines at large font scales.
 */
package app.mysong.compose

import imageloading.remoteImageCore
import spacers.columnSpacerS
import spacers.columnSpacerXxs
import app.resources.drawable.DrawableResources
import app.ui.theme.DlsColors
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.bravivan.contract.mysong.domain.model.Song
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.PlaceholderImage
import de.bravivan.mysong.view.model.SongSearchResult
import ui.selectionbutton.DlsTextButton
import dls.buttons.DlsButtonDefaults
import app.ui.resources.localizedString
import mysong.R

/**
 * Square edge of the song image, applied through Modifier.size.
 */
private val ImageSize = 128.dp
/**
 * Lower bound only: widthIn lets the row grow wider but never narrower than this.
 */
private val ItemMinWidth = 147.dp

@Composable
fun MySongSearchResultItem(
    item: SongSearchResult,
    onSelectClick: () -> Unit,
    onOpenSongClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The same string also labels the visible link, so the spoken action name matches the shown
    // text.
    val openSongDescription = localizedString(R.string.song_opened_title)
    val selectButtonDescription =
        localizedString(R.string.share_my_songs_success_select_song_button_label)

    val rowModifier = modifier
        .semantics(mergeDescendants = true) {
            // The accessibility click mirrors the select button. It reports false (not handled)
            // when the button is disabled or loading, so isEnabled=true with isLoading=true gives
            // canSelect=false and onSelectClick is not called.
            onClick(selectButtonDescription) {
                val canSelect = item.selectButtonState.isEnabled && !item.selectButtonState.isLoading
                if (canSelect) onSelectClick()
                canSelect
            }
            // Opening the song is offered as a custom action because the link text below clears
            // its own semantics and screen readers could not reach it otherwise.
            customActions = listOf(
                CustomAccessibilityAction(openSongDescription) {
                    onOpenSongClick()
                    true
                }
            )
        }

    MySongItem(
        song = item.song,
        modifier = rowModifier,
        onClick = onOpenSongClick,
    ) {
        // The slot content is appended after the link, so the button sits last in the text column.
        columnSpacerS()
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // clearAndSetSemantics removes the button from the accessibility tree, and the row's
            // merged onClick serves its action. takeIf yields null unless the song is selected, so
            // the icon shows only then.
            DlsTextButton(
                text = localizedString(R.string.share_my_songs_success_select_song_button_label),
                type = DlsButtonDefaults.textButtonStyle(),
                skin = DlsButtonDefaults.textButtonColors(),
                isLoading = item.selectButtonState.isLoading,
                isEnabled = item.selectButtonState.isEnabled,
                leadingIconRes = R.drawable.ic_select_song.takeIf { item.selectButtonState.isSelected },
                modifier = Modifier.clearAndSetSemantics {},
                onClick = onSelectClick
            )
        }
    }
}

@Composable
private fun MySongItem(
    song: Song,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    val currentTextScale = LocalDensity.current.fontScale
    // Large font scales allow one more line per text.
    val maxNumberOfLinesForTitle = remember(currentTextScale) {
        // For example, fontScale 1.5 gives 2 title lines and 2.0 gives 3. remember recomputes only
        // when the scale changes.
        if (currentTextScale < 2.0f) 2 else 3
    }
    val maxNumberOfLinesForOtherLines = remember(currentTextScale) {
        if (currentTextScale < 2.0f) 1 else 2
    }

    // height(IntrinsicSize.Min) sizes the row to its tallest child, which gives the column's
    // fillMaxHeight a bounded height to fill.
    Row(
        modifier = modifier
            .widthIn(min = ItemMinWidth)
            .height(IntrinsicSize.Min)
            .padding(SpacingTokens.itemSpacing()),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.itemSpacing()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same drawable serves as both placeholder and error image.
        remoteImageCore(
            imageUrl = song.imageUrl,
            modifier = Modifier.size(ImageSize),
            placeholderImage = PlaceholderImage.ResId(DrawableResources.closeIconRes),
            errorImage = ErrorImage.ResId(DrawableResources.closeIconRes)
        )
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            columnSpacerXxs()

            Text(
                text = song.title,
                style = DlsTextStyles.titleStyle(),
                overflow = TextOverflow.Ellipsis,
                maxLines = maxNumberOfLinesForTitle
            )
            columnSpacerXxs()

            Text(
                text = song.artist,
                style = DlsTextStyles.bodyStyle(DlsColors.secondaryText()),
                overflow = TextOverflow.Ellipsis,
                maxLines = maxNumberOfLinesForOtherLines
            )
            columnSpacerXxs()

            // Touch users open the song here; screen readers use the row's custom action because
            // this text's semantics are cleared.
            Text(
                text = localizedString(R.string.song_opened_title),
                style = DlsTextStyles.linkStyle(DlsColors.secondaryText()),
                textDecoration = TextDecoration.Underline,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxNumberOfLinesForOtherLines,
                modifier = Modifier
                    .clearAndSetSemantics {}
                    .clickable(onClick = onClick),
            )

            // The caller's content is laid out last, below the link.
            content()
        }
    }
}
