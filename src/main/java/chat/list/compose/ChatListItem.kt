/*
 * Renders one chat-list row from a ChatListItemData: an avatar, a headline with the name, a
 * favourite icon and a new-match badge, a coloured status line, and at most one trailing element,
 * then a divider unless the row is last. Every tap on the row, the avatar or the remove button
 * goes through a small dispatch helper. That helper wraps it in a ChatListUiEvent and passes it to
 * the single uiEventHandler. The composables keep no state of their own; everything shown comes
 * straight from the data object.
 */
package chat.list.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.bravivan.chats.view.model.ChatListItemData
import de.bravivan.chats.view.model.ChatListUiEvent
import de.bravivan.chats.view.model.ContactType
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles
import app.ui.theme.DlsShapes
import app.ui.theme.SpacingTokens
import modifiers.dlsClickable
import strings.stringResource
import app.images.ProfileImageShapes
import app.widgets.RoundQuateVelFrameImage
import chat.resources.ChatListDrawables
import app.chats.strings.EmptyListDataStrings
import resources.CommonResources
import uicomponents.dividers.DividerSkin1
import ui.buttons.DlsIconButtonDefaults
import ui.selectionbutton.DlsIconButtonByResId
import spacers.columnSpacerM
import spacers.columnSpacerXs
import spacers.columnSpacerXxs
import spacers.rowSpacerM
import spacers.rowSpacerXxs

/**
 * Used both as the avatar size and as part of the divider inset, so changing it moves the divider
 * with the avatar.
 */
private val AvatarSize = 56.dp
private val AvatarGap = SpacingTokens.avatarSpacing()
private val IconPadding = 16.dp
private val OuterPadding = 8.dp
private val InnerPadding = 16.dp

// Conversation state badge
private val BadgeCornerRadius = 16.dp
private val BadgeHorizontalPadding = 6.dp
/**
 * Top padding is one dp less than bottom padding, so the caption sits slightly high inside its
 * border.
 */
private val BadgeTopPadding = 1.dp
private val BadgeBottomPadding = 2.dp
private val BadgeBorderWidth = 1.dp

@Composable
fun ChatListItem(
    chatListItem: ChatListItemData,
    uiEventHandler: (ChatListUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters: the outer padding keeps the clipped, clickable area inset from the
    // screen edges. The clip keeps the click ripple inside the list-item shape. The inner padding
    // sits inside the clickable area, so the whole padded content stays tappable.
    Column(
        modifier = modifier
            .padding(horizontal = OuterPadding)
            .clip(DlsShapes.listItem())
            .dlsClickable { dispatchChatClick(uiEventHandler, chatListItem) }
            .padding(horizontal = InnerPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        columnSpacerM()

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The avatar has its own click that sends AvatarClick instead of the row's ChatClick.
            // The verified profile is requested only when the row cannot be removed.
            RoundQuateVelFrameImage(
                url = chatListItem.contactPictureUrl.orEmpty(),
                pictureUnlocked = chatListItem.contactIsUnlocked,
                pictureShape = ProfileImageShapes.round,
                size = AvatarSize,
                isVerified = chatListItem.contactIsOnline,
                isBlurred = chatListItem.isContactPictureObscured,
                showVerifiedProfile = !chatListItem.canBeRemoved,
                onClick = { dispatchAvatarClick(uiEventHandler, chatListItem) }
            )
            rowSpacerM()

            // Weight 1f gives the name and status all width left after the avatar and the trailing
            // element, which keep their natural sizes.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                ChatHeadline(
                    name = chatListItem.contactName,
                    isFavorite = chatListItem.isFavorite,
                    showNewMatchBadge = chatListItem.showNewMatchBadge
                )

                columnSpacerXxs()

                ChatStatus(
                    text = chatListItem.chatStatus,
                    type = chatListItem.contactType
                )
            }

            rowSpacerXxs()

            TrailingChatContent(
                showRemove = chatListItem.canBeRemoved,
                showYourTurnBadge = chatListItem.showYourTurnBadge,
                hasUnreadMessages = chatListItem.hasUnreadMessages,
                unreadMessagesCount = chatListItem.unreadMessagesCount,
                onRemoveClick = { dispatchRemoveClick(uiEventHandler, chatListItem) }
            )
        }

        columnSpacerXs()

        // The last row skips the divider so no line trails the list.
        if (!chatListItem.isLastItem) {
            DividerSkin1(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = AvatarSize + AvatarGap)
            )
        }
    }
}

