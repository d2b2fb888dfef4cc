/*
 * Renders one photo page: a zoomable remote image in a clipped portrait box, a caller-supplied
 * mask over it, an error overlay when loading fails, and a caption when the state carries a
 * description. The image load callbacks write a local showError flag, which the same box reads to
 * decide whether the error overlay is composed. On success they also pass the painter's intrinsic
 * size to the zoom state, so zooming works on the real image bounds. Layers stack in call order:
 * image, mask, error, caption.
 */
package gallery.photopage

import accessibility.resourceSemantics
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import commonresources.R as CommonR
import de.bravivan.imageloading.domain.processing.factory.FitCenterImageProcessingFactory
import dls.DlsColors
import app.ui.theme.DlsShapes
import app.ui.theme.SpacingTokens as DlsSpacing
import app.ui.theme.DlsTextStyles
import galleryresources.R
import imageloading.RemoteImageWithStateListeners
import net.engawapg.lib.zoomable.ScrollGesturePropagation
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

@Composable
fun PhotoPageContent(
    photoPageContentUiState: PhotoPageUiState,
    photoMask: @Composable BoxWithConstraintsScope.() -> Unit,
    modifier: Modifier = Modifier
) {
    // BoxWithConstraints gives photoMask its BoxWithConstraintsScope, and the clip shape applies
    // to every layer inside, caption and mask included.
    BoxWithConstraints(
        modifier = modifier
            .wrapContentSize()
            .aspectRatio(PHOTO_ASPECT_RATIO)
            .clip(DlsShapes.photo)
    ) {
        // Set when the image fails to load, cleared again on success
        val showError = remember { mutableStateOf(false) }
        // Shared by the zoomable modifier and the onSuccess callback, which must set the content
        // size before zoom limits fit the image.
        val zoomState = rememberZoomState()
        // NotZoomed passes scroll gestures to the parent only while the image is not zoomed, so an
        // enclosing scroller can still take swipes at normal scale. Crossfade is off, so a loaded
        // image appears at once.
        RemoteImageWithStateListeners(
            url = photoPageContentUiState.url,
            modifier = Modifier
                .fillMaxSize()
                .background(DlsColors.imageBackground)
                .zoomable(
                    zoomState = zoomState,
                    scrollGesturePropagation = ScrollGesturePropagation.NotZoomed
                ),
            contentScale = ContentScale.Fit,
            imageProcessingFactory = remember { FitCenterImageProcessingFactory() },
            crossfade = false,
            onSuccess = { painter ->
                showError.value = false
                zoomState.setContentSize(painter.intrinsicSize)
            },
            onError = {
                showError.value = true
            }
        )
        // Drawn after the image so it sits above it, and before the error overlay so the error
        // stays visible over the mask.
        photoMask()
        // Reading the state value here makes the box recompose when a load callback flips it.
        if (showError.value) {
            ErrorContent()
        }
        // The smart cast exposes description; the without-description and hint variants get no
        // caption here.
        if (photoPageContentUiState is PhotoPageUiState.PhotoPageWithDescription) {
            BottomSection(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(
                        start = DlsSpacing.medium,
                        end = DlsSpacing.medium,
                        bottom = DlsSpacing.medium
                    ),
                text = photoPageContentUiState.description
            )
        }
    }
}

/**
 * A blank or whitespace-only description composes nothing, so no empty scrim strip appears; longer
 * text is cut to two lines with an ellipsis.
 */
@Composable
private fun BottomSection(modifier: Modifier = Modifier, text: String) {
    if (text.isNotBlank()) {
        Text(
            text = text,
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(DlsColors.scrim, shape = DlsShapes.descriptionBackground)
                .padding(horizontal = DlsSpacing.small, vertical = DlsSpacing.medium),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = DlsTextStyles.caption(DlsColors.onScrim)
        )
    }
}

/**
 * Merged semantics make screen readers announce the group as one node labelled by the error
 * string. The icon has no description of its own, so it is not announced separately.
 */
@Composable
private fun ErrorContent() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .resourceSemantics(mergeDescendants = true) {
                contentDescription = getString(R.string.photo_load_error)
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(CommonR.drawable.ic_photo_error),
            contentDescription = null,
            tint = DlsColors.onScrim
        )
        Text(
            text = stringResource(R.string.photo_load_error),
            style = DlsTextStyles.body(DlsColors.onScrim)
        )
    }
}

/**
 * Width divided by height, so a box 300 px wide is laid out 450 px tall.
 */
private const val PHOTO_ASPECT_RATIO = 2f / 3f
