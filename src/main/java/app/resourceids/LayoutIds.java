package app.resourceids;

/**
 * Holds layout resource ids as reassignable static ints: two are raw numbers and two are read from
 * app.R.layout.
 */
public final class LayoutIds {
    public static int layoutId1 = 2131558430;
    public static int layoutId2 = 2131558478;
    public static int activityLegalDocument = app.R.layout.activity_legaldocument;
    public static int fragmentLegalDocument = app.R.layout.fragment_legal_document;
}
