/*
 * Turns a page of IxnoTro entries, together with per-item selection and like state, into the
 * IxnoTroUiState that the incoming list shows. map picks a fallback state from the kind of pager
 * result, then buildContentState returns Content whenever the page holds data and the fallback
 * otherwise. The entry at position 0 becomes a big item and every later entry a small one. The
 * helpers derive each item's header, teaser and like-button settings, and non-premium users also
 * get a discount card in the list.
 */
package app.matchrequest.incoming

import matchrequest.incoming.mapping.MessageItemMapper as MessageToMessageItemMapper
import de.bravivan.contract.paging.domain.model.PagerResult
import de.bravivan.contract.paging.domain.model.PagerTrigger
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.core.domain.model.UserId
import de.bravivan.matchrequest.incoming.domain.model.DiscountValues
import de.bravivan.matchrequest.incoming.domain.model.IxnoTro
import de.bravivan.matchrequest.incoming.view.model.ButtonConfiguration
import de.bravivan.matchrequest.incoming.view.model.EmptyIncomingListType
import de.bravivan.matchrequest.incoming.view.model.ErrorState
import de.bravivan.matchrequest.incoming.view.model.IncomingListItem
import de.bravivan.matchrequest.incoming.view.model.IxnoTroHeader
import de.bravivan.matchrequest.incoming.view.model.IxnoTroListItemState
import de.bravivan.matchrequest.incoming.view.model.IxnoTroUiState
import de.bravivan.matchrequest.incoming.view.model.LikeState
import de.bravivan.matchrequest.incoming.view.model.LikeState.NOT_LIKED
import de.bravivan.matchrequest.incoming.view.model.LikeState.SENDING
import de.bravivan.matchrequest.incoming.view.model.LikeState.SENT
import de.bravivan.matchrequest.incoming.view.model.LoadingState
import de.bravivan.matchrequest.incoming.view.model.MonetizationTeaser
import de.bravivan.matchrequest.incoming.view.model.TeaserType
import de.bravivan.uicomponentscompose.list.model.EmptyListData
import resources.CommonResources
import mapper.Mapper

