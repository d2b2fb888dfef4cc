package he

/**
 * Component over the application graph (built by DaggerRatingHostComponent); its screens add their entry points
 * when their part joins.
 */
interface RatingHostComponent
