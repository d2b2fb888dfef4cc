/*
 * A single suspend operator, so callers invoke the instance like a function.
 */
package auth.bootstrap

import de.bravivan.core.models.Result

/**
 * Loads the data the app needs before its first screen; an Error when the backend could not be
 * reached.
 */
interface StartBootstrap {
    suspend operator fun invoke(): Result<Unit>
}
