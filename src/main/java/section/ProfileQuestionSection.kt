/*
 * Builds the profile-question part of a lazy list: a headline, one draggable, swipeable row per
 * entry in profileQuestions, and a card that pages through up to five open questions. Reordering
 * happens either by long-press drag or by accessibility move actions, and both only report through
 * callbacks, so the caller owns the list order. A row never swipes away: a swipe that gets at
 * least a quarter of the way opens a destructive confirmation dialog, and confirming it calls
 * onSwipe for that entry. Each row keeps its own swipe progress and dialog flag in remembered
 * state.
 */
package section

import accessibility.accessibleGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import approval.ApprovalStatusBadge
import button.AppButton
import buttonstyle.PrimaryButtonStyle
import buttontheme.SecondaryButtonStyle
import common.R as CommonR
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import dialog.ConfirmationDialog
import dimens.screenPadding
import indicator.PagerIndicator
import profile.R
import resources.localizedString
import accessibility.resourceSemantics
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState
import spacer.ExtraSmallSpacer
import spacer.MediumSpacer
import spacer.SmallSpacer
import text.AdaptiveText
import theme.AppColors
import theme.AppShapes
import app.ui.theme.AppTheme
import theme.AppTypography
import theme.Elevation
import theme.Spacing
import java.util.Locale

/**
 * Top inset of the picker card, slightly smaller than the side and bottom insets, which use
 * screenPadding.
 */
private val contentPadding = screenPadding - Spacing.extraSmall

/**
 * Shows the open questions as a paged card with "show all" and select buttons. For screen readers
 * the whole card is flattened into one node.
 */
@Composable
private fun ProfileQuestionPicker(
    items: List<EditableAboutMe>,
    onClick: (EditableAboutMe) -> Unit,
    onOpenClick: () -> Unit
) {

    val picker =
        localizedString(R.string.profile_question_picker_headline)
    val closePicker = localizedString(CommonR.string.select)
    // The pager reads its page count through this lambda, so the count follows the current size of
    // items.
    val itemsCount = { items.size }
    val pagerState = rememberPagerState(pageCount = itemsCount)
    val pickerLabel = localizedString(R.string.profile_question_picker_show_all)
    // Gives screen readers the "show all" action, because the visible buttons below have their
    // semantics cleared.
    val onPickerOpenSemantics = CustomAccessibilityAction(pickerLabel) {
        onOpenClick()
        true
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .accessibleGroup()
            .clearAndSetSemantics {
                // Screen readers only reach the first question, not the pager content.
                items.firstOrNull()?.let { first ->
                    contentDescription = "$picker: ${first.topic}"
                    // A screen-reader tap always selects the first question, whatever page is
                    // showing, because the pager itself is hidden from accessibility.
                    this.onClick(label = closePicker) {
                        onClick(first)
                        true
                    }
                }
                // Set outside the firstOrNull block, so the open action is still there when items
                // is empty.
                customActions = listOf(onPickerOpenSemantics)
            }
            .padding(start = screenPadding, top = contentPadding, end = screenPadding, bottom = screenPadding)
            .clip(AppShapes.card)
            .background(AppTheme.colors.cardBackground)
            .padding(screenPadding)
    ) {
        Text(
            text = picker.uppercase(Locale.ROOT),
            style = AppTypography.overline(AppTheme.colors.cardContent)
        )
        MediumSpacer()
        // Pages have cleared semantics so they do not add nodes beneath the card's merged
        // description.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.clearAndSetSemantics {},
            pageSpacing = screenPadding
        ) { page ->
            AdaptiveText(
                items[page].topic,
                AppTypography.headline(AppTheme.colors.cardContent),
                3,
                TextOverflow.Ellipsis,
                TextAlign.Center,
                Modifier.fillMaxWidth()
            )
        }
        SmallSpacer()
        // Receives the pager state so the active dot follows the page on screen.
        PagerIndicator(
            pagerState,
            pagerState.pageCount,
            Modifier.align(Alignment.CenterHorizontally),
            activeColor = AppColors.onAccent,
            inactiveColor = AppColors.onAccentMuted,
            spacing = Spacing.small
        )
        MediumSpacer()
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.medium)) {
            AppButton(
                localizedString(R.string.profile_question_picker_show_all),
                PrimaryButtonStyle.size,
                PrimaryButtonStyle.colors,
                Modifier
                    .weight(1f)
                    .clearAndSetSemantics {},
                onClick = onOpenClick
            )
            // Selects the question on the page currently in view. This relies on items not being
            // empty, since the index comes straight from currentPage.
            AppButton(
                closePicker,
                SecondaryButtonStyle.size,
                SecondaryButtonStyle.colors,
                Modifier
                    .weight(1f)
                    .clearAndSetSemantics {},
                onClick = { onClick(items[pagerState.currentPage]) }
            )
        }
    }
}


/**
 * Adds three kinds of entries to the list: the headline, the reorderable rows and the picker slot.
 * The row keys must match the keys that reorderState uses, which is why both come from
 * profileQuestionKey.
 */
