package ch

/**
 * The analytics component the application graph exposes; its users add their entry points when
 * their part joins.
 */
interface AnalyticsComponent
