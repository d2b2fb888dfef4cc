/*
 * Renders an in-app purchase paywall from a view model's UI state: a progress spinner while
 * loading, nothing when empty, a single subscription page, or a two-tab layout with a premium page
 * and a match-unlock page. IapPaywallScreen collects the state and picks the layout, and every
 * user action goes back as a PaywallUiEvent through one callback that forwards to
 * viewModel.handleEvent. targetToIndex maps targets to tab positions. It is used to pick the
 * selected tab, to choose which page a tab index renders, and to turn tab clicks into events, so
 * these stay consistent as long as the tab list follows the same order.
 */
package paywall3

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import brushes.ButtonLayoutModifiers
import util.doNothing
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.payment.contract.domain.model.Policy
import de.bravivan.paywall.inapppurchase.view.BaseViewModel
import de.bravivan.paywall.inapppurchase.view.PaywallUiEvent
import de.bravivan.paywall.inapppurchase.view.model.containsMatchUnlockPolicies
import de.bravivan.paywall.inapppurchase.view.model.containsUnlimitedCommunicationPolicies
import de.bravivan.uicomponentscompose.tablayout.model.TabConfig
import designsystem.R as DesignSystemR
import inapppurchase.R
import app.paywall.unlock.MatchUnlockPageUiState
import app.paywall.unlock.SubscriptionPageUiState
import resources.formattedStringResource
import restore.PaywallSubscriptionSpacerAndRestorePlayItem
import spacer.MediumSpacer
import spacer.SectionSpacer
import spacer.SmallSpacer
import app.ui.theme.SpacingTokens
import app.compose.tablayout.TabPageLayoutStateless
import paywall.teaser.drawPaywallTeaser
import brivetro.compose.IconButtons
import app.paywall.ui.SubscriptionPageContent
import java.util.Date

@Composable
private fun SplitPaywall(
    content: SubscriptionPageContent.SubscriptionAndMatchUnlockContent,
    target: PaywallProductTarget,
    onEvent: (PaywallUiEvent) -> Unit = { }
) {
    // The selected tab comes from the state's target on every recomposition and is not held here;
    // for example, MATCH_UNLOCK gives index 1.
    val selectedIndex = targetToIndex(target)

    Column(
        modifier = Modifier.navigationBarsPadding().systemBarsPadding()
    ) {
        IconButtons.CloseButton(
            Modifier.padding(
                start = SpacingTokens.edgePadding,
                top = SpacingTokens.edgePadding,
                bottom = SpacingTokens.edgePadding
            )
        ) { onEvent(PaywallUiEvent.CloseClick) }

        // This list order must match targetToIndex, with premium at 0 and the second tab at 1; the
        // second title depends on the preferred product's policies.
        val tabs = listOf(
            TabConfig(
                title = formattedStringResource(R.string.paywall_tab_premium),
                brush = ButtonLayoutModifiers.premiumTeaserBrush()
            ),
            TabConfig(
                title = formattedStringResource(tabTitleRes(content)),
                brush = ButtonLayoutModifiers.unlockTeaserBrush()
            )
        )

        TabPageLayoutStateless(
            tabsConfigs = tabs,
            selectedTabIndex = selectedIndex,
            modifier = Modifier,
            onTabClickCallback = { index -> dispatchTabEvent(index, onEvent) }
        ) { page ->
            when (page) {
                // Page indices are matched through targetToIndex, so index 1 shows the
                // match-unlock page and 0 the premium page; any other index renders nothing.
                targetToIndex(PaywallProductTarget.MATCH_UNLOCK) ->
                    MatchUnlockPage(content.matchUnlockPage, onEvent)

                targetToIndex(PaywallProductTarget.PREMIUM) ->
                    SubscriptionPage(content.subscriptionPage, onEvent)
            }
        }
    }
}

@Composable
private fun SubscriptionPage(
    state: SubscriptionPageUiState,
    onEvent: (PaywallUiEvent) -> Unit,
) {
    // Each page scrolls on its own, with a scroll state remembered for that page.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        SmallSpacer()

        // The premium brush is used here, and the unlock brush on the match-unlock page, so each
        // teaser matches its tab's brush.
        PaywallTeaserOrSpacer(
            date = state.discountValidThruDate,
            brush = ButtonLayoutModifiers.premiumTeaserBrush()
        )

        MediumSpacer()

        PolicyList(state, onEvent)

        PaywallSubscriptionSpacerAndRestorePlayItem(onEvent)
    }
}

