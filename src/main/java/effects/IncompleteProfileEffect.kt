/*
 * Two singleton effects, one for viewing and one for tapping, with no data.
 */
package effects

/** What the incomplete-profile layer does after the user saw or tapped it. */
sealed interface IncompleteProfileEffect {

    object View : IncompleteProfileEffect

    object Tap : IncompleteProfileEffect
}
