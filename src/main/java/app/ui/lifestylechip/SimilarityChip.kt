/*
 * Wraps LifestyleChip for chips whose text and background colors come from the caller, with the
 * icon tinted the same as the text. Apart from the colors and an accessibility description that
 * prefixes the label, every argument passes straight through unchanged.
 */
package app.ui.lifestylechip

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleLoadingConfig
import app.lifestyle2.LifestyleChip
import app.ui.resources.localizedString
import app.ui.strings.R

@Composable
fun SimilarityChip(
        label: String,
        icon: Int?,
        textColor: Color,
        backgroundColor: Color,
        modifier: Modifier = Modifier,
        isEnabled: Boolean = true,
        isSelected: Boolean = false,
        loadingConfig: LifestyleLoadingConfig = LifestyleLoadingConfig.WithoutLoadingState,
        secondaryLabel: String? = null,
        content: (@Composable BoxScope.() -> Unit)? = null,
        onClick: () -> Unit = {}
) {
    val similarityPrefix = localizedString(R.string.similarity_prefix)
    // Screen readers hear the prefix, a colon and then the label, for example "<prefix>: Quiet"
    // when label is "Quiet", while the visible text stays just the label.
    val upgradeAccessibilityLabel = "$similarityPrefix: $label"
    LifestyleChip(
            backgroundColor = backgroundColor,
            textColor = textColor,
            iconColor = textColor,
            label = label,
            icon = icon,
            contentDescription = upgradeAccessibilityLabel,
            modifier = modifier,
            isEnabled = isEnabled,
            isSelected = isSelected,
            loadingConfig = loadingConfig,
            secondaryLabel = secondaryLabel,
            onClick = onClick,
            content = content
    )
}
