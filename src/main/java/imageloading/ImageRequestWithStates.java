/*
 * Keeps the seventeen arguments of a RemoteImage call that takes a visibility flag, a label and
 * three Function1 callbacks, and replays that call whenever the object is invoked as a Function2.
 * Nothing changes after the constructor, so every invocation sends the same values with whichever
 * composer it receives. Each invocation then returns Unit.
 */
package imageloading;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import de.bravivan.imageloading.domain.ErrorImage;
import de.bravivan.imageloading.domain.PlaceholderImage;
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory;

/**
 * Captured arguments of the RemoteImage overload with onLoading, onSuccess and onError, held as
 * the width, height and corner-radius callbacks.
 */
public final class ImageRequestWithStates implements Function2 {
    public final boolean $animateIn;
    public final int $cornerRadius;
    public final Function1 $cornerRadiusProvider;
    public final String $contentDescription;
    public final ContentScale $contentScale;
    public final ErrorImage $errorImage;
    public final int $height;
    /**
     * heightProvider and widthProvider are Function1 callbacks forwarded untouched. They are
     * separate from the int fields height and width, which invoke turns into flag arguments.
     */
    public final Function1 $heightProvider;
    public final boolean $isCircular;
    public final String $label;
    public final Modifier $modifier;
    public final ImageProcessingRequestFactory $processingFactory;
    public final PlaceholderImage $placeholder;
    public final boolean $visible;
    public final Function1 $widthProvider;
    public final String $url;
    public final int $width;

    /**
     * Parameter order here differs from the field order; invoke relies on it matching
     * RemoteImage exactly.
     */
    public ImageRequestWithStates(String url, Modifier modifier, String contentDescription, PlaceholderImage placeholder, ErrorImage errorImage, ContentScale contentScale, boolean visible, String label, ImageProcessingRequestFactory processingFactory, boolean animateIn, boolean isCircular, Function1 widthProvider, Function1 heightProvider, Function1 cornerRadiusProvider, int width, int height, int cornerRadius) {
        this.$url = url;
        this.$modifier = modifier;
        this.$contentDescription = contentDescription;
        this.$placeholder = placeholder;
        this.$errorImage = errorImage;
        this.$contentScale = contentScale;
        this.$visible = visible;
        this.$label = label;
        this.$processingFactory = processingFactory;
        this.$animateIn = animateIn;
        this.$isCircular = isCircular;
        // The three callbacks are assigned in the order RemoteImage receives them: widthProvider,
        // heightProvider, then cornerRadiusProvider.
        this.$widthProvider = widthProvider;
        this.$heightProvider = heightProvider;
        this.$cornerRadiusProvider = cornerRadiusProvider;
        this.$width = width;
        this.$height = height;
        this.$cornerRadius = cornerRadius;
    }

    /**
     * Discards its second argument; only the composer, cast from Object, comes from the caller.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Worked example: width 10 becomes 10 | 1 = 11 and height 4 stays 4, and each then goes
        // through updateChangedFlags. cornerRadius 0 goes in as the last argument with no
        // processing.
        RemoteImageKt.RemoteImage(this.$url, this.$modifier, this.$contentDescription, this.$placeholder, this.$errorImage, this.$contentScale, this.$visible, this.$label, this.$processingFactory, this.$animateIn, this.$isCircular, this.$widthProvider, this.$heightProvider, this.$cornerRadiusProvider, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$width | 1), RecomposeScopeImplKt.updateChangedFlags(this.$height), this.$cornerRadius);
        // Returns the Unit singleton. A ClassCastException from the composer cast, or any
        // exception from RemoteImage, leaves invoke before this line.
        return Unit.INSTANCE;
    }
}
