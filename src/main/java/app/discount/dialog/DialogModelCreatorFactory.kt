/*
 * Chooses the DialogModelCreator to use for a given Destination.
 */
package app.discount.dialog

import de.bravivan.contract.discountdialog.view.model.Destination

interface DialogModelCreatorFactory {
    fun getDialogModelCreator(destination: Destination): DialogModelCreator
}
