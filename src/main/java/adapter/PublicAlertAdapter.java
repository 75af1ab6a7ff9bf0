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

import app.databinding.IconTextBinding;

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

        IconTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.public_alert_item, parent, false);

        return new AlertViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return alerts.size();
    }

    public class AlertViewHolder extends RecyclerView.ViewHolder {

        IconTextBinding binding;
        public AlertViewHolder(IconTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public void bind(AlertMessage alert) {
            if (language.equals("en")) {
                binding.description.setText(alert.getTitleEn());
                binding.title.setText(alert.getMessageEn());
            } else {
                language.equals("hi");
                binding.description.setText(alert.getTitleHi());
                binding.title.setText(alert.getMessageHi());
            }

            // Set the text for the navigation button
            binding.status.setText(alert.getNavigationUrlCaption() != null ? alert.getNavigationUrlCaption() : "-");

            // Set an OnClickListener for the navigation button to open the URL
            binding.status.setOnClickListener(view -> {
                openNavigationUrl(alert, view);
            });

            // Set an OnClickListener for the icon to show a dialog with the alert
            binding.icon.setOnClickListener(view -> {
                onInfoClick(view);
            });
        }

        private void openNavigationUrl(AlertMessage alert, View view) {
            // Check if the navigation URL is available
            if (alert.getNavigationUrl() != null && !alert.getNavigationUrl().isEmpty()) {
                // Create an intent to view the URL
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(alert.getNavigationUrl()));
                binding.status.getContext().startActivity(intent);
            }
        }

        private void onInfoClick(View view) {
            new ConfirmDialog(binding.icon.getContext())
                    .showDialog(
                            binding.description.getText().toString(),
                            binding.title.getText().toString(),
                            context.getResources().getString(R.string.close),
                            new AlertDialogListener(this));
        }
    }

}
