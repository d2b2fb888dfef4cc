package intent

/**
 * Intent helpers shared by the intent factories; handed to them next to IntentProvider.
 */
class IntentUtils
