/*
 * Builds the edit-gallery screen in Compose. EditGalleryScreen sets up the theme, snackbar and top
 * bar, then hands the UI state and the event callback to EditGalleryContent, which lays out photos
 * in a three-column grid with the first photo spanning a whole row. Each user action is turned
 * into an EditGalleryUiEvent and passed to handleUiEvent. The only state held locally is which
 * photo is selected and whether the confirmation dialog is up. The state's user message drives a
 * snackbar, with UserMessageShown sent after it finishes, and a loading overlay covers the content
 * while a deletion runs.
 */
package editprofile.gallery.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.topbar.TopBar
import app.ui.brush.DlsBrushes
import strings.stringResource
import app.ui.theme.AppTheme
import app.ui.theme.DlsColors
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import util.doNothing
import app.widgets.FullScreenLoading
import compose.modifiers.clickableOrNull
import compose.padding.plus
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryUiEvent
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryUiState
import de.bravivan.dorsano.edit.gallery.view.model.UserMessage
import spacers.columnSpacerXl3
import spacers.columnSpacerXs

val SmallSpacing = 1.dp

/**
 * Border width of the healthy-dating box.
 */
private val MediumSpacing = 2.dp

/**
 * Edge length of each quality-hint icon.
 */
private val LargeSpacing = 24.dp

/**
 * Shows one row with a 24 dp icon and body text, both resolved from resource ids. The icon
 * defaults to the camera shape and has no content description, so accessibility services read only
 * the text.
 */
@Composable
private fun QualityHint(
    textRes: Int,
    iconRes: Int = app.styles.R.drawable.icon_shape_camera,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(vertical = SpacingTokens.medium),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(LargeSpacing),
            imageVector = ImageVector.vectorResource(id = iconRes),
            contentDescription = null,
        )

        Text(
            text = stringResource(id = textRes),
            style = DlsTextStyles.body(),
        )
    }
}

/**
 * Lays out the grid and turns every tap, reorder, delete and swap into an EditGalleryUiEvent. It
 * holds no photo data of its own, only the selected photo id and the dialog flag. Both are
 * remembered across recompositions but are lost when this leaves composition.
 */
