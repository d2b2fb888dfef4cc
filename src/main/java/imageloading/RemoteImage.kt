/*
 * Composables that draw an image from a URL. Every public RemoteImage overload first checks
 * inspection mode. In a preview it builds a Coil ImageRequest and draws it through
 * rememberAsyncImagePainter. Otherwise it gets an ImageLoadingRequestCreator from a factory that
 * the application object supplies, remembers it for the current inputs, and lets the creator's
 * RemoteImage do the drawing. The onState overload turns its single callback into the three
 * painter callbacks of the second overload.
 */
package imageloading

import androidx.compose.ui.layout.ContentScale

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode

import android.content.Context

import coil.request.ImageRequest

import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.ImageRequestCreatorFactory
import de.bravivan.imageloading.domain.ImageRequestCreatorFactoryProvider
import de.bravivan.imageloading.domain.PlaceholderImage
import de.bravivan.imageloading.domain.model.RemoteImageState
import de.bravivan.imageloading.domain.processing.ImageLoadingRequestCreator
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory

import coil.compose.rememberAsyncImagePainter

import androidx.compose.foundation.Image

import androidx.compose.ui.graphics.painter.Painter

/**
 * Precondition: the application class must implement ImageRequestCreatorFactoryProvider, or the
 * cast throws ClassCastException. Going through applicationContext means an Activity context from
 * LocalContext still reaches the application object.
 */
private fun resolveRequestCreatorFactory(context: Context): ImageRequestCreatorFactory {
    val appContext = context.applicationContext
    return (appContext as ImageRequestCreatorFactoryProvider).provideImageRequestCreatorFactory()
}

@Composable
fun rememberRemoteImageRequestCreatorFactory(): ImageRequestCreatorFactory {
    val context = LocalContext.current
    // remember has no keys, so the factory is resolved once for this call site and kept across
    // recompositions. A later change of LocalContext does not resolve it again.
    return remember {
        resolveRequestCreatorFactory(context = context)
    }
}

@Composable
internal fun rememberRemoteImageRequestCreator(
    url: String?,
    placeholder: PlaceholderImage,
    errorImage: ErrorImage,
    visible: Boolean,
    fadeIn: Boolean,
    cacheKey: String?,
    imageProcessingRequestFactory: ImageProcessingRequestFactory?
): ImageLoadingRequestCreator {
    // This shares the keyless, remembered factory, so only the creator below is rebuilt when the
    // inputs change.
    val factory = rememberRemoteImageRequestCreatorFactory()

    // Every input is a key, so a change to any of them builds a new creator.
    return remember(
        url,
        placeholder,
        errorImage,
        cacheKey,
        visible,
        fadeIn,
        imageProcessingRequestFactory
    ) {
        factory.create(
            url = url,
            placeholderImage = placeholder,
            errorImage = errorImage,
            imageProcessingRequestFactory = imageProcessingRequestFactory,
            cacheKey = cacheKey,
            fadeIn = fadeIn,
            visible = visible
        )
    }
}

@Composable
fun RemoteImage(
    url: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeholder: PlaceholderImage = PlaceholderImage.None,
    errorImage: ErrorImage = ErrorImage.None,
    contentScale: ContentScale = ContentScale.Crop,
    visible: Boolean = true,
    cacheKey: String? = null,
    imageProcessingRequestFactory: ImageProcessingRequestFactory? = null,
    isCircular: Boolean = false,
    fadeIn: Boolean = true,
    onState: ((RemoteImageState) -> Unit)? = null
) {
    // This forwards to the callback overload. It wraps each painter in the matching
    // RemoteImageState: Loading, Success or Error. When onState is null, the three lambdas are
    // still passed, but each one does nothing.
    RemoteImage(
        url = url,
        modifier = modifier,
        contentDescription = contentDescription,
        placeholder = placeholder,
        errorImage = errorImage,
        contentScale = contentScale,
        visible = visible,
        cacheKey = cacheKey,
        imageProcessingRequestFactory = imageProcessingRequestFactory,
        isCircular = isCircular,
        fadeIn = fadeIn,
        onLoading = { onState?.invoke(RemoteImageState.Loading(it)) },
        onSuccess = { onState?.invoke(RemoteImageState.Success(it)) },
        onError = { onState?.invoke(RemoteImageState.Error(it)) },
    )
}

/**
 * This is the overload with painter callbacks. In inspection mode the callbacks and the visible,
 * cacheKey, processing, isCircular and fadeIn arguments are all ignored.
 */
