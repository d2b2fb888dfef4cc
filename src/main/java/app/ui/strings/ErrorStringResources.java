/*
 * Fifteen public static ints assigned by field initializers, which run in declaration order when
 * the class is initialized. None is final, so each can be reassigned at run time and every later
 * reader sees the new value.
 */
package app.ui.strings;

public final class ErrorStringResources {
    public static int errorActionRes = 2132017222;
    public static int errorBodyRes = 2132017223;
    public static int errorCancelRes = 2132017224;
    public static int errorCodeRes = 2132017225;
    public static int errorConfirmRes = 2132017226;
    public static int errorDetailRes = 2132017227;
    public static int errorDismissRes = 2132017228;
    public static int errorFooterRes = 2132017229;
    public static int errorHintRes = 2132017231;
    public static int errorInfoRes = 2132017232;
    public static int errorNoticeRes = 2132017233;
    public static int errorRetryRes = 2132017234;
    public static int errorSummaryRes = 2132017235;
    public static int errorTitleRes = 2132017236;
    public static int errorWarningRes = 2132017237;
}
