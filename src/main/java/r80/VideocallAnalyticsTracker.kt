package r80

/**
 * The video call's analytics; the call screen holds it and tracks nothing of its own.
 */
class VideocallAnalyticsTracker
