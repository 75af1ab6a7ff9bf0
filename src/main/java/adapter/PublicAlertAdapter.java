/*
 * Shows public alert messages in a RecyclerView through data-bound rows, choosing English or Hindi
 * text from the saved language setting. The constructor reads the active user and the saved
 * language once, so a later language change only takes effect in a new adapter. onBindViewHolder
 * hands the item at that position to AlertViewHolder.bind, which fills the title and message and
 * wires two taps. Tapping the caption opens the alert's navigation URL. Tapping the info icon
 * shows a ConfirmDialog that repeats the title and message currently displayed.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NavigationMessageBinding2;

import dialog.ConfirmDialog;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.model.AlertMessage;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.User;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

public class PublicAlertAdapter extends RecyclerView.Adapter<PublicAlertAdapter.AlertViewHolder> {

    private List<AlertMessage> alerts;
    private Context context;
    private User user;
    private String language;


    public PublicAlertAdapter(List<AlertMessage> alerts, Context context) {
        this.alerts = alerts;
        this.context = context;

        user = CommonApplicationDB.getInstance(context).activeUserDao().getActiveUser();
        language = MyApplication.readSavedLanguage(context);

    }

    @Override
    public void onBindViewHolder(AlertViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.bind(alerts.get(position));
    }

    @Override
    public AlertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        NavigationMessageBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.public_alert_item, parent, false);

        return new AlertViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return alerts.size();
    }

    public class AlertViewHolder extends RecyclerView.ViewHolder {

        NavigationMessageBinding2 binding;
        public AlertViewHolder(NavigationMessageBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public void bind(AlertMessage alert) {
            // Only the exact code "en" selects the English fields, and every other saved value
            // falls through to the Hindi fields; language must be non-null here or equals throws.
            if (language.equals("en")) {
                binding.messageTitle.setText(alert.getTitleEn());
                binding.messageDetail.setText(alert.getMessageEn());
            } else {
                language.equals("hi");
                binding.messageTitle.setText(alert.getTitleHi());
                binding.messageDetail.setText(alert.getMessageHi());
            }

            // Set the text for the navigation button
            binding.navigationCaption.setText(alert.getNavigationUrlCaption() != null ? alert.getNavigationUrlCaption() : "-");

            // Set an OnClickListener for the navigation button to open the URL
            binding.navigationCaption.setOnClickListener(view -> {
                // The lambda captures this bind's alert, so a recycled row always opens its
                // current item's URL.
                openNavigationUrl(alert, view);
            });

            // Set an OnClickListener for the icon to show a dialog with the alert
            binding.detail.setOnClickListener(view -> {
                onInfoClick(view);
            });
        }

        /**
         * A null or empty URL makes the tap do nothing; otherwise Uri.parse does no validation and
         * the system picks the activity that handles ACTION_VIEW.
         */
        private void openNavigationUrl(AlertMessage alert, View view) {
            // Check if the navigation URL is available
            if (alert.getNavigationUrl() != null && !alert.getNavigationUrl().isEmpty()) {
                // Create an intent to view the URL
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(alert.getNavigationUrl()));
                // The activity is started from the caption view's own context, which is the
                // hosting screen, not the adapter's stored context.
                binding.navigationCaption.getContext().startActivity(intent);
            }
        }

        /**
         * The dialog text is read back from the bound views, so it shows whichever language bind
         * chose; the close label comes from the adapter's context, and the listener receives this
         * holder.
         */
        private void onInfoClick(View view) {
            new ConfirmDialog(binding.detail.getContext())
                    .showDialog(
                            binding.messageTitle.getText().toString(),
                            binding.messageDetail.getText().toString(),
                            context.getResources().getString(R.string.close),
                            new AlertDialogListener(this));
        }
    }

}
