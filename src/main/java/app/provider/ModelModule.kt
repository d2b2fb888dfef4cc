/*
 * Process-wide holder whose one instance creates a Model eagerly; get always returns that same
 * Model.
 */
package app.provider

import model.core.Model

/**
 * Provides the single Model instance of the app.
 */
class ModelModule private constructor() {
    private val model = Model()

    fun get(): Model = model

    companion object {
        @JvmField
        val instance = ModelModule()
    }
}