@Suppress("LongMethod")
@Composable
private fun EditGalleryContent(
    paddingValues: PaddingValues,
    state: EditGalleryUiState,
    handleUiEvent: (EditGalleryUiEvent) -> Unit,
) {
    // Holds at most one selected photo. Selecting a photo replaces any earlier id, and deselecting
    // any photo resets it to null.
    var selectedPhotoId by remember { mutableStateOf<Int?>(null) }
    // Set by the add-photo items and cleared by the dialog's onDismiss. While it is true,
    // DeletionConfirmation is composed after the grid.
    var showDeleteAllConfirmation by remember { mutableStateOf(false) }

    // Three fixed columns, with the scaffold padding combined with a small inner padding so items
    // start below the top bar.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        contentPadding = paddingValues.plus(PaddingValues(SpacingTokens.small)),
    ) {
        // A plain item takes one cell, so this spacer sits alone in the first row and the
        // full-width first photo wraps to the next row.
        item {
            Spacer(modifier = Modifier.height(SpacingTokens.small))
        }

        // Render provided photos
        val photos = state.photos
        // Photo ids are the item keys, so they must be unique within the list, since Compose
        // rejects repeated keys. The span puts index 0 across all three columns and each later
        // photo in one cell; for example, five photos give one wide row, then a row of three and a
        // row of one.
        itemsIndexed(
            items = photos,
            key = { _, photo -> photo.id },
            span = { index, _ ->
                GridItemSpan(if (index == 0) 3 else 1)
            },
        ) { index, photo ->
            val label = stringResource(profile.R.string.edit_gallery_photo_position, index + 1, state.photoCount)
            // The first photo gets the main-photo composable with bottom padding, and every other
            // photo gets the regular one with top padding.
            if (index == 0) {
                // The reorder callback maps the target index back to a photo id through
                // state.photos, so targetIndex must lie in 0 until state.photos.size. That size is
                // passed in along with the item's own index.
                val itemModifier = Modifier
                    .padding(bottom = SpacingTokens.small)
                    .reorderable(
                        photo.id,
                        index,
                        state.photos.size,
                        { targetIndex ->
                            handleUiEvent(EditGalleryUiEvent.SwapPhotos(photo.id, state.photos[targetIndex].id))
                        },
                        { handleUiEvent(EditGalleryUiEvent.OpenPhoto(index)) },
                        { photoId -> handleUiEvent(EditGalleryUiEvent.DeletePhotoRequested(photoId)) },
                    )
                // onSwap sends the other photo first and this photo second, the reverse of the
                // argument order in the reorder callback.
                MainPhotoGridItem(
                    photo = photo,
                    label = label,
                    isSelected = photo.id == selectedPhotoId,
                    onSelectionChanged = { isSelected ->
                        selectedPhotoId = if (isSelected) {
                            photo.id
                        } else {
                            null
                        }
                    },
                    onDelete = {
                        handleUiEvent(EditGalleryUiEvent.DeletePhotoRequested(photo.id))
                    },
                    onSwap = { otherPhotoId ->
                        handleUiEvent(EditGalleryUiEvent.SwapPhotos(otherPhotoId, photo.id))
                    },
                    onOpenPhoto = {
                        handleUiEvent(EditGalleryUiEvent.OpenPhoto(index))
                    },
                    modifier = itemModifier,
                )
            } else {
                // Same wiring as the first photo; only the padding and the composable differ.
                val itemModifier = Modifier
                    .padding(top = SpacingTokens.medium)
                    .reorderable(
                        photo.id,
                        index,
                        state.photos.size,
                        { targetIndex ->
                            handleUiEvent(EditGalleryUiEvent.SwapPhotos(photo.id, state.photos[targetIndex].id))
                        },
                        { handleUiEvent(EditGalleryUiEvent.OpenPhoto(index)) },
                        { photoId -> handleUiEvent(EditGalleryUiEvent.DeletePhotoRequested(photoId)) },
                    )
                PhotoGridItem(
                    photo = photo,
                    label = label,
                    isSelected = photo.id == selectedPhotoId,
                    onSelectionChanged = { isSelected ->
                        selectedPhotoId = if (isSelected) {
                            photo.id
                        } else {
                            null
                        }
                    },
                    onDelete = {
                        handleUiEvent(EditGalleryUiEvent.DeletePhotoRequested(photo.id))
                    },
                    onSwap = { otherPhotoId ->
                        handleUiEvent(EditGalleryUiEvent.SwapPhotos(otherPhotoId, photo.id))
                    },
                    onOpenPhoto = {
                        handleUiEvent(EditGalleryUiEvent.OpenPhoto(index))
                    },
                    modifier = itemModifier,
                )
            }
        }

        // The add item is emitted only when the state allows it and takes one cell. It shows the
        // empty-state variant when there are no photos and the footer variant otherwise.
        if (state.showAddPhotoButton) {
            item(key = "addPicture") {
                if (state.photos.isEmpty()) {
                    // Both variants set showDeleteAllConfirmation, so tapping them opens
                    // DeletionConfirmation instead of sending an event directly.
                    EmptyStateItem(
                        onAddPhotos = {
                            showDeleteAllConfirmation = true
                        },
                    )
                } else {
                    FooterItem(
                        onAddPhotos = {
                            showDeleteAllConfirmation = true
                        },
                    )
                }
            }
        }

        // Spans all three columns as the last grid item and is present even when there are no
        // photos.
        item(key = "footer", span = { GridItemSpan(3) }) {
            EditGalleryFooter(healthyDatingInfoVisibility = state.healthyDatingBranding)
        }
    }

    // Composed after the grid rather than as a grid item, so whether it appears does not depend on
    // scroll position.
    if (showDeleteAllConfirmation) {
        DeletionConfirmation(
            handleUiEvent = handleUiEvent,
            onDismiss = { showDeleteAllConfirmation = false },
        )
    }
}

/**
 * Centers a headline and four quality hints, the last with its own icon. The healthy-dating box is
 * added only when the flag is true, preceded by a small spacer.
 */
