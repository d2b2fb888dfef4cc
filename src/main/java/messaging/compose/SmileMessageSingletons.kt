/*
 * Provides a shared composable lambda that plays a bundled Lottie smile animation as the content
 * of a message row, drawn in the receiver MessageRowScope.
 */
package messaging.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsShapes
import app.ui.theme.SpacingTokens
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import de.bravivan.messaging.base.view.compose.model.MessageRowScope
import messaging.R

/**
 * This is the inner size of the animation. Because padding comes before size in the chain, the
 * rounded background measures 32 dp plus iconPadding on each side.
 */
private val smileAnimationSize = 32.dp

/**
 * As a property of an object, this one lambda instance is shared by every caller. backgroundColor
 * is read from the MessageRowScope receiver. The composition is null until the raw resource has
 * loaded, so at first only the background shows.
 */
internal object SmileMessageSingletons {
    // Smile animation inside the message row, played twice on the row's background color.
    val messageRowLambda: @Composable MessageRowScope.() -> Unit = {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.smile_animation))
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .clip(DlsShapes.rounded)
                .background(backgroundColor)
                .padding(SpacingTokens.iconPadding)
                .size(smileAnimationSize),
            iterations = 2
        )
    }
}
