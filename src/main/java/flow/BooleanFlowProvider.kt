package flow

import rz.g_2

/**
 * Supplies a g_2 of Boolean values when the provider is invoked.
 */
interface BooleanFlowProvider {

    operator fun invoke(): g_2<Boolean>

}
