/*
 * Hosts a conversation as a fragment. onAttach injects the factory from the application's chat
 * component. The view model is then built lazily from that factory, with the partner id wrapped as
 * conversation arguments. A ComposeView renders Messages with it, and each resume is reported to
 * the view model.
 */
package chat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import de.bravivan.contract.messaging.screen.view.model.ConversationFragmentArgs
import de.bravivan.messaging.screen.view.Messages
import i60.ChatComponentProvider
import messaging.base.view.MessagingViewModel

/**
 * The chat with one partner (argument "partnerChiffre") inside another screen, such as the messaging
 * sheet: the conversation's messages and its input.
 */
class LoadingStyle : Fragment() {

    /**
     * Set by inject() in onAttach. Reading viewModel before then throws, because this lateinit is
     * still unset.
     */
    lateinit var viewModelFactory: MessagingViewModel.MessagingViewModelFactory

    private val viewModel: MessagingViewModel by viewModels {
        // Throws when the fragment has no arguments or no partnerChiffre. The bundle seeds the
        // SavedStateHandle under the key conversationArgs.
        val args = bundleOf("conversationArgs" to ConversationFragmentArgs(requireArguments().getString("partnerChiffre")!!))
        object : AbstractSavedStateViewModelFactory(this, args) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                viewModelFactory.createViewModel(handle) as T
        }
    }

    /**
     * The application context must implement ChatComponentProvider, or the cast throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as ChatComponentProvider).chatComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it lives while the view
            // exists and is released when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { Messages(viewModel) }
        }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }
}
