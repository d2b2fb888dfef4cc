package viewmodel;

import androidx.lifecycle.LiveData;

import de.bravivan.messaging.base.view.model.MessagingToolbarUiState;
import kotlinx.coroutines.flow.StateFlow;
import sheet.MessagingSheetEvent;

/**
 * What the messaging sheet reads of its view model: the toolbar, the sheet's events and the delay (ms)
 * before it shows.
 */
public interface MessagingSheetViewModel {
    StateFlow<MessagingToolbarUiState> getToolbarState();

    LiveData<MessagingSheetEvent> getSheetEvents();

    long getDelay();
}
