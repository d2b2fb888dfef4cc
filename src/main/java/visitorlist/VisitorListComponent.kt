/*
 * Exposes the factory that creates ProfileDirections.
 */
package visitorlist

interface VisitorListComponent {
    val directionsFactory: ProfileDirections.ProfileDirectionsFactory
}
