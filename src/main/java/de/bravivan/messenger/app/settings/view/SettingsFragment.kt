/*
 * Shows the settings screen as a Compose UI hosted in a fragment and routes the view model's
 * navigation events to injected handlers. Dependencies are injected in onAttach, before the view
 * model is first read in onCreateView. The view model emits events, which are observed for the
 * view's lifetime; navigation actions go to the navigator and clip-text events go to the action
 * handler. On each resume, the video call login runs.
 */
package de.bravivan.messenger.app.settings.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.parship.android.R
import coredi.getAppComponent
import javax.inject.Inject
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import legaldocument.mapping.LegalDocumentTitleResMapper as LegalDocumentTypeToTranslationResIdMapper
import settingsaction.SettingsActionHandler
import settingsdi.DaggerSettingsComponent
import navigation.NavigationEvent2 as NavigationEvent
import settingsnavigation.SettingsNavigator
import overview.SettingsScreen
import app.settings.viewmodel.SettingsViewModel
import app.settings.viewmodel.SettingsViewModelFactory
import theme.SettingsTheme as AppTheme
import topbar.InboxTopAppBar
import de.bravivan.contract.translation.domain.Translator
import videocall.VideoCallLoginService

class SettingsFragment : Fragment() {

    /**
     * The delegate is lazy, so the factory is read only on first access. This must happen after
     * onAttach has injected the factory, or the lateinit read throws.
     */
    private val viewModel: SettingsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var videoCallLoginService: VideoCallLoginService

    @Inject
    lateinit var legalDocumentTypeToTranslationResIdMapper: LegalDocumentTypeToTranslationResIdMapper

    @Inject
    lateinit var viewModelFactory: SettingsViewModelFactory

    @Inject
    lateinit var actionHandler: SettingsActionHandler

    @Inject
    lateinit var navigator: SettingsNavigator

    @Inject
    lateinit var translator: Translator

    @Composable
    private fun ScreenContent() {
        // Scaffold supplies the top bar slot and hands the content lambda the padding it needs to
        // stay clear of that bar.
        Scaffold(
            modifier = Modifier
                .systemBarsPadding()
                .navigationBarsPadding()
                .fillMaxSize(),
            topBar = {
                InboxTopAppBar(
                    modifier = Modifier,
                    mainNavController = findNavController(),
                    title = R.string.tk_menu_nav_settings
                )
            },
        ) { padding ->
            SettingsScreen(viewModel, padding)
        }
    }

    override fun onAttach(context: Context) {
        // Dependencies are injected before the fragment gets attached
        DaggerSettingsComponent.builder()
            .appComponent(getAppComponent(requireActivity().application))
            .build()
            .inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            AppTheme {
                ScreenContent()
            }
        }
    }

    /**
     * Runs on every return to the foreground, so the video call login repeats each time the screen
     * becomes visible again; the payment status is looked up again when the screen resumes
     * collecting the view model's state.
     */
    override fun onResume() {
        super.onResume()
        videoCallLoginService.login()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // events are not handled against a dead view. Events of any other type are ignored.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            if (event is NavigationEvent.NavigationAction) {
                navigateTo(event)
            } else if (event is NavigationEvent.ClipTextEvent) {
                handleActionEvent(event)
            }
        }
    }

    private fun convertToString(legal: LegalDocumentType): String =
        translator.getTranslation(legalDocumentTypeToTranslationResIdMapper.map(legal))

    private fun handleActionEvent(action: NavigationEvent.ClipTextEvent) {
        actionHandler.handle(action)
    }

    private fun navigateTo(effect: NavigationEvent.NavigationAction) {
        // The navigator gets the context, the event and this fragment's NavController. All three
        // must be valid, so this is called only while the view is alive.
        navigator.navigateTo(requireContext(), effect, findNavController())
    }
}
