package app.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.model.NotificationMessage;

import app.databinding.NotificationMessageBinding;

import app.base.BaseBottomSheetFragment;

/**
 * Fragment for showing detailed view of received notification.
 *
 */
public class NotificationDetailFragment extends BaseBottomSheetFragment {

    /**
     * Logging identifier for class.
     */
    public static final String TAG = "a";
    /**
     * Data binding magic. This makes declared resources available for linking them with view.
     */
    NotificationMessageBinding binding;
    /**
     * Item of notification containing data to populate on UI.
     */
    private NotificationMessage message;

    /**
     * Default constructor for creating fragment.
     */
    public NotificationDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Method for populating views with data from notification item.
     */
    private void populateView() {
        // A missing argument leaves the layout unbound instead of failing.
        if (message != null) binding.setNotificationMessage(message);
    }

    /**
     * Creates new instance with arguments.
     * <p>
     * Serialized {@link NotificationMessage} object is passed in the arguments to read it further.
     *
     * @param message Notification item before initialising object.
     * @return Primed object for fragment
     */
    public static NotificationDetailFragment newInstance(NotificationMessage message) {
        NotificationDetailFragment fragment = new NotificationDetailFragment();
        Bundle args = new Bundle();
        // The message is stored under "DETAIL" in the fragment arguments, so it is still there
        // when the fragment is recreated. onCreate reads the same key.
        args.putSerializable("DETAIL", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The cast expects the value that newInstance stored under this key.
            message = (NotificationMessage) getArguments().getSerializable("DETAIL");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation must come first, because populateView writes into the binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_detail, container, false);
        populateView();
        return binding.getRoot();
    }
}
