/*
 * Holds string resource ids in static int fields for other code to read. Ten are fixed raw
 * numbers. The rest are copied from app.R.string when the class initializes, and the fields ending
 * in Translation refer to the legal URL string resources. None is final, so any code can reassign
 * them.
 */
package app.resourceids;

public final class StringIds {
    public static int stringId1 = 2132017752;
    public static int stringId2 = 2132017797;
    public static int stringId3 = 2132017822;
    public static int stringId4 = 2132017968;
    public static int stringId5 = 2132018056;
    public static int stringId6 = 2132018326;
    public static int stringId7 = 2132018484;
    public static int stringId8 = 2132018581;
    public static int stringId9 = 2132018654;
    public static int stringId10 = 2132018659;
    /**
     * complianceTitle and complianceTranslation point to different resources: one is a title
     * string and the other a URL string.
     */
    public static int complianceTitle = app.R.string.legal_document_title_compliance;
    public static int imprintTranslation = app.R.string.tk_legal_imprint_url;
    public static int conditionsTranslation = app.R.string.tk_legal_conditions_url;
    public static int privacyTranslation = app.R.string.tk_legal_privacy_url;
    public static int consumerHealthTranslation = app.R.string.tk_legal_consumer_health_url;
    public static int trackingTranslation = app.R.string.tk_legal_tracking_url;
    public static int communityGuidelinesTranslation = app.R.string.tk_legal_community_guidelines_url;
    public static int safetyTranslation = app.R.string.tk_legal_safety_url;
    public static int complianceTranslation = app.R.string.tk_legal_compliance_url;
}
