/*
 * Builds the legal document screen's objects by hand from four application-level dependencies and
 * hands them to the activity and the fragment. The activity gets a fragment factory, the
 * translator and a title mapper. The fragment gets a navigator, the translator, a view model
 * factory and a browser launcher. Every injection call and every view model creation makes new
 * instances, so only the four constructor dependencies are shared between screens. Within one
 * creation, the view model and its URL verifier share one translation mapper.
 */
package app.legaldocument.di

import browser.WebBrowserLauncher
import browser.WebBrowserIntentFactory
import consents.ConsentsDetailsFragmentShower
import de.bravivan.contract.auth.domain.usecase.IsUserAuthenticatedUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.privacysettings.domain.SaveTrackingPreferencesUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.legaldocument.LegalDocumentActivity
import de.bravivan.legaldocument.domain.OptOutTrackingConfigConverter_Factory
import de.bravivan.legaldocument.domain.OptOutTrackingPreferenceStrategy_Factory
import de.bravivan.legaldocument.domain.usecases.GetTrackingInteractionDisplayConfigurationUseCase_Factory
import legaldocument.injection.ConsentsDetailsNavigatorImpl
import legaldocument.injection.LegalDocumentFragment
import legaldocument.injection.LegalDocumentViewModelFactory
import legaldocument.injection.LegalDocumentViewModelImpl
import legaldocument.injection.LegalDocumentViewModelInjector
import legaldocument.mapping.LegalDocumentTitleResMapper
import legaldocument.mapping.LegalDocumentTranslationMapper
import legaldocumentui.LegalDocumentFragmentFactory
import url.LegalUrlLoadingVerifier
import url.UrlQueryParameterConfigurator
import androidx.lifecycle.ViewModel

/**
 * The legal document page's subcomponent in generated style, over the application graph: the
 * documents' addresses are translations (LegalDocumentTranslationMapper).
 */
class LegalDocumentSubcomponentImpl(
    private val translator: Translator,
    private val trackEventUseCase: TrackEventUseCase,
    private val isUserAuthenticatedUseCase: IsUserAuthenticatedUseCase,
    private val saveTrackingPreferencesUseCase: SaveTrackingPreferencesUseCase,
) : LegalDocumentSubcomponent() {

    /**
     * Each call makes a new factory object. Its create never reads modelClass: every call returns
     * a fresh LegalDocumentViewModelImpl, cast unchecked to the requested type. A caller therefore
     * only gets a usable result when it asks for a type that class is.
     */
    private fun viewModelFactory(): LegalDocumentViewModelFactory = object : LegalDocumentViewModelFactory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The same mapper instance goes to both the view model and the URL verifier, so both
            // resolve document addresses through one translator.
            val documentUrls = LegalDocumentTranslationMapper(translator)
            return LegalDocumentViewModelImpl(
                translator,
                trackEventUseCase,
                GetTrackingInteractionDisplayConfigurationUseCase_Factory.newInstance(isUserAuthenticatedUseCase),
                OptOutTrackingPreferenceStrategy_Factory.newInstance(
                    OptOutTrackingConfigConverter_Factory.newInstance(),
                    saveTrackingPreferencesUseCase
                ),
                UrlQueryParameterConfigurator(),
                documentUrls,
                LegalUrlLoadingVerifier(documentUrls)
            ) as T
        }
    }

    /**
     * The four setters are handed, in this order, the consents navigator, the translator, the view
     * model factory and the web browser launcher. Each call builds new navigator, factory and
     * launcher instances.
     */
    override fun injectFragment(legalDocumentFragment: LegalDocumentFragment) {
        LegalDocumentViewModelInjector.injectUseCase(legalDocumentFragment, ConsentsDetailsNavigatorImpl(ConsentsDetailsFragmentShower()))
        LegalDocumentViewModelInjector.injectTranslator(legalDocumentFragment, translator)
        LegalDocumentViewModelInjector.injectLogger(legalDocumentFragment, viewModelFactory())
        LegalDocumentViewModelInjector.injectTracker(legalDocumentFragment, WebBrowserLauncher(WebBrowserIntentFactory()))
    }

    /**
     * Sets the three fields the activity reads; the translator is the same instance the fragment
     * gets.
     */
    override fun injectActivity(legalDocumentActivity: LegalDocumentActivity) {
        legalDocumentActivity.legalDocumentFragmentFactory = LegalDocumentFragmentFactory()
        legalDocumentActivity.translator = translator
        legalDocumentActivity.legalDocumentTypeMapper = LegalDocumentTitleResMapper()
    }
}
