package app.translation.factory

import intent.IntentProvider
import intent.IntentUtils

/**
 * Holds the intent provider and intent utilities for the screens built with it.
 */
class TranslationUseCase(
    val intentProvider: IntentProvider,
    val intentUtils: IntentUtils
)
