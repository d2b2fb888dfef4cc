/*
 * Resource ids held as static fields through @JvmField, so Java reads them without going through
 * INSTANCE.
 */
package design

/**
 * Design-system resource ids shared by buttons and lists: icons and spacing dimensions.
 */
object DesignDimens {
    @JvmField
    val googleIcon = R.drawable.ic_google

    @JvmField
    val matchingIcon = R.drawable.ic_matching

    /**
     * The expanded state maps to the collapse drawable and the collapsed state to the expand one.
     */
    @JvmField
    val expandedIcon = R.drawable.ic_collapse

    @JvmField
    val collapsedIcon = R.drawable.ic_expand

    @JvmField
    val SMALL = R.dimen.dls_spacing_small

    @JvmField
    val MEDIUM = R.dimen.dls_spacing_medium
}
