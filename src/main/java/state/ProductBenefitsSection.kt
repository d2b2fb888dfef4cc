/*
 * Maps the UnlockPageUiState's preferred product to plain benefit strings, then both draws them
 * with DlsText and reports them through a side effect.
 */
package state

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.paywall.unlock.UnlockPageUiState
import app.ui.theme.DlsTextStyles
import de.bravivan.paywall.inapppurchase.view.PaywallUiEvent
import ui.text.DlsText

/**
 * The benefits of a paywall page's chosen product, one line each (written from the page states' calls); the
 * lines are also reported as the section's content description.
 */
object ProductBenefitsSection {
    @Composable
    fun Content(
        screenUiState: UnlockPageUiState,
        buttonClickListener: (PaywallUiEvent) -> Unit,
        setContentDescription: (String) -> Unit,
    ) {
        // A missing preferred product or a null bullet list gives an empty list; the column is
        // then empty and the description becomes an empty string.
        val benefits = screenUiState.getPreferredProduct()?.benefitBulletPoints.orEmpty().map { it.text }
        // Keyed on the list's contents, so the description is sent again only when the benefits
        // change; with the texts "A" and "B" it is "A. B".
        LaunchedEffect(benefits) { setContentDescription(benefits.joinToString(". ")) }
        Column {
            benefits.forEach { DlsText(text = it, style = DlsTextStyles.bodyStyle()) }
        }
    }
}
