/*
 * Shows a Compose dialog fed by one state flow: it starts in Loading, onCreate fetches the refill
 * info once and turns it into Content, and the single Close event dismisses the fragment. The use
 * case is field-injected in onAttach, which runs before onCreate, so it is set by the time the
 * coroutine reads it.
 */
package allunlocks.redeemed.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import de.bravivan.contract.usercredits.domain.usecase.GetMatchUnlockRefillInfoUseCase
import de.bravivan.core.models.Result
import de.bravivan.quatevel.redeemed.view.model.AllUnlocksRedeemedUiEvent
import de.bravivan.quatevel.redeemed.view.model.AllUnlocksRedeemedUiState
import injection.FragmentInjectorProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import quatevel.redeemed.compose.AllUnlocksRedeemedDialog

/**
 * Tells the member that all profile unlocks are used and, where the server knows it, when new ones
 * come; closing dismisses it. Its injector is the application's.
 */
class AllUnlocksRedeemedDialogFragment : DialogFragment() {

    /**
     * Null until onAttach injects it; requireNotNull below throws IllegalArgumentException if
     * injection left it unset.
     */
    @JvmField
    var getMatchUnlockRefillInfoUseCase: GetMatchUnlockRefillInfoUseCase? = null

    private val uiState = MutableStateFlow<AllUnlocksRedeemedUiState>(AllUnlocksRedeemedUiState.Loading)

    /**
     * The application context must implement FragmentInjectorProvider, or the cast throws
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as FragmentInjectorProvider).get().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            val refillInfo = requireNotNull(getMatchUnlockRefillInfoUseCase).invoke()
            // A failed call, or a Success without data, still gives Content(null), so the dialog
            // always leaves Loading once the call returns.
            uiState.value = AllUnlocksRedeemedUiState.Content((refillInfo as? Result.Success)?.data?.value)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                val state by uiState.collectAsState()
                AllUnlocksRedeemedDialog(state) { event ->
                    when (event) {
                        AllUnlocksRedeemedUiEvent.Close -> dismiss()
                    }
                }
            }
        }

    companion object {
        const val TAG = "all_unlocks_redeemed_dialog"
    }
}
