package singlechoice

/** What the single-choice editor fragment is handed besides its view model factory; the editor reads nothing from it. */
class EditProfileSingleChoiceState
