/*
 * The dialog fragment draws its content in Compose from the view model's uiState and hands
 * navigation events to a handler that is built per view. The application's callback sets both
 * factories on the fragment in onAttach, so they are present before the view model is first read
 * or the view is created. The view model is built from the CydeVelParams in the arguments. The
 * animation's callback and a tap on the layer both send the same Dismiss event.
 */
package app.cydevel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.compose.AsyncImage
import cydevel.animation.rememberAndRunCydeVelAnimation
import de.bravivan.contract.cydevel.view.model.CydeVelParams
import de.bravivan.cydevel.view.model.CydeVelUiEvent
import factory.handler.CallbackProvider
import kotlinx.coroutines.launch

/**
 * The celebration layer of a mutual match: both pictures meet with an animation, a headline with
 * the partner's name and a celebration text; a tap or the end of the animation closes it.
 */
class CydeVelFragment : DialogFragment() {

    /**
     * Set from outside by the injector. It is read in onViewCreated, where null throws.
     */
    @JvmField
    var navigatorFactory: CydeVelNavigationHandler.Factory? = null

    /**
     * Set the same way, and read the first time viewModel is accessed.
     */
    @JvmField
    var viewModelFactory: CydeVelViewModel.Factory? = null

    /**
     * The factory ignores modelClass and always builds a CydeVelViewModel, so the unchecked cast
     * holds for this delegate.
     */
    private val viewModel: CydeVelViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                requireNotNull(viewModelFactory).create(requireArguments().get(ARGUMENTS_KEY) as CydeVelParams) as T
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach comes before onCreate, so injection is done before the view model or view is
        // needed. An application without CallbackProvider throws here.
        val application = context.applicationContext
        (application as? CallbackProvider
            ?: throw IllegalStateException("${application.javaClass.simpleName} does not implement ${CallbackProvider::class.java.simpleName}"))
            .getCallback()
            .dispatch(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // The composition is disposed with the view's lifecycle, so it is rebuilt along with a
            // recreated fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState = viewModel.uiState
                // The callback ends the layer the same way a tap does.
                val animation = rememberAndRunCydeVelAnimation { viewModel.onUiEvent(CydeVelUiEvent.Dismiss) }
                // Keyed on Unit, so the screen view is tracked once per composition and not on
                // each recomposition.
                LaunchedEffect(Unit) { viewModel.onUiEvent(CydeVelUiEvent.TrackScreenViewEvent) }
                // The whole layer takes the fade-out alpha and catches taps anywhere on it.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0xCC000000))
                        .alpha(animation.fadeOut.floatValue)
                        .clickable { viewModel.onUiEvent(CydeVelUiEvent.Dismiss) }
                        .testTag("cydevel_layer")
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        modifier = Modifier.padding(24.dp)
                    ) {
                        // Negative spacing makes the two pictures overlap by 16 dp, and the scale
                        // and rotation apply to both together.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy((-16).dp),
                            modifier = Modifier.scale(animation.grow.floatValue).rotate(animation.rotation.floatValue)
                        ) {
                            // The user's picture comes first, so the partner's picture is drawn
                            // over it where they overlap.
                            listOf(uiState.userPictureUrl, uiState.partnerPictureUrl).forEach { pictureUrl ->
                                AsyncImage(
                                    model = pictureUrl,
                                    contentDescription = null,
                                    contentScale = ContentScale.Crop,
                                    modifier = Modifier.size(96.dp).clip(CircleShape).alpha(animation.fade.floatValue)
                                )
                            }
                        }
                        Text(text = uiState.headline, color = Color.White, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
                        Text(text = uiState.celebrationText, color = Color.White, textAlign = TextAlign.Center)
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built once per view; a missing factory throws here.
        val navigationHandler = requireNotNull(navigatorFactory).create(this)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while STARTED and restarts after a stop, so no events are handled
            // while the layer is not visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect(navigationHandler::handleNavigationEvent)
            }
        }
    }

    /**
     * ARGUMENTS_KEY is the bundle key that the view model's params are read from.
     */
    private companion object {
        /**
         * The key CydeVelLauncher puts the params under.
         */
        const val ARGUMENTS_KEY = "Key_Match_Celebration_Layer_Params"
    }
}
