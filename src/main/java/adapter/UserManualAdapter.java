/*
 * Lists UserManual entries and opens a tapped manual's document in PDFViewerActivity. bindManual
 * gets each row's binding back from its view, fills four text views, and wires the row tap to
 * openDocument. openDocument resolves the manual's file path through ApiUrls. It then either
 * starts the viewer with that URL and the theme color read in the constructor, or shows a snackbar
 * when no URL comes back.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.helper.MyApplication;
import in.nic.bhopal.sbmodf.model.UserManual;

import java.util.List;

import app.databinding.EventItemBinding;
import app.util.ApiUrls;
import app.util.MessageUtils;

public class UserManualAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<UserManual> manuals;
    EventItemBinding binding;
    private String themeColor;

    public UserManualAdapter(Context context, List<UserManual> manuals) {
        this.context = context;
        this.manuals = manuals;
        // Read once at construction and passed to every viewer launch as the themeColor extra.
        themeColor = MyApplication.readSavedTheme(context);
    }

    @Override
    public int getItemCount() {
        return manuals.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the positions themselves.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Picks the manual by the holder's adapter position rather than the position argument.
        int itemViewType = holder.getAdapterPosition();

        UserManual events = manuals.get(itemViewType);
        Log.e("data", "@"+position);
        ((UserManualViewHolder) holder).bindManual(events);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The shared binding field is overwritten on every inflation; bindManual reads its own
        // row's binding instead.
        binding = DataBindingUtil.inflate(inflater, R.layout.user_manual_layout, parent, false);
        return new UserManualAdapter.UserManualViewHolder(binding.getRoot());

    }

    public class UserManualViewHolder extends RecyclerView.ViewHolder {
        public UserManualViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        private void openDocument(UserManual m, View view){
            // A null result from resolveUrl is the only case that shows the snackbar instead of
            // the viewer.
            String path = ApiUrls.resolveUrl(m.getDocumentFilePath());
            if (path != null){
                // Extras are the resolved url, a fixed application id, a file name of "pdf_" plus
                // the current time in milliseconds so each launch gets a different name, and the
                // saved theme color.
                context.startActivity(new Intent(context, PDFViewerActivity.class).putExtra("url", path).
                        putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf").
                        putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis()).
                        putExtra("themeColor", themeColor));
            } else {
                MessageUtils.showHtmlSnackbar(itemView.getRootView(), context.getResources().getString(R.string.noInfoAvailable));
            }
        }

        public void bindManual(UserManual m) {
           try {
               EventItemBinding binding = DataBindingUtil.getBinding(itemView);
               // The row number goes into dateText and the release date into titleText; the Hindi
               // title and description fill descriptionText and subtitleText.
               binding.dateText.setText(String.valueOf(getAdapterPosition()+1));
               binding.descriptionText.setText(m.getDocumentTitleHi());
               binding.subtitleText.setText(m.getDescriptionHi());
               binding.titleText.setText(m.getDocumentReleaseDate());
               binding.rootLayout.setOnClickListener(v -> openDocument(m, v));
           } catch (Exception e){
               e.printStackTrace();
           }
        }
    }
}
