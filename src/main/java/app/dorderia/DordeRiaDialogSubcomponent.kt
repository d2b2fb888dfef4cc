/*
 * Declares an injector for the rating layer dialog, created for each activity through its nested
 * Factory.
 */
package app.dorderia

import android.app.Activity
import ucratinglayer.DordeRiaLayerDialogWithOrigin as UcRatingLayerDialogWithOrigin

abstract class DordeRiaDialogSubcomponent {

    /**
     * The parameter type is DordeRiaLayerDialogWithOrigin, imported under an alias.
     */
    abstract fun inject(dordeRiaDialog: UcRatingLayerDialogWithOrigin)

    interface Factory {
        fun create(activity: Activity): DordeRiaDialogSubcomponent
    }
}
