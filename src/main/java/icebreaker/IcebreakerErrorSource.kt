/*
 * Sealed, so a when over the failure sources stays exhaustive.
 */
package icebreaker

/** Where an ice breaker step failed. */
sealed class IcebreakerErrorSource {
    object FillIceBreakerAfter : IcebreakerErrorSource()
}
