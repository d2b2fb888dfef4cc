/*
 * Declares a factory contract that builds a MessagingSheet from MessagingSheetParams.
 */
package messaging.toolbar

import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams

interface MessagingSheetFactory {
    fun createSheet(params: MessagingSheetParams): MessagingSheet
}
