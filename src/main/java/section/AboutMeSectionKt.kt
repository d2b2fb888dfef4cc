/*
 * Builds the profile list row for the "about me" statement, which shows the statement's title, its
 * text and its approval status, and opens editing on tap. The public extension adds one such row
 * to a lazy list, and the private composable draws it. When the cleaned statement text is missing,
 * the row shows a placeholder string instead.
 */
package section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import profileitem.ItemTitle
import profileitem.sectionItemPadding
import compose.modifiers.clickableImpl
import de.bravivan.dorsano.core.view.model.AboutMeStatement
import translations.Dimens
import profileresources.ResourceIds
import components.ApprovalStatusView
import util.cleanText
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens

@Composable
private fun AboutMeStatementItem(
    statement: AboutMeStatement,
    onClick: () -> Unit,
) {
    val cleanedText = statement.text.cleanText()
    // If cleanText returns null, the empty-state resource is shown, so the body Text always has a
    // string.
    val text = cleanedText ?: stringResource(id = Dimens.aboutMeItem_aboutMeText_emptyState)

    // Clickable comes before padding in the chain, so the padded area is part of the tap target.
    // The click label gives screen readers the edit hint for the action.
    Column(
        modifier = Modifier
            .clickableImpl(
                onClickLabel = stringResource(id = ResourceIds.string.edit_item_hint),
                onClick = onClick
            )
            .padding(all = sectionItemPadding),
    ) {
        ItemTitle(statement.title)

        Text(
            text = text,
            style = DlsTextStyles.bodyStyle()
        )

        ApprovalStatusView(
            modifier = Modifier.padding(top = SpacingTokens.large()),
            approvalStatus = statement.approvalStatus
        )
    }
}

fun LazyListScope.addAboutMeStatement(
    aboutMeStatement: AboutMeStatement,
    onClick: () -> Unit,
) {
    // The key is fixed, so this can be added only once per list, because a lazy list does not
    // accept duplicate keys.
    item(
        key = "aboutMeStatement",
        contentType = "aboutMeStatement",
    ) {
        AboutMeStatementItem(
            statement = aboutMeStatement,
            onClick = onClick,
        )
    }
}
