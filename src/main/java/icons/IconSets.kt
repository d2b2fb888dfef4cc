/*
 * A sealed receiver type whose only listed set is IconResources.
 */
package icons

/**
 * Icon sets of the design system; the icons are extension properties on each set.
 */
sealed class IconSets {
    object IconResources : IconSets()
}
