/*
 * Holds the integer ids of thirteen string resources as static int fields. Because they are not
 * final, any code with access can reassign them. They are also not compile-time constants, so
 * readers see the current value rather than an inlined copy.
 */
package resources.ids;

public final class StringResources {
    public static int legalTitle = 2132017519;
    public static int legalIntroText = 2132018138;
    public static int legalPrivacyText = 2132018139;
    public static int legalTermsText = 2132018140;
    public static int legalAcceptButton = 2132018141;
    public static int legalDeclineButton = 2132018142;
    public static int legalErrorMessage = 2132018143;
    public static int legalLinkLabel = 2132018144;
    public static int legalFooterText = 2132018145;
    public static int legalSubtitle = 2132018146;
    public static int legalCloseLabel = 2132018147;
    public static int legalLoadingText = 2132018482;
    public static int legalRetryText = 2132018606;
}
