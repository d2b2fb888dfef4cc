/*
 * Packages the arguments of one RemoteImage call into an immutable object that can be called later
 * as a two-argument function. The constructor copies fourteen values into public final fields.
 * Each invoke passes them to RemoteImageKt.RemoteImage with the supplied composer and returns
 * Unit. No field changes after construction, so repeated invocations repeat the same call.
 */
package imageloading;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import de.bravivan.imageloading.domain.ErrorImage;
import de.bravivan.imageloading.domain.PlaceholderImage;
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory;

/**
 * Captured arguments of a RemoteImage call, letting Compose restart that composable with the same
 * values.
 */
public final class ImageRequestBasic implements Function2 {
    public final boolean $animateIn;
    public final int $cornerRadius;
    public final String $cacheKey;
    public final String $contentDescription;
    public final ContentScale $contentScale;
    public final boolean $crossfade;
    public final ErrorImage $errorImage;
    public final int $height;
    public final boolean $isCircular;
    public final Modifier $modifier;
    public final ImageProcessingRequestFactory $processingFactory;
    public final PlaceholderImage $placeholder;
    public final String $url;
    public final int $width;

    /**
     * Same field set and target function as ImageRequestWithProcessing, so keep both in step when
     * the signature changes.
     */
    public ImageRequestBasic(String url, Modifier modifier, String contentDescription, PlaceholderImage placeholder, ErrorImage errorImage, ContentScale contentScale, String cacheKey, boolean crossfade, ImageProcessingRequestFactory processingFactory, boolean animateIn, boolean isCircular, int width, int height, int cornerRadius) {
        this.$url = url;
        this.$modifier = modifier;
        this.$contentDescription = contentDescription;
        this.$placeholder = placeholder;
        this.$errorImage = errorImage;
        this.$contentScale = contentScale;
        this.$cacheKey = cacheKey;
        this.$crossfade = crossfade;
        this.$processingFactory = processingFactory;
        this.$animateIn = animateIn;
        this.$isCircular = isCircular;
        // The last three constructor arguments fill the three int slots after the composer in
        // RemoteImage. The first eleven keep this same order ahead of the composer.
        this.$width = width;
        this.$height = height;
        this.$cornerRadius = cornerRadius;
    }

    /**
     * The second argument is never read, so the int slots come only from the fields. Example:
     * width 6 is OR'd with 1 to give 7 before updateChangedFlags, and width 7 stays 7. Height
     * reaches updateChangedFlags unmodified, and cornerRadius is passed as is.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be a Composer, otherwise the cast throws ClassCastException.
        RemoteImageKt.RemoteImage(this.$url, this.$modifier, this.$contentDescription, this.$placeholder, this.$errorImage, this.$contentScale, this.$cacheKey, this.$crossfade, this.$processingFactory, this.$animateIn, this.$isCircular, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$width | 1), RecomposeScopeImplKt.updateChangedFlags(this.$height), this.$cornerRadius);
        // Returns the Kotlin Unit singleton on normal completion; anything RemoteImage throws
        // propagates out of invoke.
        return Unit.INSTANCE;
    }
}