internal class IxnoTroUiStateMapper(
    private val messageToMessageItemMapper: MessageToMessageItemMapper,
    private val isUserPremiumMember: IsUserPremiumMemberUseCase,
    private val emptyIncomingListTypeToEmptyListDataMapper: Mapper<EmptyIncomingListType, EmptyListData>
) {

    fun map(
        pagerResult: PagerResult<IxnoTro>,
        listState: IxnoTroListItemState,
        isLoadingVisible: Boolean,
        isPagingEnabled: Boolean,
        discountValues: DiscountValues,
        isNudgingEnabled: Boolean
    ): IxnoTroUiState {
        // The premium check runs once per map call, and the same value feeds every item, teaser
        // and the discount card.
        val isUserPremium = isUserPremiumMember()
        return when (pagerResult) {
            is PagerResult.Content -> {
                // The empty state is built, and the type mapper called, even when the page has
                // data and the fallback goes unused.
                val fallbackState = buildEmptyState(pagerResult.emptyListType)
                buildContentState(
                    pagerResult = pagerResult,
                    fallbackState = fallbackState,
                    itemState = listState,
                    isLoadingVisible = isLoadingVisible,
                    isPagingEnabled = isPagingEnabled,
                    isUserPremium = isUserPremium,
                    discountValues = discountValues,
                    isNudgingEnabled = isNudgingEnabled
                )
            }

            is PagerResult.Refreshing,
            is PagerResult.Loading -> {
                // Loading and Refreshing still show existing data as Content; only an empty page
                // falls back to Loading.
                val fallbackState = IxnoTroUiState.Loading
                buildContentState(
                    pagerResult = pagerResult,
                    fallbackState = fallbackState,
                    itemState = listState,
                    isLoadingVisible = isLoadingVisible,
                    isPagingEnabled = isPagingEnabled,
                    isUserPremium = isUserPremium,
                    discountValues = discountValues,
                    isNudgingEnabled = isNudgingEnabled
                )
            }

            is PagerResult.Error -> {
                // An Error with data keeps the list and flags the failure through ErrorState
                // instead.
                val fallbackState = IxnoTroUiState.Error
                buildContentState(
                    pagerResult = pagerResult,
                    fallbackState = fallbackState,
                    itemState = listState,
                    isLoadingVisible = isLoadingVisible,
                    isPagingEnabled = isPagingEnabled,
                    isUserPremium = isUserPremium,
                    discountValues = discountValues,
                    isNudgingEnabled = isNudgingEnabled
                )
            }
        }
    }

    private fun buildContentState(
        pagerResult: PagerResult<IxnoTro>,
        fallbackState: IxnoTroUiState,
        itemState: IxnoTroListItemState,
        isLoadingVisible: Boolean,
        isPagingEnabled: Boolean,
        isUserPremium: Boolean,
        discountValues: DiscountValues,
        isNudgingEnabled: Boolean
    ): IxnoTroUiState {
        // Any non-empty page yields Content whatever the pager result kind; the kind only shapes
        // the loading and error fields.
        return if (pagerResult.data.isNotEmpty()) {
            val items = pagerResult.data.mapIndexed { index, match ->
                buildListItem(
                    index = index,
                    itemData = match,
                    itemState = itemState,
                    isUserPremium = isUserPremium
                )
            }
            val loadingState = resolveLoadingState(pagerResult)
            // isLoadingVisible is forced to false while loadingState is Refreshing, so the
            // caller's flag only takes effect for next-page loads or when nothing is loading.
            IxnoTroUiState.Content(
                dataSet = items.withDiscountCard(isUserPremium),
                error = buildErrorState(pagerResult),
                loadingState = loadingState,
                isLoadingVisible = isLoadingVisible && loadingState != LoadingState.Refreshing,
                isPagingEnabled = isPagingEnabled,
                discountValues = discountValues,
                isUserPremium = isUserPremium,
                isNudgingEnabled = isNudgingEnabled
            )
        } else {
            fallbackState
        }
    }

    /**
     * A null type, or a name that is not an EmptyIncomingListType constant, falls back to
     * NO_CONTACTS. valueOf throws IllegalArgumentException for unknown names, and the catch
     * absorbs it.
     */
    private fun buildEmptyState(type: String?): IxnoTroUiState.Empty {
        val emptyType = try {
            type?.let { EmptyIncomingListType.valueOf(it) } ?: EmptyIncomingListType.NO_CONTACTS
        } catch (exception: IllegalArgumentException) {
            EmptyIncomingListType.NO_CONTACTS
        }
        val emptyData = emptyIncomingListTypeToEmptyListDataMapper.map(emptyType)
        return IxnoTroUiState.Empty(emptyData)
    }

    private fun buildErrorState(pagerResult: PagerResult<IxnoTro>): ErrorState {
        // Only Error results carry an error. A REFRESH trigger means the refresh failed, and any
        // other trigger is treated as a failed next-page load.
        return if (pagerResult is PagerResult.Error) {
            when (pagerResult.pagerTrigger) {
                PagerTrigger.REFRESH -> ErrorState.RefreshError
                else -> ErrorState.LoadNextPageError
            }
        } else {
            ErrorState.NoError
        }
    }

    private fun buildListItem(
        index: Int,
        itemData: IxnoTro,
        itemState: IxnoTroListItemState,
        isUserPremium: Boolean
    ): IncomingListItem.IxnoTroItem {
        // A missing or empty preview picture selects the choose-picture label, and any other URL
        // selects the premium label.
        val buttonLabel = if (itemData.previewPictureURL.isNullOrEmpty()) {
            CommonResources.BUTTON_TEASER_CHOOSE_PICTURE
        } else {
            CommonResources.BUTTON_TEASER_PREMIUM
        }

        // Destructuring is positional, so reordering the components of IxnoTroListItemState would
        // silently swap these three values.
        val (isIncompleteProfile, selectedIncomingMatchRequests, likeStates) = itemState

        // Users absent from likeStates default to NOT_LIKED, so the like button is never given a
        // null state from here.
        val likeState = likeStates[UserId(value = itemData.chiffre)] ?: NOT_LIKED

        val headerState = IxnoTroHeader(
            previewURL = itemData.previewPictureURL.orEmpty(),
            displayName = itemData.displayName,
            age = itemData.age,
            profession = itemData.occupation,
            isOnline = itemData.online,
            isPictureRevealed = itemData.userUnlockedByMe,
            fallbackGradientId = itemData.fallbackGradientId,
            buttonText = buttonLabel,
            monetizationTeaser = buildMonetizationTeaser(
                match = itemData,
                index = index,
                isUserPremium = isUserPremium,
                isIncompleteProfile = isIncompleteProfile
            ),
            likeButtonConfiguration = buildLikeButton(likeState)
        )

        // Messages that the mapper maps to null are dropped.
        val messages = itemData.messages.mapNotNull(messageToMessageItemMapper::map)
        // Only the first entry of the page is shown big; for example, indexes 1 and 2 become small
        // items. Selection is a membership test of chiffre in the selected set.
        return if (index == 0) {
            IncomingListItem.IxnoTroItem.IxnoTroItemBig(
                chiffre = itemData.chiffre,
                header = headerState,
                messages = messages,
                isSelected = itemData.chiffre in selectedIncomingMatchRequests
            )
        } else {
            IncomingListItem.IxnoTroItem.IxnoTroItemSmall(
                chiffre = itemData.chiffre,
                header = headerState,
                messages = messages,
                isSelected = itemData.chiffre in selectedIncomingMatchRequests
            )
        }
    }

    private fun resolveLoadingState(pagerResult: PagerResult<IxnoTro>): LoadingState {
        // Loading and Refreshing are mapped alike by trigger: REFRESH gives Refreshing and any
        // other trigger gives LoadingNextPage. Content and Error give NotLoading.
        return if (pagerResult is PagerResult.Loading || pagerResult is PagerResult.Refreshing) {
            when (pagerResult.pagerTrigger) {
                PagerTrigger.REFRESH -> LoadingState.Refreshing
                else -> LoadingState.LoadingNextPage
            }
        } else {
            LoadingState.NotLoading
        }
    }

    private fun buildMonetizationTeaser(
        match: IxnoTro,
        index: Int,
        isUserPremium: Boolean,
        isIncompleteProfile: Boolean
    ): MonetizationTeaser {
        // The teaser is shown only for the first entry, and only when a preview URL exists, the
        // user is not premium and this profile is not unlocked. Unlike the button label, an empty
        // URL still passes this null check.
        return if (index <= 0 &&
            match.previewPictureURL != null &&
            !isUserPremium &&
            !match.userUnlockedByMe
        ) {
            // When isIncompleteProfile is set the teaser is a new UNLOCK instance; otherwise it is
            // PREMIUM.
            val teaserType = if (isIncompleteProfile) TeaserType.UNLOCK() else TeaserType.PREMIUM
            MonetizationTeaser.Visible(teaserType)
        } else {
            MonetizationTeaser.NotVisible
        }
    }

    /**
     * Only SENDING marks the button as sending and only NOT_LIKED marks it activated, so SENT
     * yields neither.
     */
    private fun buildLikeButton(likeState: LikeState?): ButtonConfiguration {
        val isLikeButtonSending = likeState == SENDING
        val isLikeButtonActivated = likeState == NOT_LIKED
        val likeButtonLabel = getLikeStateLabel(likeState)
        return ButtonConfiguration.LikeButton(
            isLikeButtonSending,
            isLikeButtonActivated,
            likeButtonLabel
        )
    }

    /**
     * A null state gets no label, SENT gets the sent label, and any other state shares the plain
     * like label.
     */
    private fun getLikeStateLabel(likeState: LikeState?) = when (likeState) {
        null -> null
        SENT -> CommonResources.BUTTON_TEASER_LIKE_SENT
        else -> CommonResources.BUTTON_TEASER_LIKE
    }

    // Non-premium users get a discount card at the fourth position, or at the end of shorter lists.
    private fun List<IncomingListItem>.withDiscountCard(isUserPremium: Boolean): List<IncomingListItem> {
        // Worked example: with five items lastIndex is 4, so the card is inserted at index 3 and
        // the list grows to six. With three items lastIndex is 2, so the card is appended at index
        // 3. Premium users get the list back unchanged.
        if (!isUserPremium) {
            val mutable = toMutableList()
            if (mutable.lastIndex >= 3) {
                mutable.add(3, IncomingListItem.DiscountCard)
            } else {
                mutable.add(IncomingListItem.DiscountCard)
            }
            return mutable
        }
        return this
    }
}
