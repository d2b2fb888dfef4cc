/*
 * Shows a photo card where the user zooms and pans a picture inside a 2:3 frame, then checks that
 * the framing leaves no empty edge before handing it off for upload. Gesture handlers write zoom
 * and drag offset into remembered state. The Image reads those values through its scale and offset
 * modifiers and reports its size and transformed bounds back into state. When a pinch or drag
 * ends, effects spring the zoom back up to the cover scale and pan the picture until no gap
 * remains. When the content turns ready for upload, the same bounds check chooses between the
 * ready event and a crop error.
 */
package alriria

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animatePanBy
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.core.graphics.drawable.toBitmap
import de.bravivan.photoupload.domain.model.PhotoUploadAlriRiaContent
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import app.widgets.DlsCard
import designgradients.DlsGradients
import designsystem.Dimens
import designsystem.DlsColors
import app.ui.theme.DlsShapes
import photoupload.R
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The zoom limits depend on the Image's measured size, which is zero on the first composition, so
 * minZoom stays 1f until a layout pass reports a real size.
 */
@Composable
fun AlriRia(
    alriRiaContent: PhotoUploadAlriRiaContent,
    showPlaceholder: Boolean,
    onCheckedChange: (Boolean) -> Unit = {},
    onUiEvent: (PhotoUploadUiEvent) -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    // Applied through Modifier.scale and stays 1f until it is set to minZoom after the first
    // measurement.
    val zoom = remember { mutableStateOf(1f) }
    // Pan offset in the Image's unscaled units: the offset modifier sits inside scale, so on
    // screen it moves by offset times zoom.
    val dragOffset = remember { mutableStateOf(Offset.Zero) }
    val imageSize = remember { mutableStateOf(IntSize.Zero) }
    // Bounds of the transformed Image within the Box, refreshed on each placement; the clamp
    // helpers read them to find gaps.
    val cropState = remember { mutableStateOf(Rect.Zero) }
    // Guards the one-time jump to minZoom and keeps both settle effects idle until then.
    val initialized = remember { mutableStateOf(false) }
    // Toggled by drag gestures only; pinches are tracked through transformableState instead.
    val gestureActive = remember { mutableStateOf(false) }
    // These holders let the pointerInput(Unit) block, which is never restarted, read the latest
    // placeholder flag and callback.
    val currentShowPlaceholder = rememberUpdatedState(showPlaceholder)
    val currentOnCheckedChange = rememberUpdatedState(onCheckedChange)

    // Keep a reference to the actual image
    val image = alriRiaContent.image
    // Null when the content has no image, which selects the placeholder branch below.
    val imageBitmap = remember(image) { alriRiaContent.image?.let { BitmapPainter(it.asImageBitmap()) } }
    // Size.Zero when there is no image.
    val intrinsicSize = remember(imageBitmap) { imageBitmap?.intrinsicSize ?: Size.Zero }

    // Calculate the minimum allowed zoom scale
    val fillScale = remember(imageSize.getImageSize(), intrinsicSize) {
        // ContentScale.Inside only shrinks: a 1200x1200 bitmap in a 600x900 view gives
        // min(600/1200, 900/1200) = 0.5, while a bitmap smaller than the view keeps 1.
        calculateFillScale(imageSize.getImageSize(), intrinsicSize)
    }
    // With that example the fitted bitmap is 600x600, so minZoom = max(600/600, 900/600) + 0.1 =
    // 1.6 and maxZoom = 3.2.
    val minZoom = remember(fillScale) {
        computeCoverScale(imageSize.getImageSize(), intrinsicSize, fillScale)
    }
    // The maximum allowed zoom a user can zoom in
    val maxZoom = remember(minZoom) { MaxZoom * minZoom }

    // Pinch deltas and the corrective pans sent by animatePanBy below all arrive here; the
    // rotation argument is ignored.
    val transformableState = rememberTransformableState { zoomScale, panBy, _ ->
        // Launched on a gesture on the image (zoom/pan), applies the transformation and caps the zoom
        onZoomChanged(maxZoom, zoom, dragOffset, zoomScale, panBy)
    }

    val context = LocalContext.current

    // Both overlays are rasterized at the Image's pixel size and rebuilt when it changes; they are
    // null until a size is known.
    val tintedOverlay = remember(imageSize.getImageSize()) {
        loadPlaceholderBitmap(context, true, imageSize.getImageSize())
    }
    val plainOverlay = remember(imageSize.getImageSize()) {
        loadPlaceholderBitmap(context, false, imageSize.getImageSize())
    }
    // Tinted overlay while the placeholder is shown, plain overlay otherwise.
    val placeholderBitmap = remember(imageSize.getImageSize(), showPlaceholder) {
        if (showPlaceholder) tintedOverlay else plainOverlay
    }

    DlsCard(
        onClick = { onCloseClick() },
        modifier = Modifier
            .padding(horizontal = 64.dp)
            .aspectRatio(2f / 3f)
            .drawWithContent {
                // Runs in the card's draw phase, so the overlay covers the card's whole content,
                // including the info row.
                drawImageWithOverlay(alriRiaContent, placeholderBitmap, imageSize)
            },
        shape = DlsShapes.card,
        containerColor = if (alriRiaContent.image == null) DlsColors.cardBackgroundEmpty
        else DlsColors.cardBackground,
        elevation = Dimens.cardElevation,
    ) {
        Box {
            if (imageBitmap == null) {
                // Called during composition, so false is reported again on each recomposition
                // without an image.
                onCheckedChange(false)
                Image(
                    painter = painterResource(R.drawable.ic_photo_placeholder),
                    contentDescription = stringResource(R.string.photo_placeholder),
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.BottomCenter,
                    contentScale = ContentScale.FillWidth,
                )
            } else {
                Image(
                    painter = imageBitmap,
                    contentDescription = stringResource(R.string.photo_preview),
                    modifier = Modifier
                        .background(Color.Gray)
                        .fillMaxSize()
                        .scale(zoom.getZoom())
                        .offset {
                            // Read inside the offset lambda, so a pan only re-places the Image
                            // without recomposing it.
                            IntOffset(
                                dragOffset.getDragOffset().x.roundToInt(),
                                dragOffset.getDragOffset().y.roundToInt()
                            )
                        }
                        .pointerInput(Unit) {
                            // Drag start and end flip gestureActive, which restarts the drag
                            // settle effect below.
                            detectDragGestures(
                                onDragStart = { gestureActive.setGestureActive(true) },
                                onDragEnd = { gestureActive.setGestureActive(false) },
                                onDrag = { change, dragAmount ->
                                    // Consume the drag and move the image
                                    change.consume()
                                    dragOffset.setDragOffset(dragOffset.getDragOffset() + dragAmount)
                                },
                            )
                        }
                        .pointerInput(Unit) {
                            // Reports true while the image is touched and false once all pointers are up
                            awaitEachGesture {
                                // requireUnconsumed = false lets this tracker see the touch even
                                // though the drag detector consumes the changes.
                                awaitFirstDown(requireUnconsumed = false)
                                do {
                                    val event = awaitPointerEvent()
                                    // Each pointer event, moves included, reports true again while
                                    // the placeholder is hidden; with it shown, only the final
                                    // false is sent.
                                    if (!currentShowPlaceholder.value) {
                                        currentOnCheckedChange.value(true)
                                    }
                                } while (event.changes.any { it.pressed })
                                // Sent once every pointer is up, whatever the placeholder flag.
                                currentOnCheckedChange.value(false)
                            }
                        }
                        .onSizeChanged { imageSize.setImageSize(it) }
                        .transformable(transformableState)
                        .onGloballyPositioned { cropState.setCropState(it.boundsInParent()) },
                    contentScale = ContentScale.Inside,
                )
                // minZoom is exactly 1f before measurement, so this waits for the first real
                // value; the state write during composition causes one more recomposition.
                if (!initialized.isInitialized() && minZoom != 1f) {
                    // Start at the minimal zoom once it is known
                    zoom.setZoom(minZoom)
                    initialized.setInitialized(true)
                }
            }
            // The name, age and occupation row is hidden while the placeholder is shown.
            if (!showPlaceholder) {
                DlsCardInfo(
                    name = alriRiaContent.name,
                    age = alriRiaContent.age,
                    occupation = alriRiaContent.occupation,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .background(DlsGradients.infoBackground)
                        .padding(
                            start = Dimens.infoHorizontalPadding,
                            top = Dimens.infoTopPadding,
                            end = Dimens.infoHorizontalPadding,
                            bottom = Dimens.infoBottomPadding,
                        ),
                )
            }
        }
    }

    // Launched when a transform gesture is finished
    LaunchedEffect(transformableState.isTransformInProgress) {
        // Fires on both edges of isTransformInProgress; only the falling edge after initialization
        // settles the picture, and zoom is settled first because the pan correction depends on the
        // final scale.
        if (!transformableState.isTransformInProgress && initialized.isInitialized()) {
            // Check if the zoom is less than minimal zoom to see if we need to fully reset
            if (zoom.getZoom() < minZoom) {
                zoom.animateZoomTo(minZoom)
            }

            // Check if we're out of crop bounds
            val newOffset = computeBoundedOffset(
                cropState.getCropState(),
                imageSize.getImageSize(),
                intrinsicSize,
                fillScale,
                zoom.getZoom()
            )
            // animatePanBy feeds its deltas back through onZoomChanged, so dragOffset follows the
            // spring; a zero offset leaves the picture where it is.
            transformableState.animatePanBy(newOffset, spring(stiffness = 1500f))
        }
    }

    // Launched when a drag gesture is finished
    LaunchedEffect(gestureActive.isGestureActive()) {
        // Same settle sequence for single-finger drags, which detectDragGestures handles outside
        // transformableState.
        if (!gestureActive.isGestureActive() && initialized.isInitialized()) {
            if (zoom.getZoom() < minZoom) {
                zoom.animateZoomTo(minZoom)
            }

            val newOffset = computeBoundedOffset(
                cropState.getCropState(),
                imageSize.getImageSize(),
                intrinsicSize,
                fillScale,
                zoom.getZoom()
            )
            transformableState.animatePanBy(newOffset, spring(stiffness = 1500f))
        }
    }

    val isReady = alriRiaContent.isImageReadyForUpload
    // Keyed on the flag, so the check runs each time it changes and acts only when it is true.
    LaunchedEffect(isReady) {
        // Without a bitmap there is nothing to upload or check.
        image ?: return@LaunchedEffect
        if (alriRiaContent.isImageReadyForUpload) {
            // Uses the same centered offset as the settle effects, so a frame those effects accept
            // passes here.
            if (isCropInBounds(
                    cropState.getCropState(),
                    imageSize.getImageSize(),
                    intrinsicSize * fillScale,
                    zoom.getZoom()
                )
            ) {
                // Reports the current zoom, the unscaled drag offset and the measured view size
                // together with the bitmap.
                onUiEvent(
                    PhotoUploadUiEvent.OnImageIsReadyForUpload(
                        zoom.getZoom(),
                        dragOffset.getDragOffset(),
                        imageSize.getImageSize(),
                        image,
                    )
                )
            } else {
                onUiEvent(PhotoUploadUiEvent.OnImageCropError)
            }
        }
    }
}

