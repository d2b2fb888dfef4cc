/*
 * Assigns dependencies straight into four fields of a LegalDocumentActivity: fragmentFactory,
 * analytics, translator and urlMapper. Each static method writes one field and does nothing else,
 * so those fields must be accessible from this class. A value is in place only after its matching
 * method has run, and these methods impose no order among the four calls.
 */
package legaldocument.injection;

import analytics.LegalDocumentAnalytics;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.legaldocument.core.domain.mapper.UrlToLegalDocumentTypeMapper;
import de.bravivan.legaldocument.LegalDocumentActivity;
import legaldocument.view.LegalDocumentFragmentFactory;

public final class LegalDocumentActivityInjector {
    public static void injectFragmentFactory(LegalDocumentActivity targetInstnace, LegalDocumentFragmentFactory fragmentFactory) {
        targetInstnace.fragmentFactory = fragmentFactory;
    }

    public static void injectAnalytics(LegalDocumentActivity targetInstnace, LegalDocumentAnalytics legalDocumentAnalytics) {
        targetInstnace.analytics = legalDocumentAnalytics;
    }

    public static void injectTranslator(LegalDocumentActivity targetInstnace, Translator translator) {
        targetInstnace.translator = translator;
    }

    public static void injectUrlMapper(LegalDocumentActivity targetInstnace, UrlToLegalDocumentTypeMapper urlMapper) {
        targetInstnace.urlMapper = urlMapper;
    }
}