fun LazyListScope.profileQuestionSection(
    profileQuestions: List<EditableAboutMe>,
    openProfileQuestions: List<EditableAboutMe>,
    reorderState: ReorderableLazyListState,
    onClick: (EditableAboutMe) -> Unit,
    onSwipe: (EditableAboutMe) -> Unit,
    onOpenPickerClick: () -> Unit,
    onMoveItem: (Int, Int) -> Unit,
    onItemsMoved: (List<Int>) -> Unit,
    onPerformHapticFeedback: (Int) -> Unit
) {

    item(key = "profileQuestionsHeadline", contentType = "headline") {
        ProfileQuestionsHeadline()
    }

    itemsIndexed(
        items = profileQuestions,
        key = { _, item -> item.profileQuestionKey() },
        contentType = { _, _ -> "profileQuestionItem" }
    ) { index, me ->
        ReorderableItem(reorderState, me.profileQuestionKey()) { isDragging ->
            val elevation = if (isDragging) Elevation.dragged else 0.dp
            // The row's tap is wired to onClick(me), and confirming the swipe dialog is wired to
            // onSwipe(me).
            ProfileQuestionItem(
                me,
                elevation,
                onOpenEdit = { onSwipe(me) },
                onDelete = { onClick(me) },
                modifier = Modifier
                    .longPressDraggableHandle(
                        onDragStarted = { onPerformHapticFeedback(25) },
                        onDragStopped = {
                            onPerformHapticFeedback(13)
                            onItemsMoved(profileQuestions.map { it.id })
                        }
                    )
                    .resourceSemantics {
                        // Builds the row's screen-reader actions. For example, with three rows,
                        // index 0 gets delete and move down, index 1 gets all three, and index 2
                        // gets delete and move up.
                        customActions = buildList {
                            add(CustomAccessibilityAction(getString(CommonR.string.delete)) {
                                // Uses the same callback as confirming the swipe dialog, but skips
                                // the dialog.
                                onSwipe(me)
                                true
                            })
                            if (index > 0) {
                                add(CustomAccessibilityAction(getString(CommonR.string.move_up)) {
                                    onMoveItem(index, index - 1)
                                    true
                                })
                            }
                            if (index < profileQuestions.lastIndex) {
                                add(CustomAccessibilityAction(getString(CommonR.string.move_down)) {
                                    onMoveItem(index, index + 1)
                                    true
                                })
                            }
                        }
                    }
            )
        }
    }

    // The item is always present under a stable key and simply renders nothing when there are no
    // open questions.
    item(key = "profileQuestionPicker", contentType = "profileQuestionPicker") {
        if (openProfileQuestions.isNotEmpty()) {
            // Limits the pager to the first five open questions.
            ProfileQuestionPicker(
                openProfileQuestions.take(5),
                onClick,
                onOpenPickerClick
            )
        }
    }
}

/**
 * Lazy-list and reorder key, for example id 7 gives "profileQuestion_7". Lazy lists reject
 * duplicate keys, so ids must be unique within the section.
 */
fun EditableAboutMe.profileQuestionKey(): String =
    "profileQuestion_$id"

/**
 * Draws the area revealed under a swiped row, with a delete icon on the side the swipe uncovers.
 */
@Composable
private fun DismissBackground(dismissState: SwipeToDismissBoxState) {

    val alignment =
        when (dismissState.dismissDirection) {
            SwipeToDismissBoxValue.StartToEnd -> Arrangement.Start
            SwipeToDismissBoxValue.EndToStart -> Arrangement.End
            // When settled, the icon is placed at the end, but it sits on a transparent
            // background.
            SwipeToDismissBoxValue.Settled -> Arrangement.End
        }

    val color =
        if (dismissState.dismissDirection == SwipeToDismissBoxValue.Settled) {
            Color.Transparent
        } else {
            AppColors.danger
        }

    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(color)
            .padding(Spacing.medium),
        horizontalArrangement = alignment,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            Icons.Default.Delete,
            contentDescription = null,
            tint = AppColors.onAccent
        )
    }
}


/**
 * A single question row: topic, answer and approval badge, with swipe-to-confirm and a click
 * action.
 */
@Composable
private fun ProfileQuestionItem(
    me: EditableAboutMe,
    elevation: Dp,
    onOpenEdit: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Holds the last progress read from dismissState so that confirmValueChange can check how far
    // the swipe went.
    var swipeProgress by remember { mutableFloatStateOf(0f) }
    var actionRevealed by remember { mutableStateOf(false) }

    val dismissState =
        rememberSwipeToDismissBoxState(
            confirmValueChange = {
                // The swipe never dismisses the item; far enough it asks for confirmation instead.
                if (swipeProgress >= 0.25f && swipeProgress < 1f) {
                    actionRevealed = true
                }
                false
            },
        )

    // Written on every recomposition, so the check above sees the most recent composed progress.
    swipeProgress = dismissState.progress

    if (actionRevealed) {

        val title = localizedString(CommonR.string.delete_confirmation_title)
        val confirm = localizedString(CommonR.string.confirm)
        val dismiss = localizedString(CommonR.string.cancel)
        // Runs the row's confirm callback and then closes the dialog.
        val onConfirm = {
            onOpenEdit()
            actionRevealed = false
        }
        val onDismiss = { actionRevealed = false }

        ConfirmationDialog(
            null,
            title,
            confirm,
            onConfirm,
            dismissText = dismiss,
            onDismiss = onDismiss,
            isDestructive = true
        )
    }


    SwipeToDismissBox(
        state = dismissState,
        backgroundContent = {
            DismissBackground(dismissState)
        },
        modifier = modifier.clickable(
            onClickLabel = localizedString(R.string.profile_question_edit),
            onClick = onDelete
        )
    ) {
        Surface(
            color = AppTheme.colors.surface,
            shadowElevation = elevation
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.large, vertical = Spacing.medium),
                horizontalArrangement = Arrangement.spacedBy(Spacing.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = me.topic,
                        style = AppTypography.title(AppColors.textSecondary)
                    )
                    ExtraSmallSpacer()
                    // A missing answer is shown as empty text.
                    Text(
                        text = me.answer ?: "",
                        style = AppTypography.body()
                    )
                    ExtraSmallSpacer()
                    // Shows the entry's approval status under the answer.
                    ApprovalStatusBadge(me.approvalStatus)
                }
            }
        }
    }
}
