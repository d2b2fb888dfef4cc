/*
 * Renders song cards in Compose. One is an error card, shown with placeholder text, a reload
 * button and a delete button. The other is a normal card with three layers: blurred artwork, a
 * surface box on top of it, and a content card holding the title, the artist and an "open" link.
 * Both cards put their content through MySongResponsiveContainer, which places the header control
 * beside the content, or below it at large font scales. Both also use ItemContentCard, which puts
 * a remote image beside a column of caller content. The short MySongItem overload builds a delete
 * accessibility action and a delete button, then hands both to the general overload, which merges
 * the card into one semantics node.
 */
package app.resources.drawable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import compose.modifiers.drawShapeBorder
import compose.modifiers.hiddenFromSemantics
import de.bravivan.contract.mysong.domain.model.Song
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.PlaceholderImage
import imageloading.remoteImageCore
import spacers.columnSpacerXs
import spacers.columnSpacerXxs
import spacers.rowSpacerXs
import textviews.BlurrableImageContent
import ui.selectionbutton.DlsIconButtonByResId
import app.ui.theme.DlsColors
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import buttons.PrimaryButtonStyles

/**
 * Width and height of the remote image in ItemContentCard.
 */
private val PlaceholderSize = 96.dp
private val BorderWidth = 1.dp
private val CornerRadius = 18.dp
private val ArtworkSize = 28.dp

/**
 * Clipping comes first so everything later in the chain, such as a background, is cut to the same
 * rounded outline the border draws.
 */
private fun Modifier.withBorder(
    shape: Shape,
    color: Color
) = clip(shape).border(BorderWidth, color, shape)

/**
 * isLoading is passed to the delete button as its busy flag and defaults to true, so callers must
 * pass false to show an idle button.
 */
@Composable
fun MySongErrorItem(
    modifier: Modifier = Modifier,
    isLoading: Boolean = true,
    isEnabled: Boolean = true,
    onDeleteClick: () -> Unit,
    onReloadClick: () -> Unit,
) {
    Box(
        modifier = modifier.hiddenFromSemantics(),
        contentAlignment = Alignment.TopStart,
    ) {

        // The backdrop uses matchParentSize, so it takes the size of the container declared after
        // it without adding to measurement. It is declared first, so it draws underneath.
        Box(
            modifier = Modifier
                .matchParentSize()
                .withBorder(
                    shape = RoundedCornerShape(CornerRadius),
                    color = DlsColors.border
                )
                .background(DlsColors.errorBackground)
        )

        MySongResponsiveContainer(headerContent = {
            DeleteMySongButton(onDeleteClick, isLoading, isEnabled)
        }) {
            // No URL is given here, so the image slot gets no remote address. Arrangement.Center
            // centres the placeholder texts vertically in the column.
            ItemContentCard(imageUrl = null, verticalArrangement = Arrangement.Center){
                columnSpacerXs()
                Text(
                    text = stringResource(R.string.unknown_song_title),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = DlsTextStyles.textStyle(),
                )
                columnSpacerXxs()
                Text(
                    text = stringResource(R.string.unknown_song_artist),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = DlsTextStyles.textStyle(
                        color = DlsColors.secondaryText
                    ),
                )

                // The icon has no content description. align works because ItemContentCard runs
                // this block with a ColumnScope receiver.
                IconButton(
                    onClick = onReloadClick,
                    content = { Icon(painter = painterResource(R.drawable.ic_refresh), contentDescription = null) },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(40.dp)

                )
            }
        }
    }
}

@Composable
fun MySongItem(
    song: Song,
    isEnabled: Boolean,
    onDeleteClick: () -> Unit,
    onOpenSongClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = true,
) {
    // The delete action becomes the card's accessibility click action in the general overload, so
    // a screen-reader activation of the card calls onDeleteClick. Returning true reports the
    // action as handled.
    val deleteLabel = stringResource(R.string.delete_song_accessibility_delete)
    val deleteAction = CustomAccessibilityAction(
        label = deleteLabel,
        action = {
            onDeleteClick()
            true
        }
    )

    // No contentDescription is passed, so the merged node keeps the descriptions merged from its
    // child texts.
    MySongItem(
        song = song,
        onOpenSongClick = onOpenSongClick,
        modifier = modifier,
        accessibilityAction = deleteAction,
        headerContent = {
            DeleteMySongButton(onDeleteClick, isLoading, isEnabled)
        },
    )
}

