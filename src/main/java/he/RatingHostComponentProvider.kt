/*
 * Single-method interface through which callers obtain the RatingHost component.
 */
package he

/**
 * Implemented by the Application, which builds the RatingHost component over its graph.
 */
interface RatingHostComponentProvider {
    fun ratingHostComponent(): RatingHostComponent
}