@Composable
private fun MatchUnlockPage(
    state: MatchUnlockPageUiState,
    onEvent: (PaywallUiEvent) -> Unit
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        SmallSpacer()

        PaywallTeaserOrSpacer(
            date = state.getDiscountValidThruDate(),
            brush = ButtonLayoutModifiers.unlockTeaserBrush()
        )

        MediumSpacer()

        PolicyList(state, onEvent)

        PaywallSubscriptionSpacerAndRestorePlayItem(onEvent)
    }
}

/**
 * Shows the discount teaser at full width with content padding when a valid-thru date is present;
 * when the date is null, a SectionSpacer is drawn instead.
 */
@Composable
private fun ColumnScope.PaywallTeaserOrSpacer(
    date: Date?,
    brush: Brush
) {
    date?.let {
        drawPaywallTeaser(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingTokens.contentPadding),
            validThruDate = date,
            brush = brush,
        )
    } ?: SectionSpacer()
}

/**
 * Used when the state holds only subscription content: the same close button and subscription page
 * as the split layout, without tabs.
 */
@Composable
private fun SingleSubscriptionPage(
    state: SubscriptionPageUiState,
    onEvent: (PaywallUiEvent) -> Unit,
) {
    Column(
        modifier = Modifier.navigationBarsPadding().systemBarsPadding()
    ) {
        IconButtons.CloseButton(
            Modifier.padding(
                start = SpacingTokens.edgePadding,
                top = SpacingTokens.edgePadding,
                bottom = SpacingTokens.edgePadding
            )
        ) { onEvent(PaywallUiEvent.CloseClick) }

        SubscriptionPage(state, onEvent)
    }
}

@Composable
fun IapPaywallScreen(viewModel: BaseViewModel) {
    // Reading .value makes this composable recompose with each new state, and the collection
    // follows the lifecycle instead of running unconditionally.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

    when (uiState) {
        // Empty content draws nothing at all, not even the close button.
        SubscriptionPageContent.Empty -> doNothing()

        is SubscriptionPageContent.SubscriptionAndMatchUnlockContent -> {
            val target = uiState.target
            // Keyed on viewModel, the same lambda instance is kept across recompositions; a
            // different view model gets a new lambda.
            val onEvent = remember(viewModel) {
                { event: PaywallUiEvent -> viewModel.handleEvent(event) }
            }
            SplitPaywall(
                content = uiState,
                target = target,
                onEvent = onEvent
            )
        }

        is SubscriptionPageContent.SubscriptionContent -> {
            val onEvent = remember(viewModel) {
                { event: PaywallUiEvent -> viewModel.handleEvent(event) }
            }
            SingleSubscriptionPage(uiState.subscriptionPage, onEvent)
        }

        is SubscriptionPageContent.Loading -> LoadingPage()
    }
}

@Composable
private fun LoadingPage() {
    // The spinner is centred in a box that fills all available space.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = colorResource(DesignSystemR.color.loading_indicator)
        )
    }
}

// Tab position of each paywall target.
private fun targetToIndex(target: PaywallProductTarget): Int = when (target) {
    // As an expression, this when must cover every PaywallProductTarget, so a new target needs a
    // position here and a matching entry in the tab list.
    PaywallProductTarget.PREMIUM -> 0
    PaywallProductTarget.MATCH_UNLOCK -> 1
}

/**
 * Picks the second tab's title from the subscription page's preferred product: if its policies
 * contain neither match-unlock nor unlimited-communication policies, the title is "additional"; if
 * either kind is present, it is "match unlock".
 */
@StringRes
private fun tabTitleRes(content: SubscriptionPageContent.SubscriptionAndMatchUnlockContent): Int {
    val policies: List<Policy> = content.subscriptionPage.getPreferredProduct().policies

    return if (!policies.containsMatchUnlockPolicies() &&
        !policies.containsUnlimitedCommunicationPolicies()
    ) {
        R.string.paywall_tab_additional
    } else {
        R.string.paywall_tab_match_unlock
    }
}

/**
 * Reverses targetToIndex for clicks: index 1 sends TabMatchUnlockClick and index 0 sends
 * TabSubscriptionClick; any other index sends no event.
 */
private fun dispatchTabEvent(index: Int, onEvent: (PaywallUiEvent) -> Unit) {
    when (index) {
        targetToIndex(PaywallProductTarget.MATCH_UNLOCK) ->
            onEvent(PaywallUiEvent.TabMatchUnlockClick)

        targetToIndex(PaywallProductTarget.PREMIUM) ->
            onEvent(PaywallUiEvent.TabSubscriptionClick)
    }
}
