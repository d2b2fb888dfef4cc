package app.ui.base

import viewmodel.ScreenModelBase

/**
 * ScreenModel base class.
 */
abstract class BaseScreenModel: ScreenModelBase() {

    /**
     * Defines a factory for a ScreenModel
     */
    interface Factory {
        /**
         * Creates a ScreenModel
         */
        fun create(): BaseScreenModel
    }
}
