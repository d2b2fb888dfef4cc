/*
 * Writes four dependencies into fields of a LegalDocumentFragment, one static method per field.
 * injectUseCase stores the ConsentsDetailsNavigator in trackingEventNavigator, and injectLogger
 * stores the LegalDocumentViewModelFactory in viewModelFactory. injectTracker stores the
 * WebBrowserLauncher in webBrowserLauncher.
 */
package legaldocument.injection;

import browser.WebBrowserLauncher;
import de.bravivan.contract.translation.domain.Translator;

public final class LegalDocumentViewModelInjector {
    public static void injectUseCase(LegalDocumentFragment targetInstnace, ConsentsDetailsNavigator consentsDetailsNavigator) {
        targetInstnace.trackingEventNavigator = consentsDetailsNavigator;
    }

    public static void injectTranslator(LegalDocumentFragment targetInstnace, Translator translator) {
        targetInstnace.translator = translator;
    }

    public static void injectLogger(LegalDocumentFragment targetInstnace, LegalDocumentViewModelFactory viewModelFactory) {
        targetInstnace.viewModelFactory = viewModelFactory;
    }

    public static void injectTracker(LegalDocumentFragment targetInstnace, WebBrowserLauncher webBrowserLauncher) {
        targetInstnace.webBrowserLauncher = webBrowserLauncher;
    }
}
