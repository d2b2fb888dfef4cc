package icons

/**
 * Receiver of the search icon set; the icons are extension properties in their own packages.
 */
object SearchIcons
