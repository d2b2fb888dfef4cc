/*
 * Renders a centered mutual-match item: a Lottie animation, then a title between two divider
 * lines, then secondary body text. Visibility reported by the viewport modifier drives a keyed
 * effect that plays the animation once after 400 ms, and tapping the animation replays it. Both
 * paths use the private animate helper, which rewinds before playing. The composition, animatable,
 * scope and visibility flag are remembered across recompositions and shared by the effect, the
 * click handler and the progress lambda.
 */
package messaging.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.flow.notifyDisposed
import app.resources.R
import app.ui.theme.DlsColors
import app.ui.theme.SpacingTokens
import app.ui.theme.DlsTextStyles
import de.bravivan.ui.units.dpToPx
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.resetToBeginning
import compose.modifiers.clickableOrNull
import compose.modifiers.onVisibilityInViewPortChanged
import compose.navigation.getCollapsedHeight
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uicomponents.dividers.DividerSkin1

@Composable
fun MutualMatchMessageItem(
    title: String,
    text: String,
    modifier: Modifier = Modifier
) {
    // The composition loads from the raw resource and may still be null on early frames; it is
    // passed on as is, so animate takes a nullable composition.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.mutual_match_animation))
    val animatable = rememberLottieAnimatable()
    val scope = rememberCoroutineScope()
    // Starts false, so nothing plays until the viewport callback reports the item as visible.
    var isVisible by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = SpacingTokens.L,
                end = SpacingTokens.L,
                bottom = SpacingTokens.XL
            )
            .onVisibilityInViewPortChanged(dpToPx(getCollapsedHeight())) { isVisible = it },
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.M),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Keyed on isVisible, so each change disposes the previous effect, calling notifyDisposed,
        // and runs a new one; a change to false launches a coroutine that returns at once, while a
        // change to true waits 400 ms and then plays.
        DisposableEffect(isVisible) {
            // Plays the animation once, shortly after the item became visible
            scope.launch {
                if (!isVisible) return@launch
                delay(400)
                animate(animatable, composition)
            }
            onDispose {
                notifyDisposed()
            }
        }
        // Progress is given as a lambda reading animatable.value, so each frame reads the current
        // value of the shared animatable.
        LottieAnimation(
            composition = composition,
            progress = { animatable.value },
            modifier = Modifier.clickableOrNull(withRipple = false) {
                // A tap replays the animation from the start through the same helper and in the
                // same scope as the visibility-triggered play.
                scope.launch { animate(animatable, composition) }
            }
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both dividers share this modifier; with weight 1f each, they split the row's
            // leftover width equally, so the title stays centered between two lines at 30% alpha.
            val dividerModifier = Modifier
                .weight(1f)
                .background(DlsColors.textPrimaryColor.copy(alpha = 0.3f))
            DividerSkin1(modifier = dividerModifier)
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = SpacingTokens.S),
                textAlign = TextAlign.Center,
                style = DlsTextStyles.titleStyle(
                    color = DlsColors.textPrimaryColor
                )
            )
            DividerSkin1(modifier = dividerModifier)
        }
        Text(
            text = text,
            modifier = Modifier.padding(start = SpacingTokens.XL2, end = SpacingTokens.XL2),
            textAlign = TextAlign.Center,
            style = DlsTextStyles.bodyLargeStyle(
                color = DlsColors.textSecondaryColor
            )
        )
    }
}

// Restarts the animation from the beginning and plays it a single time
private suspend fun animate(animatable: LottieAnimatable, composition: LottieComposition?) {
    // Rewinding first makes initialProgress below read the start position, so every call plays a
    // full pass instead of resuming.
    animatable.resetToBeginning()
    // With Immediately cancellation, a second call, such as a tap during playback, stops the
    // running pass at once instead of waiting for its iteration to end.
    animatable.animate(
        composition = composition,
        iterations = 1,
        reverseOnRepeat = false,
        speed = 1f,
        clipSpec = null,
        initialProgress = animatable.progress,
        continueFromPreviousAnimate = false,
        cancellationBehavior = LottieCancellationBehavior.Immediately,
        useCompositionFrameRate = false
    )
}
