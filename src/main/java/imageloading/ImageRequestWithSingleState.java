/*
 * Freezes the fifteen arguments of a RemoteImage call that takes a visibility flag, a label and
 * one Function1 callback, and replays that call whenever the object is invoked as a Function2.
 * Construction only copies arguments into public final fields. invoke passes twelve of them and
 * the composer, then three ints taken from the width, height and cornerRadius fields, and returns
 * Unit.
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
 * Captured arguments of the RemoteImage overload with onState; unlike the multi-state variant,
 * only one callback (the corner-radius provider field) is kept.
 */
public final class ImageRequestWithSingleState implements Function2 {
    public final boolean $animateIn;
    public final int $cornerRadius;
    /**
     * Forwarded to RemoteImage as the argument just before the composer. It is stored here and
     * never called by this class.
     */
    public final Function1 $cornerRadiusProvider;
    public final String $contentDescription;
    public final ContentScale $contentScale;
    public final ErrorImage $errorImage;
    public final int $height;
    public final boolean $isCircular;
    public final String $label;
    public final Modifier $modifier;
    public final ImageProcessingRequestFactory $processingFactory;
    public final PlaceholderImage $placeholder;
    public final boolean $visible;
    public final int $width;
    public final String $url;

    /**
     * The argument order equals RemoteImage's up to cornerRadiusProvider. Width, height and
     * cornerRadius then fill the three int slots after the composer.
     */
    public ImageRequestWithSingleState(String url, Modifier modifier, String contentDescription, PlaceholderImage placeholder, ErrorImage errorImage, ContentScale contentScale, boolean visible, String label, ImageProcessingRequestFactory processingFactory, boolean animateIn, boolean isCircular, Function1 cornerRadiusProvider, int width, int height, int cornerRadius) {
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
        this.$cornerRadiusProvider = cornerRadiusProvider;
        this.$width = width;
        this.$height = height;
        this.$cornerRadius = cornerRadius;
    }

    /**
     * The changed argument is discarded. Example: width 2 becomes 2 | 1 = 3 before
     * updateChangedFlags, height 2 passes to updateChangedFlags unchanged, and cornerRadius 0 is
     * forwarded as 0.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer arrives untyped from Function2 and is cast before being forwarded; the
        // change flags come from the captured ints.
        RemoteImageKt.RemoteImage(this.$url, this.$modifier, this.$contentDescription, this.$placeholder, this.$errorImage, this.$contentScale, this.$visible, this.$label, this.$processingFactory, this.$animateIn, this.$isCircular, this.$cornerRadiusProvider, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$width | 1), RecomposeScopeImplKt.updateChangedFlags(this.$height), this.$cornerRadius);
        // Returns Unit whatever RemoteImage does, so the function's result carries no information.
        return Unit.INSTANCE;
    }
}
