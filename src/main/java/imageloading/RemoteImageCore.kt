/*
 * Two composable wrappers over RemoteImage. RemoteImageCore stacks RemoteImage and an optional
 * spinner in a centered Box and drives a loading flag from RemoteImage's loading, success and
 * error callbacks. remoteImageCore passes a null URL on as an empty string with visible set to
 * false.
 */
package imageloading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.PlaceholderImage
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory

/**
 * Remote image with optional cross-fade; with [showProgress] a spinner is shown over the image
 * until it has loaded or failed.
 */
@Composable
fun RemoteImageCore(
    url: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeholderImage: PlaceholderImage = PlaceholderImage.None,
    errorImage: ErrorImage = ErrorImage.None,
    contentScale: ContentScale = ContentScale.Crop,
    enableCrossfade: Boolean = true,
    showProgress: Boolean = false,
    processingRequestFactory: ImageProcessingRequestFactory? = null
) {
    // Keyed on url, so a new URL resets the flag to true and the spinner shows again before any
    // callback arrives. Recompositions with the same URL keep the current value.
    var isLoading by remember(url) { mutableStateOf(true) }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The renamed parameters pass straight through: enableCrossfade becomes fadeIn and
        // processingRequestFactory becomes imageProcessingRequestFactory.
        RemoteImage(
            url = url,
            contentDescription = contentDescription,
            placeholder = placeholderImage,
            errorImage = errorImage,
            contentScale = contentScale,
            imageProcessingRequestFactory = processingRequestFactory,
            fadeIn = enableCrossfade,
            onLoading = { isLoading = true },
            onSuccess = { isLoading = false },
            onError = { isLoading = false }
        )
        // Both conditions must hold. With showProgress false the flag still updates but nothing is
        // drawn. After success or error the spinner goes away, and onLoading sets the flag again
        // whenever RemoteImage reports another load.
        if (showProgress && isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        }
    }
}

/**
 * Remote image that may have no URL: without one nothing is loaded and the placeholder is shown.
 */
@Composable
fun remoteImageCore(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeholderImage: PlaceholderImage = PlaceholderImage.None,
    errorImage: ErrorImage = ErrorImage.None,
    contentScale: ContentScale = ContentScale.Crop,
) = RemoteImage(
    url = imageUrl.orEmpty(),
    modifier = modifier,
    contentDescription = contentDescription,
    placeholder = placeholderImage,
    errorImage = errorImage,
    contentScale = contentScale,
    visible = imageUrl != null,
)
