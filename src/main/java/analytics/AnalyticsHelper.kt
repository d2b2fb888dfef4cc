package analytics

/**
 * Handed to the device verification screen, which calls none of its members.
 */
class AnalyticsHelper
