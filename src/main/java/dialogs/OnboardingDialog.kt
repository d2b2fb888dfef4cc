/*
 * Builds a full-screen onboarding page with an 80 dp circular icon, a centred title and message,
 * and a full-width confirm button that runs the given callback. Two pulsing circles sit behind the
 * icon. Each pulse layer keeps its own Boolean state that starts false. A LaunchedEffect flips
 * that state to true after a staggered delay, and rememberShineAnimation turns the flag into a
 * scale and an alpha through a transition. BoxToAnimate then applies those two numbers to a filled
 * circle through a graphics layer.
 */
package dialogs

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.PrimaryButtonStyles
import kotlinx.coroutines.delay
import resources.localizedString
import spacers.columnSpacerXl
import spacers.columnSpacerXl3
import strings.SearchStrings
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import ui.selectionbutton.DlsTextButton

/**
 * Also sets the size of each pulse circle, because the inner circle in BoxToAnimate fills the
 * maximum size this box allows.
 */
private val IconBoxSize = 80.dp
private val TopPadding = 80.dp

@Composable
fun OnboardingDialogContent(iconRes: Int, titleRes: Int, messageRes: Int, onClick: () -> Unit) {
    // The background comes before the paddings, so it covers the whole screen, including the space
    // reserved for the navigation bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.backgroundColor)
            .padding(horizontal = SpacingTokens.medium)
            .padding(top = TopPadding, bottom = SpacingTokens.medium)
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Children draw in order, so both pulse circles lie under the icon image. At scale 1.0 the
        // image covers them. At 1.4 they reach 112 dp across, sticking out 16 dp on each side.
        Box(modifier = Modifier.size(IconBoxSize)) {
            repeat(2) { index ->
                val shine = remember { mutableStateOf(false) }
                val (scale, alpha) = rememberShineAnimation(shine.getShineFlag())
                BoxToAnimate(scale, alpha)
                // Each shine layer starts 500 ms after the previous one
                LaunchedEffect(Unit) {
                    // Index 0 starts at once and index 1 starts after 500 ms. LaunchedEffect(Unit)
                    // runs once while this stays in composition, so recompositions do not restart
                    // the pulses.
                    delay(index * 500L)
                    shine.updateShineFlag(true)
                }
            }
            Image(
                imageVector = ImageVector.vectorResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .background(AppTheme.contentColor)
                    .padding(16.dp)
            )
        }
        columnSpacerXl3()
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            Text(
                text = localizedString(titleRes),
                modifier = Modifier.fillMaxWidth(),
                style = DlsTextStyles.titleStyle(color = AppTheme.contentColor),
                textAlign = TextAlign.Center
            )
            columnSpacerXl()
            Text(
                text = localizedString(messageRes),
                modifier = Modifier.fillMaxWidth(),
                style = DlsTextStyles.body(color = AppTheme.contentColor),
                textAlign = TextAlign.Center
            )
        }
        columnSpacerXl()
        DlsTextButton(
            text = localizedString(SearchStrings.dialogConfirm),
            type = PrimaryButtonStyles.buttonStyle,
            skin = PrimaryButtonStyles.colors,
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick
        )
    }
}

@Composable
private fun BoxToAnimate(scale: Float, alpha: Float, modifier: Modifier = Modifier) {
    // The outer box has no size of its own. The graphics layer scales around its centre, so the
    // circle grows evenly around the icon.
    Box(
        modifier = modifier.graphicsLayer {
            applyGraphicsLayer(scale, alpha)
        }
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = AppTheme.contentColor,
                    shape = CircleShape
                )
        )
    }
}

private fun GraphicsLayerScope.applyGraphicsLayer(scale: Float, alpha: Float) {
    this.scaleX = scale
    this.scaleY = scale
    this.alpha = alpha
}

private fun MutableState<Boolean>.getShineFlag(): Boolean {
    return value
}

private fun MutableState<Boolean>.setShineFlag(value: Boolean) {
    this.value = value
}

/**
 * Writing the state invalidates the getShineFlag read in the caller, which passes true into the
 * transition.
 */
private fun MutableState<Boolean>.updateShineFlag(value: Boolean) {
    setShineFlag(value)
}

@Composable
private fun rememberShineAnimation(shine: Boolean): Pair<Float, Float> {
    // Only a change of the flag from false to true starts the animations below. While the flag
    // stays false, the values rest at 1.0 and 0.7.
    val transition = updateTransition(shine)
    // Two restarting 1300 ms runs take the scale from 1.0 to 1.4 twice, for 2600 ms in total.
    // After that it holds at 1.4.
    val scale by transition.animateFloat(
        transitionSpec = {
            repeatable(iterations = 2, animation = tween(durationMillis = 1300))
        },
        label = "FloatAnimation"
    ) { isVisible ->
        if (isVisible) 1.4f else 1.0f
    }
    // Shares the scale's timing, so the circle is fully transparent at its largest. Once both runs
    // end, it stays at 0.0 and is no longer seen.
    val alpha by transition.animateFloat(
        transitionSpec = {
            repeatable(iterations = 2, animation = tween(durationMillis = 1300))
        },
        label = "FloatAnimation"
    ) { isVisible ->
        if (isVisible) 0.0f else 0.7f
    }
    // Reading the delegated animation values during composition makes the caller recompose on each
    // animation frame.
    return Pair(scale.getScale(), alpha.getAlpha())
}

private fun Float.getScale(): Float {
    return this
}

private fun Float.getAlpha(): Float {
    return this
}
