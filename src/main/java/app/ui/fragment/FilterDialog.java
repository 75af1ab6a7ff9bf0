package app.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.DDModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter of the training lists: "All" or one of the given types or statuses. The choice goes to
 * the listener with the chosen item's id.
 */
public class FilterDialog extends DialogFragment {

    /** The screens name the choice as type or status, and "All" as all or cleared. */
    public interface FilterListener {
        default void onAllSelected() { onFilterCleared(); }
        default void onFilterCleared() { }
        default void onTypeSelected(int id) { onStatusSelected(id); }
        default void onStatusSelected(int id) { }
    }

    public static final class Factory {
        private Factory() {
        }

        public FilterDialog newInstance(List<DDModel> items, FilterListener listener) {
            FilterDialog dialog = new FilterDialog();
            dialog.items = new ArrayList<>(items);
            dialog.listener = listener;
            return dialog;
        }

        public String getTag() {
            return "FilterDialog";
        }
    }

    public static final Factory FACTORY = new Factory();
    public static final Factory Companion = FACTORY;

    private List<DDModel> items = new ArrayList<>();
    private FilterListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog rebuilt after a rotation or a restore has neither the items nor the listener,
        // so it closes and the screen's filter button opens a new one.
        if (listener == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] names = new String[items.size() + 1];
        names[0] = getString(R.string.filter_all);
        for (int i = 0; i < items.size(); i++) {
            names[i + 1] = String.valueOf(items.get(i));
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.filter_title)
                .setItems(names, (d, which) -> {
                    if (listener == null) {
                        return;
                    }
                    if (which == 0) {
                        listener.onAllSelected();
                    } else {
                        listener.onTypeSelected(items.get(which - 1).getId());
                    }
                })
                .create();
    }
}
