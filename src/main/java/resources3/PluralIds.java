/*
 * Holds one plural resource ID as a public static int literal, which any code can reassign.
 */
package resources3;

public final class PluralIds {
    public static int pluralFirst = 2131820551;
}
