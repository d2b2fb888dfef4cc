package factory.handler

import app.cydevel.CydeVelFragment

/**
 * Receives a CydeVelFragment to act on; implementations decide what dispatching does.
 */
interface CallbackListener {
    fun dispatch(fragment: CydeVelFragment)

    /**
     * A callback listener factory.
     */
    interface CallbackFactory {
        fun create(): CallbackListener
    }
}
