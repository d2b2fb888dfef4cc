package tracking

/**
 * The binding adapter of the icebreaker result's toolbar that the result binding requires of its
 * binding component (written from `InterstitialIcebreakerResultBinding`, which names only the type).
 */
class ToolbarTrackingLifecycle
