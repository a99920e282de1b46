package app.history;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The multi-select count of the history screens, as the text shown in the action-mode title.
 */
public class HistoryViewModel extends ViewModel {
    public final MutableLiveData<String> selectedCount = new MutableLiveData<>();
}