/**
 * scaledSize is the bitmap size after fillScale, matching what computeBoundedOffset derives
 * itself.
 */
private fun isCropInBounds(
    crop: Rect,
    imageSize: IntSize,
    scaledSize: Size,
    scale: Float,
): Boolean {
    val centeredOffset = computeCenteredOffset(imageSize, scaledSize, scale)
    val offsetX = clampOffsetX(crop, imageSize, centeredOffset)
    val offsetY = clampOffsetY(crop, imageSize, centeredOffset)
    // Returns true only when neither axis needs correction, so a crop that overruns on any
    // axis counts as out of bounds.
    return offsetX == 0f && offsetY == 0f
}

private fun computeBoundedOffset(
    crop: Rect,
    imageSize: IntSize,
    intrinsicSize: Size,
    fillScale: Float,
    scale: Float,
): Offset {
    // The clamps measure corrections in parent pixels, which already include the zoom; dividing by
    // scale turns them into dragOffset units, so a 30 px gap at zoom 1.5 becomes a pan of 20.
    val centeredOffset = computeCenteredOffset(imageSize, intrinsicSize * fillScale, scale)
    return Offset(
        clampOffsetX(crop, imageSize, centeredOffset) / scale,
        clampOffsetY(crop, imageSize, centeredOffset) / scale,
    )
}

