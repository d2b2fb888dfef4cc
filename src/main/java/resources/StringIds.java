/*
 * Six fixed integer identifiers, plus one copied from R.string when the class initializes; none
 * are final, so none are compile-time constants.
 */
package resources;

public final class StringIds {
    public static int stringId1 = 2132017925;
    public static int stringId2 = 2132018129;
    public static int stringId3 = 2132018289;
    public static int stringId4 = 2132018290;
    public static int stringId5 = 2132018291;
    public static int stringId6 = 2132018292;
    public static int dating_lbl_unlock_error = R.string.dating_lbl_unlock_error;
}
