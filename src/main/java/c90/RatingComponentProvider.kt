/*
 * A single accessor for the RatingComponent, so callers need not know how it is built.
 */
package c90

/**
 * Implemented by the Application, which builds the Rating component over its graph.
 */
interface RatingComponentProvider {
    fun ratingComponent(): RatingComponent
}
