package c90

/**
 * Component over the application graph (built by DaggerRatingComponent); its screens add their entry points
 * when their part joins.
 */
interface RatingComponent
