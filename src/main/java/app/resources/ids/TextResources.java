/*
 * Twenty public static int fields, each given a fixed number in one static initializer. Because
 * none is final, the values are not compile-time constants: readers go through the field at run
 * time, and any code can overwrite one, changing it for every later reader.
 */
package app.resources.ids;

public final class TextResources {
    public static int titleTextRes;

    public static int bodyTextRes;

    public static int hintTextRes;

    public static int captionTextRes;

    public static int summaryTextRes;

    public static int linkTextRes;

    public static int actionTextRes;

    public static int badgeTextRes;

    public static int counterTextRes;

    public static int tooltipTextRes;

    public static int menuTextRes;

    public static int dialogTextRes;

    public static int dialogButtonRes;

    public static int errorTextRes;

    public static int warningTextRes;

    public static int successTextRes;

    public static int infoTextRes;

    public static int emptyTextRes;

    public static int headerTextRes;

    public static int footerTextRes;

    static {
        // Runs once when the class is initialized; the first read of any field triggers it, so
        // readers see these values unless a field was reassigned.
        titleTextRes = 2132017630;
        bodyTextRes = 2132017632;
        hintTextRes = 2132017651;
        captionTextRes = 2132017925;
        summaryTextRes = 2132018093;
        linkTextRes = 2132018094;
        actionTextRes = 2132018095;
        badgeTextRes = 2132018096;
        counterTextRes = 2132018097;
        tooltipTextRes = 2132018103;
        menuTextRes = 2132018104;
        dialogTextRes = 2132018105;
        dialogButtonRes = 2132018106;
        errorTextRes = 2132018107;
        warningTextRes = 2132018124;
        successTextRes = 2132018128;
        infoTextRes = 2132018666;
        emptyTextRes = 2132018668;
        headerTextRes = 2132018674;
        footerTextRes = 2132018675;
    }
}
