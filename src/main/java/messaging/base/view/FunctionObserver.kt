package messaging.base.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to an Observer; equality and hash follow the wrapped function.
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    /**
     * Exposing the lambda as the function delegate lets two observers built from the same function
     * compare equal, so removeObserver can find one added earlier.
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter with the same delegate counts as equal, not just
     * another FunctionObserver.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*>
            && other is FunctionAdapter
            && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}
