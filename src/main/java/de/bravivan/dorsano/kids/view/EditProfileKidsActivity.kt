/*
 * Opens a Compose screen that edits one profile entry, built from four serialized objects in the
 * launching intent: two ProfileElement and two ProfileElementValue, with the second pair under the
 * "at home" keys. onCreate first checks that the Application is a DependencyGraphOwner and injects
 * the two factories. Only then can the lazily built view model be created, because its initializer
 * reads the injected viewModelFactory. The screen renders the view model's state and sends UI
 * events back to it. View model events go to a navigator while the activity is started, and Back
 * is turned into a submit event.
 */
package de.bravivan.dorsano.kids.view

import activitysetup.ScreenSetup
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import buildcompat.SdkVersionCheck

import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.kids.view.EditProfileKidsViewModel.Factory as EditProfileKidsViewModelFactory
import de.bravivan.dorsano.kids.view.model.EditProfileKidsUiEvent
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import injection.DependencyGraphOwner
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavigatorFactory

class EditProfileKidsActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: EditProfileKidsViewModelFactory

    @Inject
    lateinit var navigatorFactory: NavigatorFactory

    /**
     * Built lazily on first access, which happens only after inject(this) in onCreate. Touching it
     * earlier would read the lateinit viewModelFactory before it is set and throw.
     */
    private val viewModel: EditProfileKidsViewModel by viewModels {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                // The typed getSerializable overload is only used where the version check allows it.
                val element = intent.extras?.let { extras ->
                    if (SdkVersionCheck().isAtLeastTiramisu()) {
                        extras.getSerializable(INTENT_EXTRA_KEY_SER_PROFILE_ELEMENT, ProfileElement::class.java)
                    } else {
                        extras.getSerializable(INTENT_EXTRA_KEY_SER_PROFILE_ELEMENT) as ProfileElement?
                    }
                } ?: throw IllegalStateException("Intent requires '$INTENT_EXTRA_KEY_SER_PROFILE_ELEMENT' extra")
                // Each extra is required. A missing extras bundle, an absent key or a null value
                // ends in IllegalStateException naming that key, so the view model is never built
                // from partial input.
                val value = intent.extras?.let { extras ->
                    if (SdkVersionCheck().isAtLeastTiramisu()) {
                        extras.getSerializable(INTENT_EXTRA_KEY_SER_PROFILE_ELEMENT_VALUE, ProfileElementValue::class.java)
                    } else {
                        extras.getSerializable(INTENT_EXTRA_KEY_SER_PROFILE_ELEMENT_VALUE) as ProfileElementValue?
                    }
                } ?: throw IllegalStateException("Intent requires '$INTENT_EXTRA_KEY_SER_PROFILE_ELEMENT_VALUE' extra")
                // The "at home" pair is read exactly like the first pair, just under its own keys.
                val elementAtHome = intent.extras?.let { extras ->
                    if (SdkVersionCheck().isAtLeastTiramisu()) {
                        extras.getSerializable(INTENT_EXTRA_KEY_SER_PROFILE_ELEMENT_AT_HOME, ProfileElement::class.java)
                    } else {
                        extras.getSerializable(INTENT_EXTRA_KEY_SER_PROFILE_ELEMENT_AT_HOME) as ProfileElement?
                    }
                } ?: throw IllegalStateException("Intent requires '$INTENT_EXTRA_KEY_SER_PROFILE_ELEMENT_AT_HOME' extra")
                val valueAtHome = intent.extras?.let { extras ->
                    if (SdkVersionCheck().isAtLeastTiramisu()) {
                        extras.getSerializable(INTENT_EXTRA_KEY_SER_PROFILE_ELEMENT_VALUE_AT_HOME, ProfileElementValue::class.java)
                    } else {
                        extras.getSerializable(INTENT_EXTRA_KEY_SER_PROFILE_ELEMENT_VALUE_AT_HOME) as ProfileElementValue?
                    }
                } ?: throw IllegalStateException("Intent requires '$INTENT_EXTRA_KEY_SER_PROFILE_ELEMENT_VALUE_AT_HOME' extra")
                // The arguments are positional: element, value, elementAtHome, valueAtHome.
                // Swapping the two elements or the two values would still compile, because their
                // types match.
                viewModelFactory.create(
                    element,
                    value,
                    elementAtHome,
                    valueAtHome
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val applicationContext = application.applicationContext
        // The Application object must implement DependencyGraphOwner. Otherwise the exception
        // message names the context class, the missing interface and the application class.
        if (applicationContext !is DependencyGraphOwner) {
            throw IllegalStateException(
                applicationContext.javaClass.simpleName + " does not implement " +
                    DependencyGraphOwner::class.java.simpleName + " required by " +
                    application.javaClass.simpleName
            )
        }
        // This must run before anything reads viewModel or navigatorFactory.
        applicationContext.dependencyGraph.inject(this)

        ScreenSetup.setUp(this)

        setContent {
            // Dispatchers.Main.immediate lets a state update already on the main thread reach
            // composition without being posted again. Collection pauses while the lifecycle is
            // below STARTED.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle(context = Dispatchers.Main.immediate)

            EditProfileKidsScreen(
                state = uiState,
                onEvent = { viewModel.onEvent(it) }
            )
        }

        // One navigator is created per onCreate and bound to this activity instance.
        val navigator = navigatorFactory.create(this)

        lifecycleScope.launch {
            // Collection starts each time the activity reaches STARTED and is cancelled when it
            // stops. Navigation is therefore only handled while the screen is visible. The
            // navigator gets viewModel::onEvent so it can pass follow-up events back to the view
            // model.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    navigator.handleNavEvent(event, viewModel::onEvent)
                }
            }
        }

        // This callback is enabled and owned by this activity, so Back does not run the default
        // behaviour. It sends SubmitDataClicked to the view model instead.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onEvent(EditProfileKidsUiEvent.SubmitDataClicked)
        }
    }

    /**
     * Launchers must put their extras under exactly these strings. The keys are private, so their
     * values have to match these literals.
     */
    companion object CompatCheckedIntentKeys {
        private const val INTENT_EXTRA_KEY_SER_PROFILE_ELEMENT = "ser_profile_element"
        private const val INTENT_EXTRA_KEY_SER_PROFILE_ELEMENT_VALUE = "ser_profile_element_value"

        private const val INTENT_EXTRA_KEY_SER_PROFILE_ELEMENT_AT_HOME = "ser_profile_element_at_home"
        private const val INTENT_EXTRA_KEY_SER_PROFILE_ELEMENT_VALUE_AT_HOME = "ser_profile_element_value_at_home"
    }
}
