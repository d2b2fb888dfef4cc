/*
 * Holds four static, non-final int identifiers; the last two take consecutive values.
 */
package textres;

public final class StringIds {
    public static int stringOne = 2132017544;
    public static int stringTwo = 2132018013;
    public static int stringThree = 2132018309;
    public static int stringFour = 2132018310;
}
