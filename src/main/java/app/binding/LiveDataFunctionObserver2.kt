package app.binding

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; equality and hash follow the wrapped function.
private class LiveDataFunctionObserver2<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        // The unchecked cast lets a null value reach the function when T is non-null; it is not
        // checked here.
        function(value as T)
    }

    /**
     * Two observers wrapping the same function compare equal, so removing by a fresh wrapper finds
     * the registered one.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