private fun clampOffsetX(
    crop: Rect,
    imageSize: IntSize,
    offset: Offset,
): Float {
    // crop.left + offset.x is the on-screen left edge of the bitmap, since offset is the scaled
    // empty band beside it inside the view; a left edge at 20 gives -20, a shift left.
    val diffStart = -(crop.left + offset.x)
    // Equals view width minus the bitmap's right edge (crop.right - offset.x); a positive value
    // means a gap on the right.
    val diffEnd = (imageSize.width - crop.right) + offset.x
    // The left gap wins when both edges show one; 0 means the bitmap spans the full width.
    return if (diffStart < 0f) diffStart else (if (diffEnd > 0f) diffEnd else 0f)
}

/**
 * scaleY alone is used; Inside scales both axes by the same factor.
 */
private fun calculateFillScale(imageSize: IntSize, intrinsicSize: Size) =
    ContentScale.Inside.computeScaleFactor(intrinsicSize, imageSize.toSize()).scaleY

/**
 * Zoom at which the fitted bitmap covers the view in both directions, plus a small margin.
 */
private fun computeCoverScale(imageSize: IntSize, intrinsicSize: Size, fillScale: Float): Float {
    // Avoids dividing by a zero size before measurement.
    if (imageSize == IntSize.Zero) return 1f
    val scaledIntrinsic = intrinsicSize * fillScale
    val widthScale = imageSize.width / scaledIntrinsic.width
    val heightScale = imageSize.height / scaledIntrinsic.height
    return max(widthScale, heightScale) + MinDoubleZoom
}

