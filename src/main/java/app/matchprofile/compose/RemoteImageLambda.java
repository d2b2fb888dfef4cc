/*
 * Stores the arguments for a LegacyMatchingTileKt.LegacyMatchingTile call and replays that call
 * when invoke is given the remaining two arguments. The two RemoteImage fields are passed as the
 * image and the fallback image.
 */
package app.matchprofile.compose;

import androidx.compose.ui.Modifier;

import de.bravivan.imageloading.domain.model.RemoteImage;

public final class RemoteImageLambda implements bz.p_2 {
    public final boolean $crossfade;
    public final boolean $circular;
    public final int $placeholderRes;
    public final RemoteImage $image;
    public final RemoteImage $fallbackImage;
    public final bz.a_2 $shape;
    public final Modifier $modifier;
    public final int $contentScale;
    public final int $alignment;

    /**
     * The order here matches the LegacyMatchingTile parameters: circular comes before
     * placeholderRes, and crossfade comes only after both images.
     */
    public RemoteImageLambda(boolean circular, int placeholderRes, RemoteImage image, RemoteImage fallbackImage, boolean crossfade, bz.a_2 shape, Modifier modifier, int contentScale, int alignment) {
        this.$circular = circular;
        this.$placeholderRes = placeholderRes;
        this.$image = image;
        this.$fallbackImage = fallbackImage;
        this.$crossfade = crossfade;
        this.$shape = shape;
        this.$modifier = modifier;
        this.$contentScale = contentScale;
        this.$alignment = alignment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is cast to Integer and unboxed, so a null or non-Integer value throws.
        return LegacyMatchingTileKt.LegacyMatchingTile(this.$circular, this.$placeholderRes, this.$image, this.$fallbackImage, this.$crossfade, this.$shape, this.$modifier, this.$contentScale, this.$alignment, (a0.m_2) obj, ((Integer) obj2).intValue());
    }
}
