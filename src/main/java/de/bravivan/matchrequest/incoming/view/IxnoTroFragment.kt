/*
 * Shows the incoming match requests with Compose inside a fragment and sends navigation through a
 * navigator. onAttach has the application's presenter bind this fragment, and the lateinit
 * factories must be set by then. The view model's uiState drives IxnoTroList, and taps call view
 * model methods. The actions flow is collected while the view is started, and each action goes to
 * the navigator.
 */
package de.bravivan.matchrequest.incoming.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import matchrequest.navigation.IxnoTroListNavigatorFactory
import androidx.lifecycle.ViewModelProvider
import app.ui.res.localizedStringResource
import de.bravivan.matchrequest.incoming.view.model.IncomingListItem
import de.bravivan.matchrequest.incoming.view.model.IxnoTroUiState
import de.bravivan.matchrequest.incoming.view.model.MessageItem
import matchrequest.IxnoTroPresenterProvider
import matchrequest.incoming.compose2.RefreshErrorCard
import resources.R

/**
 * The incoming match requests: each sender with the messages of the request.
 */
class IxnoTroFragment : Fragment() {

    /**
     * Set from outside before use; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: IxnoTroViewModel.Factory

    lateinit var navigatorFactory: IxnoTroListNavigatorFactory

    /**
     * The lambda runs only when the view model is first created, so viewModelFactory is read then
     * and not when the fragment is constructed.
     */
    internal val viewModel: IxnoTroViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * The cast holds because this provider is only ever asked for IxnoTroViewModel.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create() as T
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = context.applicationContext
        // Fails fast with an IllegalStateException naming the application class when it is not an
        // IxnoTroPresenterProvider; after the check, a smart cast allows createPresenter.
        check(application is IxnoTroPresenterProvider) {
            "${application.javaClass.simpleName} does not implement ${IxnoTroPresenterProvider::class.java.simpleName}"
        }
        // Binding in onAttach runs before onCreateView and onViewCreated, so the factories are in
        // place before the view model or navigator is first needed.
        application.createPresenter().bind(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // The composition is disposed when the view's lifecycle owner is destroyed, so it ends
            // with the fragment's view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsState recomposes the content on every new uiState.
                val uiState by viewModel.uiState.collectAsState()
                Column {
                    TextButton(onClick = viewModel::openOutgoingList) {
                        Text(localizedStringResource(R.string.outgoing_match_request_title))
                    }
                    IxnoTroList(uiState, viewModel)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator is created per view, because it needs the nav controller and activity that
        // are reachable by onViewCreated.
        val navigator = navigatorFactory.create(this, findNavController(), requireActivity())
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only between start and stop, so buffered actions wait while the screen is
            // in the background instead of navigating then.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.actions.collect { navigator.navigate(it) }
            }
        }
    }
}

/**
 * Chooses one layout per uiState case: nothing, an error card, the empty texts, or the list.
 */
@Composable
private fun IxnoTroList(uiState: IxnoTroUiState, viewModel: IxnoTroViewModel) {
    when (uiState) {
        // Loading draws nothing at all.
        IxnoTroUiState.Loading -> Unit
        // Retry calls refresh, which launches the pager's reload.
        IxnoTroUiState.Error -> RefreshErrorCard(onRetryClicked = viewModel::refresh)
        is IxnoTroUiState.Empty -> Column(Modifier.padding(16.dp)) {
            Text(localizedStringResource(uiState.emptyListData.headline))
            Text(localizedStringResource(uiState.emptyListData.description))
        }
        is IxnoTroUiState.Content -> LazyColumn(Modifier.fillMaxSize()) {
            items(uiState.dataSet) { item ->
                when (item) {
                    is IncomingListItem.IxnoTroItem -> Column(Modifier.padding(16.dp)) {
                        // Tapping the name and age line opens the sender's profile.
                        Text("${item.header.displayName}, ${item.header.age}", Modifier.clickable { viewModel.openProfile(item) })
                        item.messages.forEach { message -> MessageText(message) }
                        TextButton(onClick = { viewModel.reply(item) }) {
                            Text(localizedStringResource(R.string.incoming_reply))
                        }
                        // Remove passes only the chiffre of the request.
                        TextButton(onClick = { viewModel.remove(item.chiffre) }) {
                            Text(localizedStringResource(R.string.incoming_remove))
                        }
                    }
                    // The discount card opens the paywall through the view model.
                    IncomingListItem.DiscountCard -> TextButton(onClick = viewModel::openPremiumTeaser, Modifier.padding(16.dp)) {
                        Text(localizedStringResource(R.string.premium_teaser_title))
                    }
                }
            }
        }
    }
}

@Composable
private fun MessageText(message: MessageItem) {
    // Maps each message kind to a text; a blurred message shows the unlock teaser label instead of
    // its text.
    when (message) {
        is MessageItem.NormalTextMessage -> Text(message.text)
        is MessageItem.LikeMessage -> Text(listOfNotNull(message.title, message.headline, message.text).joinToString("\n"))
        MessageItem.SmileMessage -> Text(localizedStringResource(R.string.incoming_smile))
        MessageItem.IcebreakerMessage -> Text(localizedStringResource(R.string.incoming_icebreaker))
        is MessageItem.BlurredTextMessage -> Text(localizedStringResource(R.string.unlock_teaser_label))
    }
}
