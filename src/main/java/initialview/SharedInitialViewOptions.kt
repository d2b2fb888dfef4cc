/*
 * Flags that every strategy checks, with manual resurface always checked first.
 */
package initialview

internal data class SharedInitialViewOptions(
    val versionChangeRequiresReshow: Boolean,
    val manualResurface: Boolean,
)
