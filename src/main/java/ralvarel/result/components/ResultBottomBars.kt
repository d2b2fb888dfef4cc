/*
 * Bottom bars of the quiz result screen. One is a full-width action button whose label comes from
 * an optional config. The other is a linear loading bar, and its animated variant fades the bar in
 * once, when first composed.
 */
package ralvarel.result.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import quizresources.QuizStrings
import ralvarel.result.model.BottomBarConfig
import strings.stringResource as localizedString

/**
 * The result screen's bottom button; without a config it shows the default label.
 */
@Composable
fun BottomBar(config: BottomBarConfig?, onClick: () -> Unit) {
    // The bar and the loading bar use the same 16 dp padding.
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth().testTag("result_open_user_list")) {
            // A null config falls back to the localized default label, and a config's text is used
            // as given.
            Text(text = config?.buttonText ?: localizedString(QuizStrings.openUserListLabel))
        }
    }
}

/**
 * A full-width indeterminate bar with the same padding as the button bar.
 */
@Composable
fun LoadingBottomBar() {
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * The loading bar, faded in.
 */
@Composable
fun AnimatedLoadingBottomBar() {
    // The state starts hidden with target visible, so the fade-in runs on first composition.
    // remember keeps it from restarting on recomposition.
    val visibleState = remember { MutableTransitionState(false).apply { targetState = true } }
    AnimatedVisibility(visibleState = visibleState, enter = fadeIn()) {
        LoadingBottomBar()
    }
}
