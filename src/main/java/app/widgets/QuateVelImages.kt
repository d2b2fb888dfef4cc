/*
 * Composable image widgets that load a URL through RemoteImageCore, use one drawable resource as
 * both placeholder and error image, and crop the result with ContentScale.Crop. The round variant
 * paints a gradient ring behind a circle-clipped image and can add an online dot. The square
 * variants either add gradient borders through modifier helpers or shade the lower half of the
 * image in a cached draw block. In each variant the modifier order decides what gets clipped, so
 * decorations chained before a clip stay outside it.
 */
package app.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import brushes.AppBrushes
import compose.modifiers.clickableImpl
import compose.modifiers.doubleBorder
import compose.modifiers.drawShapeBorder
import compose.modifiers.thenIf
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.PlaceholderImage
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory
import de.bravivan.imageloading.domain.processing.factory.RoundedCornersImageProcessingRequestFactory
import imageloading.RemoteImageCore
import resources.R

/**
 * The inset is the width of the neutral ring around the green dot, so the inner dot measures 16 −
 * 2·2 = 12 dp.
 */
private val indicatorSize = 16.dp
private val indicatorInset = 2.dp

@Composable
private fun rememberProcessingFactory(cornerRadius: Dp): ImageProcessingRequestFactory? {
    val context = LocalDensity.current
    val cornerRadiusInPixels = with(context) { cornerRadius.toPx() }

    return remember(cornerRadiusInPixels) {
        if (cornerRadiusInPixels > 0) {
            RoundedCornersImageProcessingRequestFactory(cornerRadiusInPixels)
        } else {
            null
        }
    }
}

@Composable
private fun OnlineIndicator(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(indicatorSize)
            .clip(CircleShape)
            .background(AppTheme.neutralLight)
            .padding(indicatorInset)
            .clip(CircleShape)
            .background(colorResource(R.color.signal_positive))
    )
}

@Composable
fun RoundQuateVelFrameImage(
    url: String,
    hasShadow: Boolean,
    resId: Int,
    size: Dp,
    modifier: Modifier = Modifier,
    shadowOffset: Dp = 2.dp,
    shadowSpread: Dp = 2.dp,
    enableCrossfade: Boolean = true,
    showProgress: Boolean = false,
    showOnlineIndicator: Boolean = false,
    isDimmed: Boolean = false,
    isClickable: Boolean = false,
    onClick: () -> Unit = {}
) {
    // The alpha comes after the shadow in the chain, so dimming fades the image while the ring
    // from drawShadowIf keeps full opacity.
    val shadowModifier = remember(isDimmed) {
        if (isDimmed) Modifier.alpha(0.5f) else Modifier
    }

    Box(modifier = modifier) {
        val placeholderImage = PlaceholderImage.ResId(resId)
        val errorImage = ErrorImage.ResId(resId)
        val contentScale = ContentScale.Crop

        // The shadow is chained before clip(CircleShape), so its ring, which is wider than the
        // image, is not cut off. Click handling is chained after the clip.
        val remoteImageModifier = Modifier
            .size(size)
            .drawShadowIf(hasShadow, shadowSpread, shadowOffset)
            .then(shadowModifier)
            .clip(CircleShape)
            .clickableImpl(enabled = isClickable, onClick = { onClick() })

        RemoteImageCore(
            url = url,
            modifier = remoteImageModifier,
            placeholderImage = placeholderImage,
            errorImage = errorImage,
            contentScale = contentScale,
            enableCrossfade = enableCrossfade,
            showProgress = showProgress
        )

        // The Box wraps the sized image, so BottomEnd places the dot over the image's lower-right
        // edge.
        if (showOnlineIndicator) {
            val onlineIndicatorModifier = Modifier.align(Alignment.BottomEnd)
            OnlineIndicator(onlineIndicatorModifier)
        }
    }
}

@Composable
fun SquareQuateVelFrameImage(
    url: String,
    isFramed: Boolean,
    resId: Int,
    shape: Shape = RoundedCornerShape(10.dp),
    modifier: Modifier = Modifier,
    borderWidth: Dp = 4.dp,
    innerBorderWidth: Dp = 1.dp,
    isRounded: Boolean = false,
    enableCrossfade: Boolean = true,
    showProgress: Boolean = false
) {
    val placeholderImage = PlaceholderImage.ResId(resId)
    val errorImage = ErrorImage.ResId(resId)
    val contentScale = ContentScale.Crop

    // When isFramed is true, isRounded chooses a double border (outer gradient stroke plus inner
    // neutral stroke) over a single gradient border. clip(shape) is chained after this branch
    // whatever the flags are.
    val remoteImageModifier = modifier.thenIf(isFramed) {
        if (isRounded) {
            doubleBorder(
                shape,
                BorderStroke(borderWidth, AppBrushes.frameBorder()),
                BorderStroke(innerBorderWidth, SolidColor(AppTheme.neutralLight))
            )
        } else {
            border(
                width = borderWidth,
                brush = AppBrushes.frameBorder(),
                shape = shape
            )
        }
    }.clip(shape)

    RemoteImageCore(
        url = url,
        modifier = remoteImageModifier,
        placeholderImage = placeholderImage,
        errorImage = errorImage,
        contentScale = contentScale,
        enableCrossfade = enableCrossfade,
        showProgress = showProgress
    )
}

