/*
 * Builds the motion scene text, in the ConstraintLayout JSON5 syntax, for a header that collapses
 * as the list is swiped up. In start, the overlay is halfScreen tall at the picture's bottom, with
 * the tag row and main info stacked above it. In end, the list reaches the top, the overlay moves
 * above the screen and both text rows fade out.
 */
package ui.layout2

/**
 * Each float is truncated by toInt before insertion, so 412.9 becomes 412; the tag row and main
 * info both slide by statusTagRowHeight.
 */
fun buildConstraintSet(
    halfScreen: Float,
    statusTagRowHeight: Float,
    bottomSheetTopMargin: Float,
): String =
    """
    {
      ConstraintSets: {
    	start: {
    	  overlay: {
    	    height: ${halfScreen.toInt()},
    		bottom: ['profilePicture', 'bottom']
    	  },
    	  profilePicture: {
    	    width: 'wrap',
    		height: 'wrap',
    		top: ['parent', 'top', 0],
    		start: ['parent', 'start', 0],
    		end: ['parent', 'end', 0],
    	  },
    	  statusTagRow: {
    		bottom: ['overlay', 'top'],
    		start: ['parent', 'start'],
    	  },
    	  mainInfo: {
    		bottom: ['statusTagRow', 'top'],
    		start: ['parent', 'start'],
    		end: ['parent', 'end'],
    	  },
    	  list: {
    		top: ['overlay', 'top'],
    		start: ['parent', 'start'],
    		end: ['parent', 'end'],
    	  },
    	},
    	end: {
    	  list: {
    	    top: ['parent', 'top'],
    		start: ['parent', 'start'],
    		end: ['parent', 'end'],
    	  }
    	  overlay: {
    		bottom: ['parent', 'top'],
    	  },
    	  profilePicture: {
    		translationY: ${bottomSheetTopMargin.toInt()},
    	  },
    	  statusTagRow: {
    	    bottom: ['overlay', 'top'],
    		start: ['parent', 'start'],
    		alpha: 0,
    		translationY: ${statusTagRowHeight.toInt()},
    	  },
    	  mainInfo: {
    		bottom: ['statusTagRow', 'top'],
    		start: ['parent', 'start'],
    		end: ['parent', 'end'],
    		alpha: 0,
    		translationY: ${statusTagRowHeight.toInt()},
    	  },
    	}
      },
      Transitions: {
    	default: {
    	  from: 'start',
    	  to: 'end',
    	  onSwipe: {
    		direction: 'up',
    		anchor: 'list',
    		touchUp: 'decelerate',
    	  },
    	}
      }
    }
    """.trimIndent()