@Composable
fun EditGalleryFooter(healthyDatingInfoVisibility: Boolean) {
    Column(
        modifier = Modifier.padding(horizontal = SpacingTokens.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        columnSpacerXl3()

        Text(
            text = stringResource(id = editgallery.R.string.edit_gallery_footer_title),
            style = DlsTextStyles.headline(),
        )

        columnSpacerXs()

        QualityHint(
            textRes = editgallery.R.string.edit_gallery_quality_hint_1,
        )

        QualityHint(
            textRes = editgallery.R.string.edit_gallery_quality_hint_2,
        )

        QualityHint(
            textRes = editgallery.R.string.edit_gallery_quality_hint_3,
        )

        QualityHint(
            textRes = editgallery.R.string.edit_gallery_quality_hint_4,
            iconRes = app.styles.R.drawable.icon_shape_quality_hint,
        )

        if (healthyDatingInfoVisibility) {
            columnSpacerXs()

            HealthyDatingInformation()
        }
    }
}

/**
 * Takes the state and event callback from the caller. The snackbar host state defaults to one
 * remembered here, and a caller may pass its own to share or observe it.
 */
@Composable
fun EditGalleryScreen(
    uiState: EditGalleryUiState,
    handleUiEvent: (EditGalleryUiEvent) -> Unit,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
) {
    AppTheme {
        val userMessage = uiState.userMessage

        // Keyed on the message, so the effect restarts only when the message changes. A new
        // message cancels a snackbar still showing, and UserMessageShown is then never sent for
        // the cancelled one. An equal message arriving again does not relaunch the effect.
        LaunchedEffect(userMessage) {
            when (val currentMessage = uiState.userMessage) {
                is UserMessage.Message -> {
                    // showSnackbar suspends until the snackbar is dismissed or times out, so the
                    // event below is sent only after the message has been shown.
                    snackbarHostState.showSnackbar(
                        message = currentMessage.message,
                        duration = SnackbarDuration.Short,
                    )
                    handleUiEvent(EditGalleryUiEvent.UserMessageShown)
                }
                is UserMessage.None -> doNothing()
            }
        }

        Scaffold(
            topBar = {
                TopBar(
                    title = stringResource(id = profile.R.string.edit_gallery_title),
                    onBackClick = {
                        handleUiEvent(EditGalleryUiEvent.NavigateUpClicked)
                    },
                )
            },
            snackbarHost = {
                SnackbarHost(
                    hostState = snackbarHostState,
                    snackbar = { snackbarData -> Snackbar(snackbarData = snackbarData) },
                )
            },
        ) { paddingValues ->
            Box(
                contentAlignment = Alignment.Center,
            ) {
                // The content is composed first inside the Box, so the overlay below draws on top
                // of it.
                EditGalleryContent(
                    paddingValues = paddingValues,
                    state = uiState,
                    handleUiEvent = handleUiEvent,
                )
                // While a deletion runs, a loading indicator covers the content on the
                // loading-overlay background, with an empty click handler and no ripple.
                if (uiState.deletionInProgress) {
                    FullScreenLoading(
                        modifier = Modifier
                            .background(DlsColors.loadingOverlay)
                            .clickableOrNull(withRipple = false, onClick = {}),
                    )
                }
            }
        }
    }
}

/**
 * Draws a 2 dp highlight-brush border in the medium shape around a decorative icon and large body
 * text. The border comes before the padding in the modifier chain, so the padding lands inside the
 * border.
 */
@Composable
@Suppress("MagicNumber", "LongMethod")
private fun HealthyDatingInformation() {
    Row(
        modifier = Modifier
            .border(MediumSpacing, DlsBrushes.highlight(), DlsShapes.medium)
            .padding(SpacingTokens.small),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            imageVector = ImageVector.vectorResource(id = app.styles.R.drawable.icon_shape_dating_behaviour),
            contentDescription = null,
        )

        Text(
            text = stringResource(id = editgallery.R.string.edit_gallery_healthy_dating_information),
            style = DlsTextStyles.bodyLargeStyle(),
        )
    }
}
