/*
 * Holds the headline composable for the compatibility result page as a lambda on a singleton
 * object.
 */
package app.compatibility.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import app.compatibility.R
import strings.stringResource
import androidx.compose.ui.semantics.semantics
import app.ui.theme.DlsColors
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens

/**
 * Composable lambdas of the compatibility check result page.
 */
object ResultPageLambdas {
    /**
     * The AnimatedVisibilityScope receiver lets callers place this inside AnimatedVisibility. The
     * heading semantics mark the text as a heading for accessibility navigation.
     */
    val resultPageLambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            modifier = Modifier
                .padding(horizontal = SpacingTokens.medium)
                .semantics { heading() },
            text = stringResource(R.string.result_headline),
            style = DlsTextStyles.headline(DlsColors.contentPrimary)
        )
    }
}
