package de.bravivan.app.main.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every value to the wrapped function; two instances are equal when they wrap the same function.
 */
internal class LiveDataFunctionObserver<T>(
    private val function: (T) -> Unit
): Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Exposes the wrapped lambda so that equals and hashCode compare observers by function rather
     * than by wrapper instance.
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any observer that is also a FunctionAdapter with an equal delegate, so removing an
     * observer built from the same function finds this one.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
        functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
