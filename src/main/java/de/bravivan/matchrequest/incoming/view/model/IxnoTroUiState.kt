/*
 * Describes everything the incoming-request screen can draw as one sealed state. Only Content
 * carries rows: each IncomingListItem is either a request card, in a big or small layout, or a
 * discount card. LoadingState and ErrorState sit beside those rows to say whether a refresh or
 * next page is running or has failed. Each card's IxnoTroHeader bundles the sender's picture and
 * name with the teaser and like button the card shows. IxnoTroListItemState is kept apart from the
 * loaded requests and holds the selected requests by chiffre and the like progress by user id.
 */
package de.bravivan.matchrequest.incoming.view.model

import de.bravivan.matchrequest.incoming.domain.model.DiscountValues
import de.bravivan.uicomponentscompose.list.model.EmptyListData

/**
 * What the incoming request screen shows: a first load, an error without items, an empty list or
 * the loaded items.
 */
sealed class IxnoTroUiState {
    data object Loading : IxnoTroUiState()
    data object Error : IxnoTroUiState()
    data class Empty(val emptyListData: EmptyListData) : IxnoTroUiState()
    /**
     * Content keeps dataSet next to error and loadingState, so a running or failed refresh or
     * next-page load is shown over the existing items instead of replacing them.
     */
    data class Content(
        val dataSet: List<IncomingListItem>,
        val error: ErrorState,
        val loadingState: LoadingState,
        val isLoadingVisible: Boolean,
        val isPagingEnabled: Boolean,
        val discountValues: DiscountValues,
        val isUserPremium: Boolean,
        val isNudgingEnabled: Boolean,
    ) : IxnoTroUiState()
}

sealed class IncomingListItem {
    /**
     * Both layouts expose the same four abstract members, so code that reads a card can handle
     * IxnoTroItem without checking which size it is.
     */
    sealed class IxnoTroItem : IncomingListItem() {
        abstract val chiffre: String
        abstract val header: IxnoTroHeader
        abstract val messages: List<MessageItem>
        abstract val isSelected: Boolean

        data class IxnoTroItemBig(
            override val chiffre: String,
            override val header: IxnoTroHeader,
            override val messages: List<MessageItem>,
            override val isSelected: Boolean,
        ) : IxnoTroItem()

        data class IxnoTroItemSmall(
            override val chiffre: String,
            override val header: IxnoTroHeader,
            override val messages: List<MessageItem>,
            override val isSelected: Boolean,
        ) : IxnoTroItem()
    }

    data object DiscountCard : IncomingListItem()
}

data class IxnoTroHeader(
    val previewURL: String,
    val displayName: String,
    val age: Int,
    val profession: String?,
    val isOnline: Boolean,
    val isPictureRevealed: Boolean,
    val fallbackGradientId: Int,
    val buttonText: Int,
    val monetizationTeaser: MonetizationTeaser,
    val likeButtonConfiguration: ButtonConfiguration,
)

sealed class ButtonConfiguration {
    data class LikeButton(
        val isSending: Boolean,
        val isActivated: Boolean,
        val label: Int?,
    ) : ButtonConfiguration()
}

enum class LikeState { NOT_LIKED, SENDING, SENT }

sealed class LoadingState {
    data object NotLoading : LoadingState()
    data object LoadingNextPage : LoadingState()
    data object Refreshing : LoadingState()
}

sealed class ErrorState {
    data object NoError : ErrorState()
    data object RefreshError : ErrorState()
    data object LoadNextPageError : ErrorState()
}

enum class EmptyIncomingListType { INCOMPLETE_PROFILE, NO_CONTACTS, HAS_CONTACTS }

/**
 * Screen state kept beside the loaded requests: the viewer's incomplete profile, the requests
 * selected for removal and the like sent to each sender.
 */
data class IxnoTroListItemState(
    val isIncompleteProfile: Boolean = false,
    val selectedIncomingMatchRequests: Set<String> = emptySet(),
    val likeStates: Map<de.bravivan.core.domain.model.UserId, LikeState> = emptyMap(),
)
