/*
 * Two compile-time int constants; code that reads them inlines the values, so editing one requires
 * recompiling those readers.
 */
package resources3;

public class ViewConstants {
    public static final int DEFAULT_VALUE = 0;
    public static final int LIMIT = 19;
}
