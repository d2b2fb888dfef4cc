/*
 * Abstract dialog host model whose instances are built by a Factory from a DialogFactory.
 */
package app.ui.base

import app.dialogs.factory.DialogFactory
import viewmodel.DialogHostModel

abstract class BaseDialogHost: DialogHostModel() {

    interface Factory {
        fun create(dialogFactory: DialogFactory): BaseDialogHost
    }
}
