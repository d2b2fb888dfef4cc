/*
 * Fixed int constants 0 to 2; they must equal the ids the bindings use.
 */
package res;

/**
 * Ids of the variables the personality bindings observe (as in the part's BR).
 */
public final class BindingIds {
    public static final int all = 0;
    public static final int viewModel = 1;
    public static final int value = 2;

    private BindingIds() {
    }
}
