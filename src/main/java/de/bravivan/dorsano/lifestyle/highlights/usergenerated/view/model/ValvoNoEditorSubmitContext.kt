/*
 * Enum naming the two editor submit outcomes: opening the picker or closing.
 */
package de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model

enum class ValvoNoEditorSubmitContext {
    SaveAndOpenPicker,
    SaveAndClose
}