@Composable
fun RemoteImage(
    url: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeholder: PlaceholderImage = PlaceholderImage.None,
    errorImage: ErrorImage = ErrorImage.None,
    contentScale: ContentScale = ContentScale.Crop,
    visible: Boolean = true,
    cacheKey: String? = null,
    imageProcessingRequestFactory: ImageProcessingRequestFactory? = null,
    isCircular: Boolean = false,
    fadeIn: Boolean = true,
    onLoading: ((Painter?) -> Unit)? = null,
    onSuccess: ((Painter?) -> Unit)? = null,
    onError: ((Painter?) -> Unit)? = null,
) {
    // In inspection mode (previews) the image is loaded directly instead of through the request creator
    if (LocalInspectionMode.current) {
        PreviewRemoteImage(
            url = url,
            modifier = modifier,
            contentDescription = contentDescription,
            placeholder = placeholder,
            errorImage = errorImage,
            contentScale = contentScale
        )
    } else {
        // circleCrop() is applied after remember, outside its keys, so toggling isCircular reuses
        // the same remembered creator. The crop call runs on every recomposition.
        // usePrevImageAsFallback is always false here.
        val requestCreator = rememberRemoteImageRequestCreator(
            url = url,
            placeholder = placeholder,
            errorImage = errorImage,
            visible = visible,
            fadeIn = fadeIn,
            cacheKey = cacheKey,
            imageProcessingRequestFactory = imageProcessingRequestFactory
        )

        (if (isCircular) requestCreator.circleCrop() else requestCreator).RemoteImage(
            contentScale = contentScale,
            contentDescription = contentDescription,
            modifier = modifier,
            usePrevImageAsFallback = false,
            onLoading = onLoading,
            onSuccess = onSuccess,
            onError = onError
        )
    }
}

/**
 * This overload has no callbacks. Its cacheKey and visible come in the opposite order from the
 * other overloads, so callers that pass arguments by position must use this order.
 */
@Composable
fun RemoteImage(
    url: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeholder: PlaceholderImage = PlaceholderImage.None,
    errorImage: ErrorImage = ErrorImage.None,
    contentScale: ContentScale = ContentScale.Crop,
    cacheKey: String? = null,
    visible: Boolean = true,
    imageProcessingRequestFactory: ImageProcessingRequestFactory? = null,
    isCircular: Boolean = false,
    fadeIn: Boolean = true
) {
    // In inspection mode (previews) the image is loaded directly instead of through the request creator
    if (LocalInspectionMode.current) {
        PreviewRemoteImage(
            url = url,
            modifier = modifier,
            contentDescription = contentDescription,
            placeholder = placeholder,
            errorImage = errorImage,
            contentScale = contentScale
        )
    } else {
        // This is the same path as the non-preview branch of the callback overload, only without
        // callbacks.
        RealRemoteImage(
            url = url,
            modifier = modifier,
            contentDescription = contentDescription,
            contentScale = contentScale,
            placeholder = placeholder,
            errorImage = errorImage,
            cacheKey = cacheKey,
            visible = visible,
            imageProcessingRequestFactory = imageProcessingRequestFactory,
            isCircular = isCircular,
            fadeIn = fadeIn
        )
    }
}

/**
 * Unlike the other parameters, fadeIn has no default, so each caller must pass it explicitly.
 */
@Composable
private fun RealRemoteImage(
    url: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeholder: PlaceholderImage = PlaceholderImage.None,
    errorImage: ErrorImage = ErrorImage.None,
    contentScale: ContentScale = ContentScale.Crop,
    cacheKey: String? = null,
    visible: Boolean = true,
    imageProcessingRequestFactory: ImageProcessingRequestFactory? = null,
    isCircular: Boolean = false,
    fadeIn: Boolean,
) {
    val requestCreator = rememberRemoteImageRequestCreator(
        url = url,
        placeholder = placeholder,
        errorImage = errorImage,
        visible = visible,
        fadeIn = fadeIn,
        cacheKey = cacheKey,
        imageProcessingRequestFactory = imageProcessingRequestFactory
    )

    (if (isCircular) requestCreator.circleCrop() else requestCreator).RemoteImage(
        contentScale = contentScale,
        contentDescription = contentDescription,
        modifier = modifier,
        usePrevImageAsFallback = false
    )
}


/**
 * Only the ResId variants of placeholder and errorImage are applied here. Any other variant leaves
 * Coil's default, which is no drawable. Visibility, caching, processing, circular cropping and
 * fade-in are not used in previews.
 */
@Composable
private fun PreviewRemoteImage(
    url: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeholder: PlaceholderImage = PlaceholderImage.None,
    errorImage: ErrorImage = ErrorImage.None,
    contentScale: ContentScale = ContentScale.Crop,
) {
    val context = LocalContext.current
    // The request is built again on every recomposition rather than remembered.
    val request = ImageRequest.Builder(context).data(url).apply {
        if (placeholder is PlaceholderImage.ResId) {
            // The same resource serves as the placeholder while loading and as Coil's fallback,
            // which is shown when the request data is null.
            var resId = placeholder.resId
            placeholder(resId)
            fallback(resId)
        }

        if (errorImage is ErrorImage.ResId) {
            // This resource is shown when Coil reports a failed load, for example a URL that
            // cannot be fetched.
            error(errorImage.resId)
        }

    }.build()
    // The painter gets ContentScale.Fit, which Coil uses when it resolves the request size. The
    // caller's contentScale is applied by Image when it draws.
    val painter = rememberAsyncImagePainter(
        model = request,
        contentScale = ContentScale.Fit
    )

    Image(
        painter = painter,
        contentScale = contentScale,
        contentDescription = contentDescription,
        modifier = modifier
    )
}
