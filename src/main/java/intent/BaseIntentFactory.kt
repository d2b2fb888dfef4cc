package intent

/**
 * Base of the intent factories: holds the shared IntentProvider and IntentUtils they build with.
 */
abstract class BaseIntentFactory(
    protected val intentProvider: IntentProvider,
    protected val intentUtils: IntentUtils,
)
