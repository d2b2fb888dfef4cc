package session

/** The session dialogs' factory the dialog preview is injected with; the preview shows none of them. */
class SessionDialogFactory