@Composable
fun SquareQuateVelImage(
    url: String,
    resId: Int,
    showTopBorder: Boolean,
    modifier: Modifier = Modifier,
    showBottomBorder: Boolean = true,
    cornerRadius: Dp = 0.dp,
    elevation: Dp = 0.dp,
    enableCrossfade: Boolean = true,
    showProgress: Boolean = false,
    isCircular: Boolean = false
) {
    val imageProcessingFactory = rememberProcessingFactory(cornerRadius)
    val placeholderImage = PlaceholderImage.ResId(resId)
    val errorImage = ErrorImage.ResId(resId)
    val contentScale = ContentScale.Crop

    // The shadow sits before the clips so it stays visible outside the rounded shape. When
    // isCircular is true, the circle clip and the later rounded clip both apply, and the circle
    // bounds the image.
    val remoteImageModifier = modifier
        .fillMaxSize()
        .shadow(elevation = elevation, shape = RoundedCornerShape(cornerRadius))
        .clipCircleIf(isCircular, cornerRadius)
        .clip(RoundedCornerShape(cornerRadius))

    RemoteImageCore(
        url,
        remoteImageModifier.drawWithCache {
            // drawWithCache runs buildBorderCache again only when the size or read state changes,
            // and reuses the returned draw block between frames.
            buildBorderCache(showBottomBorder, showTopBorder)
        },
        null,
        placeholderImage,
        errorImage,
        contentScale,
        enableCrossfade = enableCrossfade,
        showProgress = showProgress,
        processingRequestFactory = imageProcessingFactory
    )
}

private fun CacheDrawScope.buildBorderCache(
    showBottomBorder: Boolean,
    showTopBorder: Boolean
): DrawResult {
    // Both brushes are fetched once per cache build instead of once per frame.
    val bottomBorderBrush = AppBrushes.darkBottomBorder
    val topBorderBrush = AppBrushes.darkTopBorder()

    return onDrawWithContent {
        drawBorderContent(
            showBottomBorder, bottomBorderBrush, showTopBorder, topBorderBrush
        )
    }
}

private fun ContentDrawScope.drawBorderContent(
    showBottomBorder: Boolean,
    bottomBorderBrush: Brush,
    showTopBorder: Boolean,
    topBorderBrush: Brush
) {
    // The content is drawn first so that the overlays paint on top of the image.
    drawContent()
    // For a height of 200 px this gives 100, so the rectangles span y 100 to 200. If both flags
    // are set, the top brush is painted over the bottom one.
    val halfSize = size.height * .5f

    // The overlays only cover the lower half of the image.
    inset(left = 0f, top = halfSize, right = 0f, bottom = 0f) {
        if (showBottomBorder) drawRect(brush = bottomBorderBrush)
        if (showTopBorder) drawRect(brush = topBorderBrush)
    }
}

/**
 * Returns the receiver unchanged when no shadow is wanted, so the chain is not affected.
 */
private fun Modifier.drawShadowIf(
    hasShadow: Boolean,
    shadowSpread: Dp,
    shadowOffset: Dp
): Modifier = if (hasShadow) {
    drawBehind { drawShadow(shadowOffset, shadowSpread) }
} else {
    this
}

private fun DrawScope.drawShadow(shadowOffset: Dp, shadowSpread: Dp) {
    // Only the width is used, and the circles are centred in the draw area. With width 100 px,
    // offset 4 px and spread 4 px, the gradient circle has radius 58 and the white circle radius
    // 54. That leaves a 4 px gradient ring with a 4 px white gap before the image edge at 50.
    val halfOfSize = size.width / 2
    val offsetInPixels = shadowOffset.toPx()
    val spreadInPixels = shadowSpread.toPx() + offsetInPixels

    drawCircle(
        brush = AppBrushes.frameBorder(),
        radius = halfOfSize + spreadInPixels,
    )

    // Painted after the gradient circle, so it hides all but the outer ring of width shadowSpread.
    drawCircle(
        color = Color.White,
        radius = halfOfSize + offsetInPixels,
    )
}

/**
 * Returns the receiver unchanged when shouldClip is false.
 */
private fun Modifier.clipCircleIf(shouldClip: Boolean, cornerRadius: Dp): Modifier =
    if (shouldClip) clip(CircleShape) else this
