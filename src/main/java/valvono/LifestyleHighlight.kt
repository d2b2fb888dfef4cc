/*
 * Stacks an icon, a label and optional text in a centred column on a rounded background tinted
 * from the item's colours.
 */
package valvono

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.bravivan.elementvalues.ui.view.model.LifestyleHighlightItem

/**
 * A lifestyle highlight in full: the lifestyle's icon and label in its category's colours and the
 * text written for it.
 */
@Composable
fun LifestyleHighlight(item: LifestyleHighlightItem) {
    // The background comes before the padding in the modifier chain, so the colour also fills the
    // 24dp padding around the content.
    Column(
        modifier = Modifier
            .background(item.colors.background, RoundedCornerShape(16.dp))
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With no content description, accessibility services skip the icon and the label carries
        // the meaning.
        Icon(painter = painterResource(item.lifestyleIconResId), contentDescription = null, tint = item.colors.main)
        Text(text = item.label, color = item.colors.mainDark)
        // The hasText flag decides, not whether the text is empty; the 12dp top padding separates
        // the text from the label.
        if (item.hasText) {
            Text(text = item.text, modifier = Modifier.padding(top = 12.dp))
        }
    }
}
