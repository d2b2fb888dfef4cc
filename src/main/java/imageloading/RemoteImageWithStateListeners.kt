/*
 * Adapts RemoteImage's callbacks to a simpler pair: onSuccess receives a non-null Painter and
 * onError receives nothing. The placeholder, error image and content description are not passed,
 * so RemoteImage's own defaults apply.
 */
package imageloading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory

/**
 * [RemoteImage] that tells the caller when the image is shown (with its painter) or failed;
 * [crossfade] fades the image in.
 */
@Composable
fun RemoteImageWithStateListeners(
    url: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    imageProcessingFactory: ImageProcessingRequestFactory? = null,
    crossfade: Boolean = true,
    onSuccess: (Painter) -> Unit = {},
    onError: () -> Unit = {},
) {
    // A success that reports a null painter is dropped, so onSuccess never sees null. onError is
    // wrapped so that it ignores anything RemoteImage hands the callback.
    RemoteImage(
        url = url,
        modifier = modifier,
        contentScale = contentScale,
        imageProcessingRequestFactory = imageProcessingFactory,
        fadeIn = crossfade,
        onSuccess = { painter -> painter?.let(onSuccess) },
        onError = { onError() },
    )
}
