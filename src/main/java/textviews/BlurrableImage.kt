/*
 * Shows a remote image blurred, choosing one of two rendering paths by platform level, and builds
 * a composite that places a sharp copy over a blurred background. BlurrableImage sends blurred
 * requests below API 31 to a view-based path and every other request to a Compose path that puts
 * Modifier.blur on RemoteImage. The view path hosts BlurrableImageView through AndroidView, pushes
 * blur and scale settings to it on each update, and starts the load into that view. In inspection
 * mode it shows the placeholder instead of loading. ContentScale values are translated to
 * ImageView scale types for that path.
 */
package textviews

import android.annotation.SuppressLint
import android.os.Build
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import common.onMissingPlaceholder
import imageloading.RemoteImage
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.PlaceholderImage
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory
import imageloading.rememberRemoteImageRequestCreatorFactory
import de.bravivan.ui.blur.BlurrableImageView
import de.bravivan.ui.units.dpToPx

/**
 * With blurEnabled false the native path is taken on every API level, and there applyBlur leaves
 * the modifier unchanged. crossfade reaches only the native path, because the fallback always
 * loads with fadeIn = false.
 */
@Composable
fun BlurrableImage(
    url: String,
    blurRadius: Dp,
    blurEnabled: Boolean,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeholderImage: PlaceholderImage = PlaceholderImage.None,
    errorImage: ErrorImage = ErrorImage.None,
    contentScale: ContentScale = ContentScale.None,
    cacheKey: String? = null,
    imageProcessingRequestFactory: ImageProcessingRequestFactory? = null,
    crossfade: Boolean = false,
) {
    // Below API 31 the blur is drawn by BlurrableImageView instead of Modifier.blur
    if (blurEnabled && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        FallbackBlurrableImage(
            url = url,
            blurEnabled = blurEnabled,
            blurRadius = blurRadius,
            modifier = modifier,
            placeholderImage = placeholderImage,
            contentDescription = contentDescription,
            contentScale = contentScale,
            cacheKey = cacheKey,
            imageProcessingRequestFactory = imageProcessingRequestFactory,
            errorImage = errorImage,
        )
    } else {
        NativeBlurrableImage(
            url = url,
            blurEnabled = blurEnabled,
            blurRadius = blurRadius,
            modifier = modifier,
            contentDescription = contentDescription,
            placeholderImage = placeholderImage,
            errorImage = errorImage,
            contentScale = contentScale,
            cacheKey = cacheKey,
            imageProcessingRequestFactory = imageProcessingRequestFactory,
            crossfade = crossfade,
        )
    }
}

@Composable
private fun BlurrableImageView(
    blurEnabled: Boolean,
    blurRadius: Int,
    contentDescription: String?,
    contentScale: ContentScale,
    modifier: Modifier,
    update: (BlurrableImageView) -> Unit,
) {
    // factory builds the view once, and update runs after it and again when update reruns on
    // recomposition. The caller's update therefore runs first, and the blur, description and scale
    // type are reapplied each time after it.
    AndroidView(
        factory = { BlurrableImageView(it) },
        modifier = modifier,
        update = {
            update(it)
            it.blurEnabled = blurEnabled
            it.configureBlur(0.6f, blurRadius.toFloat())
            it.contentDescription = contentDescription
            it.scaleType = contentScale.toScaleType()
        },
    )
}

/**
 * blurRadius is converted to whole pixels with dpToPx because the view takes an Int radius.
 */
@SuppressLint("SetImageMethodDetector.Issue")
@Composable
private fun FallbackBlurrableImage(
    url: String,
    blurEnabled: Boolean,
    blurRadius: Dp,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.None,
    placeholderImage: PlaceholderImage = PlaceholderImage.None,
    errorImage: ErrorImage = ErrorImage.None,
    cacheKey: String? = null,
    imageProcessingRequestFactory: ImageProcessingRequestFactory? = null,
) {
    val isInspection = LocalInspectionMode.current

    // Inspection mode covers tool previews. There the remote loader is skipped and the placeholder
    // is set on the view directly, with a ResId set as a resource and an ImageDrawable set as is.
    if (isInspection) {
        BlurrableImageView(
            blurEnabled = blurEnabled,
            blurRadius = dpToPx(blurRadius),
            contentDescription = contentDescription,
            contentScale = contentScale,
            modifier = modifier,
        ) { view ->
            when (placeholderImage) {
                is PlaceholderImage.ResId -> view.setImageResource(placeholderImage.resId)
                is PlaceholderImage.ImageDrawable -> view.setImageDrawable(placeholderImage.drawable)
                is PlaceholderImage.None -> onMissingPlaceholder()
            }
        }
    } else {
        // The request is started from inside the update block, so the load into the view is issued
        // again whenever update reruns, using the current url and options.
        val imageRequestCreatorFactory = rememberRemoteImageRequestCreatorFactory()
        // allowHardware(false) keeps the loaded result out of hardware bitmaps, which Android
        // cannot draw on a software canvas or read pixel by pixel.
        BlurrableImageView(
            blurEnabled = blurEnabled,
            blurRadius = dpToPx(blurRadius),
            contentDescription = contentDescription,
            contentScale = contentScale,
            modifier = modifier,
        ) { view ->
            imageRequestCreatorFactory
                .create(
                    url = url,
                    placeholderImage = placeholderImage,
                    errorImage = errorImage,
                    imageProcessingRequestFactory = imageProcessingRequestFactory,
                    cacheKey = cacheKey,
                    fadeIn = false,
                )
                .allowHardware(false)
                .into(view)
        }
    }
}

