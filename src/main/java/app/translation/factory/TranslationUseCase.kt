package app.translation.factory

import app.intent.IntentProvider
import app.intent.IntentUtils

/**
 * Holds the intent provider and intent utilities for the screens built with it.
 */
class TranslationUseCase(
    val intentProvider: IntentProvider,
    val intentUtils: IntentUtils
)