@Composable
fun MySongItem(
    song: Song,
    onOpenSongClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    accessibilityAction: CustomAccessibilityAction? = null,
    headerContent: (@Composable () -> Unit)? = null,
) {
    val openSongLabel = stringResource(R.string.open_song_accessibility_open_song)
    // Built on each recomposition; it always holds exactly one action, which opens the song.
    val actionAccessibility = listOf(
        CustomAccessibilityAction(
            label = openSongLabel,
            action = {
                onOpenSongClick()
                true
            }
        )
    )


    // Merging descendants makes title, artist and other child semantics read as one node, which
    // carries the actions below.
    Box(
        modifier = modifier.semantics(mergeDescendants = true) {
        // With an action present, its label and lambda replace the node's click. The lambda's
        // Boolean result is discarded and true is always reported.
        accessibilityAction?.let { action ->
                onClick(label = action.label) {
                    action.action()
                    true
                }
            }
            customActions = actionAccessibility
            // A caller-supplied description replaces the merged one; with null, nothing is set.
            contentDescription?.let {
                this.contentDescription = it
            }

        },
        contentAlignment = Alignment.TopStart,
    ) {

        // Bottom layer: the artwork stretched to the card's size and cropped, with a border
        // rounded like the layers above it.
        BlurrableImageContent(
            imageUrl = song.imageUrl,
            size = ArtworkSize,
            centerPieceVisibility = true,
            modifier = Modifier.matchParentSize()
                .withBorder(
                    shape = RoundedCornerShape(CornerRadius),
                    color = DlsColors.border
                ),
            contentScale = ContentScale.Crop,
            placeholderImage = PlaceholderImage.ResId(R.drawable.ic_menu),
            errorImage = ErrorImage.ResId(R.drawable.ic_menu),
        )


        // Declared after the artwork, so it draws over it with the same rounded border and the
        // surface colour.
        Box(
            modifier = Modifier
                .matchParentSize()
                .withBorder(
                    shape = RoundedCornerShape(CornerRadius),
                    color = DlsColors.border
                )
                .background(DlsColors.surface)
        )

        // The general overload passes headerContent through unchanged. When it is null, the
        // container shows only the content.
        MySongResponsiveContainer(headerContent = headerContent) {

            ItemContentCard(imageUrl = song.imageUrl, verticalArrangement = Arrangement.spacedBy(SpacingTokens.small)){

                // remember is keyed on the font scale, so the line limits change only when the
                // scale changes. For example, fontScale 2.0 gives title 3 and artist 2 lines,
                // while 1.3 gives 2 and 1.
                val fontScale = LocalDensity.current.fontScale
                val maxLinesTitle = remember(fontScale) { if (fontScale >= 2f) 3 else 2 }
                val maxLinesArtist = remember(fontScale) { if (fontScale >= 2f) 2 else 1 }
                Text(
                    text = song.title,
                    style = DlsTextStyles.textStyle(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLinesTitle
                )

                Text(
                    text = song.artist,
                    style = DlsTextStyles.textStyle(
                        color = DlsColors.secondaryText
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLinesArtist
                )

                // clearAndSetSemantics sits before clickable in the chain, so the click semantics
                // that clickable adds are dropped as well. Touch still opens the song, and screen
                // readers use the card's custom action instead of reading the link twice.
                Text(
                    text = stringResource(R.string.open_song_accessibility_open_song),
                    modifier = Modifier
                        .clearAndSetSemantics { }
                        .clickable(
                            onClick = onOpenSongClick,
                        ),
                    textDecoration = TextDecoration.Underline,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLinesArtist,
                    style = DlsTextStyles.linkStyle(color = DlsColors.link),
                )
            }
        }
    }
}

/**
 * Example: at fontScale 1.3 a Row puts the header to the right, bottom-aligned. At 1.5 or more, a
 * Column puts the header below the content, centred.
 */
@Composable
private fun MySongResponsiveContainer(
    modifier: Modifier = Modifier,
    headerContent: @Composable (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    // remember is keyed on fontScale, so the layout choice is recomputed only when the scale
    // changes.
    val isLargeFontScale = remember(density.fontScale) { density.fontScale >= 1.5f }

    if (isLargeFontScale) {
        // The minimum intrinsic height gives the weighted Box a bounded height to fill. Padding
        // comes after the size modifiers, so it lies inside the full width.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(SpacingTokens.medium),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // In the Column, weight(1f) gives the content all the height the header leaves free.
            Box(
                modifier = Modifier.weight(1f, fill = true),
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }
            headerContent?.invoke()
        }
    } else {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(SpacingTokens.medium),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.medium),
            verticalAlignment = Alignment.Bottom
        ) {
            // In the Row, weight(1f) gives the content all the width left after the header.
            Box(
                modifier = Modifier.weight(1f, fill = true),
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }
            headerContent?.invoke()
        }
    }

}

/**
 * The button's semantics are cleared. In MySongItem, delete is reached through the card's
 * accessibility click instead, while touch input still calls onDeleteClick.
 */
@Composable
private fun DeleteMySongButton(onDeleteClick: () -> Unit, isLoading: Boolean, isEnabled: Boolean) {
        DlsIconButtonByResId(
            modifier = Modifier.clearAndSetSemantics {},
            config = PrimaryButtonStyles.icon050(),
            skin = PrimaryButtonStyles.skin4(),
            iconResId = R.drawable.ic_close,
            isBusy = isLoading,
            isEnabled = isEnabled,
            onClick = onDeleteClick
        )
}

/**
 * The row is clipped to the card shape before the border and background are drawn, so both follow
 * its corners. Padding is applied last, so the background also covers the padded area.
 */
@Composable
private fun ItemContentCard(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical,
    content: @Composable (ColumnScope.() -> Unit)
) {
    Row(
        modifier = modifier.fillMaxWidth()
            .clip(DlsShapes.card)
            .drawShapeBorder(DlsShapes.card)
            .background(DlsColors.card)
            .padding(SpacingTokens.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ){
        // The song placeholder is used both while loading and on error, at the fixed
        // PlaceholderSize.
        remoteImageCore(
            imageUrl = imageUrl,
            modifier = Modifier.size(PlaceholderSize),
            placeholderImage = PlaceholderImage.ResId(R.drawable.ic_song_placeholder),
            errorImage = ErrorImage.ResId(R.drawable.ic_song_placeholder)
        )

        rowSpacerXs()
        // fillMaxHeight lets the caller's vertical arrangement spread or centre items over the
        // row's height.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(top = 2.dp),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = Alignment.Start
        ) {
            // Invoking with this as receiver gives the caller ColumnScope modifiers such as align.
            content.invoke(this)
        }
    }
}