/**
 * Only the contact id and the unlock flag are sent for a row tap, while the avatar and remove
 * events carry the whole item.
 */
private fun dispatchChatClick(handler: (ChatListUiEvent) -> Unit, data: ChatListItemData) {
    handler(ChatListUiEvent.ChatClick(userId = data.contactId, unlocked = data.contactIsUnlocked))
}

private fun dispatchAvatarClick(handler: (ChatListUiEvent) -> Unit, data: ChatListItemData) {
    handler(ChatListUiEvent.AvatarClick(data))
}

private fun dispatchRemoveClick(handler: (ChatListUiEvent) -> Unit, data: ChatListItemData) {
    handler(ChatListUiEvent.RemoveClick(data))
}

@Composable
private fun ChatHeadline(
    name: String,
    isFavorite: Boolean,
    showNewMatchBadge: Boolean
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.headlineSpacing()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // fill = false lets a short name take only its own width, while a long name shrinks and
        // ellipsizes so the icon and badge stay visible.
        Text(
            text = name,
            modifier = Modifier.weight(1f, fill = false),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DlsTextStyles.titleStyle()
        )

        if (isFavorite) {
            // IconPadding is used here as the icon's square size, 16dp.
            Icon(
                painter = painterResource(CommonResources.favoriteIcon),
                contentDescription = null,
                modifier = Modifier.size(IconPadding)
            )
        }

        if (showNewMatchBadge) {
            ConversationStateBadge(
                text = stringResource(EmptyListDataStrings.newMatch),
                color = AppTheme.newMatchBadgeColor()
            )
        }
    }
}

@Composable
private fun ChatStatus(
    text: String,
    type: ContactType
) {
    // The colour is cached per ContactType and is recomputed only when the type changes.
    val color = remember(type) {
        when (type) {
            ContactType.DeletedOrDismissed -> AppTheme.deletedStatusColor()
            ContactType.Scammer -> AppTheme.scammerStatusColor()
            ContactType.Normal -> AppTheme.statusColor()
        }
    }
    Text(
        text = text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = DlsTextStyles.bodySmallStyle(color = color)
    )
}

@Composable
private fun ConversationStateBadge(
    text: String,
    color: Color
) {
    // Shared by the new-match and your-turn badges: the border and the text both use the given
    // colour.
    Text(
        text = text,
        modifier = Modifier
            .border(
                width = BadgeBorderWidth,
                color = color,
                shape = RoundedCornerShape(BadgeCornerRadius)
            )
            .padding(
                start = BadgeHorizontalPadding,
                top = BadgeTopPadding,
                end = BadgeHorizontalPadding,
                bottom = BadgeBottomPadding
            ),
        overflow = TextOverflow.Ellipsis,
        style = DlsTextStyles.captionBoldStyle(color = color)
    )
}

@Composable
private fun TrailingChatContent(
    showRemove: Boolean,
    showYourTurnBadge: Boolean,
    hasUnreadMessages: Boolean,
    unreadMessagesCount: String,
    onRemoveClick: () -> Unit
) {
    // Branch order sets priority, and only one element shows. For example, with showRemove false
    // and both hasUnreadMessages and showYourTurnBadge true, only the unread badge appears. When
    // all three are false, nothing is drawn.
    when {
        showRemove -> DlsIconButtonByResId(
            ChatListDrawables.removeIcon,
            DlsIconButtonDefaults.iconColor(),
            DlsIconButtonDefaults.containerColor(),
            onClick = onRemoveClick
        )

        hasUnreadMessages -> Badge(
            containerColor = AppTheme.unreadBadgeColor()
        ) {
            // The count arrives as a String and is shown as given, with no formatting or capping.
            Text(
                text = unreadMessagesCount,
                color = AppTheme.unreadBadgeTextColor(),
                style = DlsTextStyles.titleBoldStyle()
            )
        }

        showYourTurnBadge -> ConversationStateBadge(
            text = stringResource(EmptyListDataStrings.yourTurn),
            color = AppTheme.yourTurnBadgeColor()
        )
    }
}
