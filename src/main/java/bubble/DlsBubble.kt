package bubble

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * The design system's badge with its explanation bubble, as the partner profile's badges call it:
 * the icon (described by [title]); while [shouldShowOnboarding], the bubble with [text] and
 * [buttonLabel] shows below it, its button dismissing it.
 */
@Composable
fun DlsBubble(
    title: String,
    text: String,
    buttonLabel: String,
    iconDrawableRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onDismissed: () -> Unit,
    shouldShowOnboarding: Boolean,
) {
    Column(modifier) {
        Image(
            painter = painterResource(iconDrawableRes),
            contentDescription = title,
            modifier = Modifier.clickable(onClick = onClick).semantics { contentDescription = title },
        )
        if (shouldShowOnboarding) {
            Text(text)
            Text(buttonLabel, Modifier.clickable(onClick = onDismissed))
        }
    }
}