// Half of the free space around the scaled image, multiplied by the zoom
private fun computeCenteredOffset(imageSize: IntSize, adjSize: Size, scale: Float): Offset =
    Offset((imageSize.width - adjSize.width) / 2f, (imageSize.height - adjSize.height) / 2f).times(scale)

private fun clampOffsetY(
    crop: Rect,
    imageSize: IntSize,
    offset: Offset,
): Float {
    // Same rule as clampOffsetX for the vertical axis: negative moves up to close a top gap,
    // positive moves down to close a bottom gap, and the top wins.
    val diffTop = -(crop.top + offset.y)
    val diffBottom = (imageSize.height - crop.bottom) + offset.y
    return if (diffTop < 0f) diffTop else (if (diffBottom > 0f) diffBottom else 0f)
}

/**
 * Builds a bitmap of exactly the view's pixel size from the chosen drawable; returns null before
 * measurement or when the drawable cannot be loaded.
 */
private fun loadPlaceholderBitmap(context: Context, showPlaceholder: Boolean, imageSize: IntSize): ImageBitmap? {
    if (imageSize == IntSize.Zero) {
        return null
    } else {
        val overlayDrawable = if (showPlaceholder)
            AppCompatResources.getDrawable(context, R.drawable.photo_placeholder_tinted)
        else
            AppCompatResources.getDrawable(context, R.drawable.photo_placeholder_plain)
        return overlayDrawable?.toBitmap(imageSize.width, imageSize.height)?.asImageBitmap()
    }
}

/**
 * No lower cap here: zooming below minZoom is allowed during the gesture and undone by the settle
 * effects. Zoom 3.0 times 1.2 is capped to a maxZoom of 3.2.
 */
private fun onZoomChanged(
    maxZoom: Float,
    zoom: MutableState<Float>,
    dragOffset: MutableState<Offset>,
    zoomScale: Float,
    panBy: Offset,
) {
    zoom.setZoom((zoom.getZoom() * zoomScale).coerceAtMost(maxZoom))
    dragOffset.setDragOffset(dragOffset.getDragOffset() + panBy)
}

/**
 * Suspends until the spring settles, writing each frame's value into the state, so the caller
 * reads the final zoom afterwards.
 */
private suspend fun MutableState<Float>.animateZoomTo(target: Float) {
    AnimationState(initialValue = getZoom()).animateTo(
        targetValue = target,
        animationSpec = spring(stiffness = 1500f),
    ) {
        this@animateZoomTo.setZoom(value)
    }
}

/**
 * The Boolean accessor pairs all read and write value the same way; which flag they serve depends
 * only on the receiver passed in.
 */
private fun MutableState<Boolean>.isInitialized(): Boolean = value
private fun MutableState<Boolean>.setInitialized(v: Boolean) { value = v }

private fun MutableState<Boolean>.isGestureActive(): Boolean = value
private fun MutableState<Boolean>.setGestureActive(v: Boolean) { value = v }

private fun MutableState<Float>.getZoom(): Float = value
private fun MutableState<Float>.setZoom(v: Float) { value = v }

private fun MutableState<Offset>.getDragOffset(): Offset = value
private fun MutableState<Offset>.setDragOffset(v: Offset) { value = v }

private fun MutableState<IntSize>.getImageSize(): IntSize = value
private fun MutableState<IntSize>.setImageSize(v: IntSize) { value = v }

private fun MutableState<Rect>.getCropState(): Rect = value
private fun MutableState<Rect>.setCropState(v: Rect) { value = v }

/**
 * The overlay was rasterized at the measured size, so srcSize covers the whole bitmap, which is
 * then stretched to the card's draw size with soft-light blending.
 */
private fun ContentDrawScope.drawImageWithOverlay(
    alriRiaContent: PhotoUploadAlriRiaContent,
    placeholderOverlay: ImageBitmap?,
    imageSize: MutableState<IntSize>,
) {
    // The card content is drawn first so the overlay blends over it.
    drawContent()
    // No overlay for empty content or before a size is known.
    if (alriRiaContent.image != null && placeholderOverlay != null) {
        drawImage(
            image = placeholderOverlay,
            srcOffset = IntOffset.Zero,
            srcSize = imageSize.value,
            dstSize = IntSize(size.width.roundToInt(), size.height.roundToInt()),
            blendMode = BlendMode.Softlight,
        )
    }
}

/**
 * Margin added to the cover scale to get minZoom.
 */
private const val MinDoubleZoom = 0.1f
/**
 * maxZoom is this multiple of minZoom.
 */
private const val MaxZoom = 2.0f
