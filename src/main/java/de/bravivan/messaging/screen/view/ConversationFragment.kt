/*
 * Builds the conversation screen in code: a toolbar with a goodbye menu above a ComposeView that
 * renders the message list from MessagingViewModel. Dependencies are injected in onAttach from a
 * component made with this fragment's nav controller and child fragment manager. View model events
 * go to a MessagingNavigator while the view is started. The active-conversation store is set on
 * resume and cleared on pause. A finished icebreaker activity and a confirmed rejection both
 * reload the messages.
 */
package de.bravivan.messaging.screen.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.appcompat.widget.Toolbar
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.conversation.ConversationComponentProvider
import kotlinx.coroutines.launch
import messaging.navigation.MessagingNavigator
import androidx.activity.result.contract.ActivityResultContracts
import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.messaging.base.view.model.MessageListItem
import messaging.base.view.MessagingViewModel
import messaging.compose.MessageRow
import messaging.compose.SmileMessageItem
import messaging.compose.LikeMessageItem
import messaging.compose.MutualMatchMessageItem
import de.bravivan.messaging.base.view.model.MessagingUiEvent
import messaging.compose.MessagingScreen
import de.bravivan.messaging.base.view.compose.model.MessageRowScope
import de.bravivan.contract.translation.domain.Translator
import messaging.R
import rejection.RejectionDialogFragment
import repository.ActiveConversationStoreImpl

/**
 * The conversation with one partner (navigation argument "conversationArgs"): its messages, newest
 * at the bottom.
 */
class ConversationFragment : Fragment() {

    lateinit var viewModelFactory: MessagingViewModel.MessagingViewModelFactory

    lateinit var messagingNavigatorFactory: MessagingNavigator.MessagingNavigatorFactory

    lateinit var translator: Translator

    lateinit var activeConversationStore: ActiveConversationStoreImpl

    /**
     * The factory passes the fragment's arguments as the SavedStateHandle defaults, which is how
     * "conversationArgs" reaches the view model. Whatever modelClass is asked for, it returns the
     * injected factory's MessagingViewModel.
     */
    private val viewModel: MessagingViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                viewModelFactory.createViewModel(handle) as T
        }
    }

    /** The icebreaker game answers here; the conversation reloads its messages. */
    private val icebreakerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.loadMessages() }

    /**
     * The application context must implement ConversationComponentProvider, or the cast throws a
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as ConversationComponentProvider).getComponentFactory()
            .create(findNavController(), childFragmentManager, requireActivity())
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // setupMenu runs while the view is built and reads translator, which onAttach has
            // already injected.
            addView(Toolbar(context).apply { setupMenu(this) })
            // The ComposeView gets height 0 with weight 1, so it fills whatever space the toolbar
            // leaves.
            addView(ComposeView(context).apply {
                // The composition is disposed with the view's lifecycle, so it ends at
                // onDestroyView rather than with the fragment.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent { Messages(viewModel) }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }

    /** The conversation's menu: "Send goodbye" asks for a polite rejection of the partner. */
    private fun setupMenu(toolbar: Toolbar) {
        toolbar.inflateMenu(R.menu.conversation)
        toolbar.menu.findItem(R.id.item_send_goodbye).title = translator.getTranslation(R.string.tk_menu_send_goodbye)
        // The listener returns true only for the goodbye item, so other items stay unhandled. The
        // dialog goes into the child fragment manager, where the rejection result listener is
        // registered.
        toolbar.setOnMenuItemClickListener { item ->
            (item.itemId == R.id.item_send_goodbye).also { goodbye ->
                if (goodbye) RejectionDialogFragment.newInstance(viewModel.conversationId).show(childFragmentManager, "RejectionDialogFragment")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sent rejection is shown with the conversation's reload.
        childFragmentManager.setFragmentResultListener("resultRejectionConfirmed", viewLifecycleOwner) { _, _ -> viewModel.loadMessages() }
        // The navigator gets the icebreaker launcher, whose result reloads the messages.
        val navigator = messagingNavigatorFactory.create(requireActivity(), this, childFragmentManager, findNavController(), icebreakerLauncher)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each event is handled with the view model's onUiEvent passed along as a
                // callback.
                viewModel.messageEvents.collect { navigator.handleEvent(it, viewModel::onUiEvent) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // While the screen is resumed, the partner's id is stored as active; onPause sets it back
        // to null.
        activeConversationStore.activeUserId = viewModel.conversationId
        viewModel.onScreenResumed()
    }

    override fun onPause() {
        super.onPause()
        activeConversationStore.activeUserId = null
    }
}

/**
 * Shows the message list with MessagingScreen below it. reverseLayout puts the list's first item
 * at the bottom and starts scrolled there, so the newest message must come first.
 */
@Composable
internal fun Messages(viewModel: MessagingViewModel) {
    val items by viewModel.messageListItems.collectAsState()
    Column(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.weight(1f), reverseLayout = true) {
            // filterIsInstance drops items of other types. Each remaining row gets a long click
            // that reports its message id.
            items(items.filterIsInstance<MessageListItem>()) { item ->
                val onLongClick = { viewModel.onUiEvent(MessagingUiEvent.MessageLongClicked(item.message.id)) }
                // Smile, Like and MutualMatch items have their own rows, and mutual match rows
                // take no long click. Every other item is a generic row with a text bubble.
                if (item is MessageListItem.Smile) {
                    SmileMessageItem(item, onLongClick = onLongClick)
                } else if (item is MessageListItem.Like) {
                    LikeMessageItem(item, onLongClick = onLongClick)
                } else if (item is MessageListItem.MutualMatch) {
                    MutualMatchMessageItem(title = item.message.title, text = item.message.text)
                } else {
                    MessageRow(messageItem = item, messageContent = { TextBubble(item.message.text()) }, onLongClick = onLongClick)
                }
            }
        }
        // MessagingScreen sits below the list, which takes all remaining height through weight 1.
        MessagingScreen(viewModel)
    }
}

/**
 * Draws the text in the row scope's content color on its background color, with 16 dp rounded
 * corners and 12 dp by 8 dp padding.
 */
@Composable
private fun MessageRowScope.TextBubble(text: String) {
    Text(
        text = text,
        color = contentColor,
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(16.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
    )
}

/**
 * Only free-text, rejection and like messages have text; any other message type gives an empty
 * string, so its bubble is empty.
 */
private fun Message.text(): String = when (this) {
    is Message.FreeTextMessage -> text
    is Message.RejectionMessage -> text
    is Message.LikeMessage -> text
    else -> ""
}
