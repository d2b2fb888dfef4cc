/*
 * One non-final static int identifier, read at run time rather than inlined.
 */
package resources;

public final class LayoutIds {
    public static int layoutId = 2131558473;
}
