package match

/** The match dialogs' factory the dialog preview is injected with; the preview shows none of them. */
class MatchDialogFactory
