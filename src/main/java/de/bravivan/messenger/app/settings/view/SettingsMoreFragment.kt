/*
 * Shows the "more" settings screen as Compose content hosted in a fragment. On attach, a component
 * built from the core component fills the injected fields. The view model comes lazily from the
 * injected factory, so it is only usable after that injection. Legal document types become display
 * text by mapping each type to a resource id and then asking the translator for that id.
 * Navigation events from the view model are observed on the view lifecycle and passed to the
 * navigator.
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.parship.android.R
import content.SettingsMoreContent
import navigation.SettingsMoreNavigator
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import base.BaseFragment
import legaldocument.mapping.LegalDocumentTitleResMapper as LegalDocumentTypeToTranslationResIdMapper
import settings.more.viewmodel.SettingsMoreViewModel
import settings.more.viewmodel.SettingsMoreViewModelFactory
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import toolbar.ScreenTitle
import theme.SettingsTheme
import de.bravivan.contract.translation.domain.Translator
import di.AppComponent
import core.getCoreComponent
import javax.inject.Inject

class SettingsMoreFragment : BaseFragment() {

    @Inject
    lateinit var legalDocumentTypeToTranslationResIdMapper: LegalDocumentTypeToTranslationResIdMapper

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var navigator: SettingsMoreNavigator

    @Inject
    lateinit var viewModelFactory: SettingsMoreViewModelFactory

    /**
     * The factory lambda runs only on first access to viewModel, which comes after onAttach has
     * set viewModelFactory; the fragment-scoped view model survives configuration changes.
     */
    private val viewModel: SettingsMoreViewModel by viewModels { viewModelFactory { initializer<SettingsMoreViewModel> { viewModelFactory.create() } } }

    @Composable
    private fun ScreenContent() {
        Scaffold(
            topBar = { ScreenTitle(Modifier, findNavController(), R.string.tk_settings_more_headline) },
            modifier = Modifier.statusBarsPadding().navigationBarsPadding().fillMaxSize(),
            content = { paddingValues ->
                SettingsMoreContent(
                    viewModel,
                    Modifier.padding(paddingValues),
                    ::convertToString
                )
            }
        )
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so every lateinit field is set before later
        // callbacks read it; reading one earlier throws UninitializedPropertyAccessException.
        AppComponent.builder()
            .coreComponent(getCoreComponent(requireActivity().application))
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SettingsTheme {
                    ScreenContent()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun convertToString(legalDocumentType: LegalDocumentType): String {
        val resInt = legalDocumentTypeToTranslationResIdMapper.map(legalDocumentType)
        return translator.getTranslation(resInt)
    }

    private fun observeViewModel() {
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not add a second handler for each event.
        viewModel.getNavigationEvents().asLiveData().observe(viewLifecycleOwner) { event -> navigator.handleEvent(event, requireContext()) }
    }
}
