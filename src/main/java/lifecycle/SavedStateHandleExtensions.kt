/*
 * Returns a MutableStateFlow kept in two-way sync with a SavedStateHandle key. Both directions
 * stop when the scope is cancelled.
 */
package lifecycle

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

fun <T> SavedStateHandle.getMutableStateFlow(
    scope: CoroutineScope,
    key: String,
    initialValue: T
): MutableStateFlow<T> {
    val savedValueStateFlow = this.getStateFlow(key, initialValue)
    val result : MutableStateFlow<T> = MutableStateFlow(initialValue)
    val flowCollector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            result.value = value
        }
    }
    // Copies saved values, including a restored one, into result. This runs asynchronously, so
    // result may briefly show initialValue.
    scope.launch { savedValueStateFlow.collect(flowCollector) }
    // Writes each new value back to the handle. Because MutableStateFlow drops equal values, the
    // echo from getStateFlow ends the loop.
    result.onEach { this[key] = it }.launchIn(scope)
    return result
}
