/*
 * Holds three view ids from the soldafen resources: the axis icon, the trait list and the details
 * container.
 */
package resources;

import soldafen.R;

/**
 * Views of the personality scale and trait group text that their bindings look up by id.
 */
public final class Ids {
    public static final int axisIcon = R.id.axisIcon;
    public static final int traitList = R.id.traitList;
    public static final int detailsContainer = R.id.detailsContainer;

    private Ids() {
    }
}
