/*
 * Small Compose helpers: append styled text to an AnnotatedString builder, blend or fade colors,
 * and turn a float pixel value into sp using the current density.
 */
package app.ui.textstyle

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.util.lerp
import androidx.compose.ui.text.TextStyle

fun AnnotatedString.Builder.appendStyledText(
    text: String,
    style: TextStyle,
) {
    // pop(index) in finally restores the style stack to its state before the push, even if append
    // throws.
    val index = pushStyle(style.toSpanStyle())
    try {
        append(text)
    } finally {
        pop(index)
    }
}

// Interpolates the ARGB channels of both colors.
fun Color.lerpColor(stop: Color, fraction: Float = .5f): Color {
    // Fractions of 0 and 1 return an input as is. Otherwise, blending black and white at 0.5 gives
    // each color channel 0.5.
    if (fraction == 0f) {
        return this
    }

    if (fraction == 1f) {
        return stop
    }

    // Channels are blended one by one in sRGB.
    val start = Color(toArgb())
    val end = Color(stop.toArgb())
    return Color(
        red = lerp(start.red, end.red, fraction),
        green = lerp(start.green, end.green, fraction),
        blue = lerp(start.blue, end.blue, fraction),
        alpha = lerp(start.alpha, end.alpha, fraction),
    )
}

/**
 * This multiplies alpha instead of setting it, so alpha 0.8 with factor 0.5 gives 0.4.
 */
fun scaleAlpha(color: Color, factor: Float): Color =
    color.copy(alpha = color.alpha * factor)


/**
 * The inner toSp is the Density member, which reads the receiver as pixels, so this must run
 * inside composition.
 */
@Composable
fun Float.toSp(): TextUnit = with(LocalDensity.current) { this@toSp.toSp() }