@Composable
private fun NativeBlurrableImage(
    url: String,
    blurEnabled: Boolean,
    blurRadius: Dp,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeholderImage: PlaceholderImage = PlaceholderImage.None,
    errorImage: ErrorImage = ErrorImage.None,
    contentScale: ContentScale = ContentScale.None,
    cacheKey: String? = null,
    imageProcessingRequestFactory: ImageProcessingRequestFactory? = null,
    crossfade: Boolean = false,
) = RemoteImage(
    url = url,
    modifier = modifier.applyBlur(blurEnabled, blurRadius, BlurredEdgeTreatment.Rectangle),
    contentDescription = contentDescription,
    placeholder = placeholderImage,
    errorImage = errorImage,
    contentScale = contentScale,
    cacheKey = cacheKey,
    imageProcessingRequestFactory = imageProcessingRequestFactory,
    fadeIn = crossfade,
)

/**
 * The Rectangle edge treatment passed in by NativeBlurrableImage clips the blurred result to the
 * image bounds instead of letting it spread past them. When blur is off, the receiver is returned
 * untouched.
 */
private fun Modifier.applyBlur(isBlurEnabled: Boolean, blurRadius: Dp, edgeTreatment: BlurredEdgeTreatment) =
    when (isBlurEnabled) {
        true -> blur(radius = blurRadius, edgeTreatment = edgeTreatment)
        false -> this
    }

/**
 * Fit, FillHeight, FillWidth and None all become FIT_CENTER, and so does any custom ContentScale
 * through else. The default ContentScale.None therefore fits and centers the image in the view.
 */
private fun ContentScale.toScaleType() =
    when (this) {
        ContentScale.Crop -> ImageView.ScaleType.CENTER_CROP
        ContentScale.Fit, ContentScale.FillHeight, ContentScale.FillWidth -> ImageView.ScaleType.FIT_CENTER
        ContentScale.FillBounds -> ImageView.ScaleType.FIT_XY
        ContentScale.Inside -> ImageView.ScaleType.CENTER_INSIDE
        ContentScale.None -> ImageView.ScaleType.FIT_CENTER
        else -> ImageView.ScaleType.FIT_CENTER
    }

/**
 * A card background made of the image: the whole area shows it blurred, and with
 * [centerPieceVisibility] a sharp copy of [size] sits in the middle. Without a URL only the
 * placeholder is shown.
 */
@Composable
fun BlurrableImageContent(
    imageUrl: String?,
    size: Dp,
    centerPieceVisibility: Boolean,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    placeholderImage: PlaceholderImage = PlaceholderImage.None,
    errorImage: ErrorImage = ErrorImage.None,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Without a URL, only a ResId placeholder is drawn, at size. An ImageDrawable or None
        // placeholder leaves the Box empty.
        if (imageUrl == null) {
            if (placeholderImage is PlaceholderImage.ResId) {
                Image(
                    painter = painterResource(placeholderImage.resId),
                    contentDescription = null,
                    modifier = Modifier.size(size),
                )
            }
        } else {
            // The same size Dp serves as the blur radius here and as the edge of the center piece.
            // For example, size = 48.dp blurs by 48.dp and shows a 48 by 48 dp sharp image.
            // matchParentSize fills the Box without adding to its measured size, and blurEnabled =
            // true sends this call to the view path below API 31.
            BlurrableImage(
                url = imageUrl,
                blurRadius = size,
                blurEnabled = true,
                modifier = Modifier.matchParentSize(),
                placeholderImage = placeholderImage,
                errorImage = errorImage,
                contentScale = contentScale,
            )
            // This image is declared after the blurred layer, so it draws on top and is centered
            // by the Box alignment. It loads the same url with no blur and no crossfade.
            if (centerPieceVisibility) {
                RemoteImage(
                    url = imageUrl,
                    modifier = Modifier.size(size),
                    placeholder = placeholderImage,
                    errorImage = errorImage,
                    contentScale = contentScale,
                )
            }
        }
    }
}
