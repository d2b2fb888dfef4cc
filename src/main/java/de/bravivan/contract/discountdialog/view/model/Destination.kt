/*
 * There are three fixed values, so adding one means every exhaustive when over Destination must
 * handle it.
 */
package de.bravivan.contract.discountdialog.view.model

/**
 * The screen a discount dialog is asked for; the dialog service decides per destination.
 */
enum class Destination {
    UNKNOWN,
    SUGGESTION_LIST,
    PROFILE_PAGER,
}
