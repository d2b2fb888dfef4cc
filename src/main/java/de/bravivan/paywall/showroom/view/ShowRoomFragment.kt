/*
 * A presenter feeds this Compose screen. onAttach reads the ShowRoom offer from the arguments, has
 * the Application's presenter factory create a presenter for it, and binds this fragment. From
 * then on the presenter pushes states through show. The states land in a Compose MutableState, so
 * the content recomposes on each push, and nothing is drawn before the first one.
 */
package de.bravivan.paywall.showroom.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import app.ui.theme.DlsTextStyles
import de.bravivan.payment.contract.domain.model.PaywallOffer
import paywall.showroom.ShowRoomPresenterProvider
import showroom.ShowRoomPageResourceMapper
import showroom.pager.ShowRoomPagerPage
import showroom.ui.state.ShowRoomUiState

/**
 * The paywall's showroom: a tour of the features, one page each, with the offer's discount above it.
 */
class ShowRoomFragment : Fragment() {

    /**
     * Null until the presenter's first show call. The composable reads it inside setContent, so
     * every assignment triggers recomposition.
     */
    private val uiState = mutableStateOf<ShowRoomUiState?>(null)

    private val pageResourceMapper = ShowRoomPageResourceMapper()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireArguments throws IllegalStateException without arguments, and the cast throws if
        // the value under "data" is not a PaywallOffer.ShowRoom.
        @Suppress("DEPRECATION")
        val showRoom = requireArguments().getSerializable("data") as PaywallOffer.ShowRoom
        (context.applicationContext as ShowRoomPresenterProvider).getPresenterFactory().createPresenter(showRoom).bind(this)
    }

    /**
     * Internal, so the presenter can reach it; a call replaces the whole state at once.
     */
    internal fun show(state: ShowRoomUiState) {
        uiState.value = state
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Before the first state, the content returns early and shows an empty view.
                val state = uiState.value ?: return@setContent
                Column(modifier = Modifier.fillMaxSize()) {
                    if (state.discount.isNotEmpty()) {
                        // trim drops the trailing space when discountPostfix is empty: "20%" and
                        // "" give "20%".
                        Text(text = "${state.discount} ${state.discountPostfix}".trim(), style = DlsTextStyles.headlineStyle())
                    }
                    // The page count comes from the state, and an empty list gives a pager with no
                    // pages.
                    val pagerState = rememberPagerState { state.pages.size }
                    HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { index ->
                        val page = pageResourceMapper.map(state.pages[index])
                        ShowRoomPagerPage(
                            headline = stringResource(page.title),
                            text = stringResource(page.description),
                            image = painterResource(page.image),
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                }
            }
        }
}
