package actionbuttons

/**
 * Handle on the floating action buttons of the main shell that a list screen is shown in.
 */
class FloatingActionButtons
