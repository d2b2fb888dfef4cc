package flow

import kotlinx.coroutines.flow.Flow

/**
 * Supplies a Flow of Boolean values when the provider is invoked.
 */
interface BooleanFlowProvider {

    operator fun invoke(): Flow<Boolean>

}
