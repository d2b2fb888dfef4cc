/*
 * Events that the profile question picker dialog sends to its handler.
 */
package app.dorsano.questionpicker

sealed class ProfileQuestionPickerEvent {
    data object OpenAboutMes : ProfileQuestionPickerEvent()
    data object Dismiss : ProfileQuestionPickerEvent()
}
