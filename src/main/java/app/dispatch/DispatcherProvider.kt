package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher a use case runs its work on.
 */
class DispatcherProvider(val dispatcher: CoroutineDispatcher = Dispatchers.IO)
