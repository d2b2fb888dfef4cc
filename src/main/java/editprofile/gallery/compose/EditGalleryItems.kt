/*
 * Composables for the gallery editor: a photo item, the main photo drawn as the same item, two add
 * items and a camera-or-gallery chooser, plus a semantics modifier giving each photo screen-reader
 * actions. None holds state; selection, moves and deletion return to the caller through callbacks,
 * which recompose the items with new values.
 */
package editprofile.gallery.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import strings.stringResource
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryPhoto
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryUiEvent
import de.bravivan.dorsano.edit.gallery.view.model.ReviewTag
import app.ui.photoreview.PhotoReviewState
import imageloading.RemoteImage

/**
 * A grid photo that can move one place earlier or later, be opened or be deleted, as actions of
 * its semantics.
 */
fun Modifier.reorderable(
    photoId: Int,
    index: Int,
    count: Int,
    onMove: (targetIndex: Int) -> Unit,
    onOpen: () -> Unit,
    onDelete: (photoId: Int) -> Unit,
): Modifier = semantics {
    // Moves appear only where possible: with count 3, index 0 gets only move_later (to 1), index 2
    // only move_earlier (to 1) and index 1 both; a single photo gets neither. Each action returns
    // true to report it was handled.
    customActions = listOfNotNull(
        if (index > 0) CustomAccessibilityAction("move_earlier") { onMove(index - 1); true } else null,
        if (index < count - 1) CustomAccessibilityAction("move_later") { onMove(index + 1); true } else null,
        CustomAccessibilityAction("open") { onOpen(); true },
        CustomAccessibilityAction("delete") { onDelete(photoId); true },
    )
}

/** The first photo, the one the profile shows first, over the whole row. */
@Composable
fun MainPhotoGridItem(
    photo: EditGalleryPhoto,
    label: String,
    isSelected: Boolean,
    onSelectionChanged: (Boolean) -> Unit,
    onDelete: () -> Unit,
    onSwap: (otherPhotoId: Int) -> Unit,
    onOpenPhoto: () -> Unit,
    modifier: Modifier = Modifier,
) = PhotoGridItem(photo, label, isSelected, onSelectionChanged, onDelete, onSwap, onOpenPhoto, modifier)

/**
 * One photo of the grid: a tap opens it, a long press selects it and offers to delete it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PhotoGridItem(
    photo: EditGalleryPhoto,
    label: String,
    isSelected: Boolean,
    onSelectionChanged: (Boolean) -> Unit,
    onDelete: () -> Unit,
    onSwap: (otherPhotoId: Int) -> Unit,
    onOpenPhoto: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A long press passes the negated isSelected, so selection changes only once the caller stores
    // it and recomposes.
    Column(modifier.combinedClickable(onClick = onOpenPhoto, onLongClick = { onSelectionChanged(!isSelected) })) {
        Box {
            // A square image across the full width; the label doubles as its content description.
            RemoteImage(url = photo.url, modifier = Modifier.fillMaxWidth().aspectRatio(1f), contentDescription = label)
        }
        // Under the label, a review text shows only for a ShowReviewTag: REJECTED reads as
        // rejected, every other state as in review.
        Text(label)
        (photo.tag as? ReviewTag.ShowReviewTag)?.let { tag ->
            Text(
                stringResource(
                    if (tag.state == PhotoReviewState.REJECTED) profile.R.string.edit_gallery_rejected
                    else profile.R.string.edit_gallery_in_review,
                ),
            )
        }
        // The delete button shows only while selected, so deleting takes a long press first.
        if (isSelected) {
            TextButton(onClick = onDelete) { Text(stringResource(profile.R.string.delete)) }
        }
    }
}

/** The add item of an empty gallery. */
@Composable
fun EmptyStateItem(onAddPhotos: () -> Unit) {
    // The empty item puts an explaining text above the same add button FooterItem shows.
    Column {
        Text(stringResource(profile.R.string.edit_gallery_empty))
        TextButton(onClick = onAddPhotos) { Text(stringResource(profile.R.string.edit_gallery_add_photo)) }
    }
}

/** The add item after the photos. */
@Composable
fun FooterItem(onAddPhotos: () -> Unit) {
    TextButton(onClick = onAddPhotos) { Text(stringResource(profile.R.string.edit_gallery_add_photo)) }
}

/**
 * Opened by the add item: the new photo comes from the camera or from the device's gallery.
 */
@Composable
fun DeletionConfirmation(handleUiEvent: (EditGalleryUiEvent) -> Unit, onDismiss: () -> Unit) {
    // Either button dismisses first and then sends CameraSelected or GallerySelected to
    // handleUiEvent; back or an outside tap only calls onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(profile.R.string.edit_gallery_add_photo)) },
        confirmButton = {
            TextButton(onClick = { onDismiss(); handleUiEvent(EditGalleryUiEvent.CameraSelected) }) {
                Text(stringResource(profile.R.string.edit_gallery_camera))
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss(); handleUiEvent(EditGalleryUiEvent.GallerySelected) }) {
                Text(stringResource(profile.R.string.edit_gallery_gallery))
            }
        },
    )
}
