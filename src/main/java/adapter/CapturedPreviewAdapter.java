/*
 * Lists plain image strings, not TrainingPhoto objects, as URL thumbnails with a remove button,
 * and reuses the captured_image_layout row. Binding loads each thumbnail, opens an uncached full
 * view on tap, and reports remove taps by position to an optional PreviewRemoveListener.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageUtils;

import in.nic.bhopal.sbmodf.R;

import java.util.List;

public class CapturedPreviewAdapter extends RecyclerView.Adapter<CapturedPreviewAdapter.CapturedPreviewViewHolder>{
   private Context context;
   private List<String> items;
   /**
    * Takes the findViewById results without casts and relies on the generic return type to match
    * each field.
    */
   class CapturedPreviewViewHolder extends RecyclerView.ViewHolder {
      ImageView imageView;
      ImageButton removeButton;
      public CapturedPreviewViewHolder(@NonNull View itemView) {
         super(itemView);
         imageView = itemView.findViewById(R.id.imageView);
         removeButton = itemView.findViewById(R.id.remove);
      }
   }

   public CapturedPreviewAdapter(Context context, List<String> items) {
      this.context = context;
      this.items = items;
   }
   /**
    * The tapped view is not read; only the bound string is opened.
    */
   private void openImage(String temp, View view){
      ImageUtils.showImageUrlNoCache(context, temp);
   }
   /**
    * Forwards the position only when a listener is set.
    */
   private void onRemoveClicked(int position, View view){
      if (listener != null){
         listener.onRemove(position);
      }
   }
   @Override
   public void onBindViewHolder(@NonNull CapturedPreviewViewHolder holder, int position) {
      String temp = items.get(position);
      ImageUtils.loadImageUrl(context,holder.imageView, temp);
      holder.imageView.setOnClickListener(v -> openImage(temp, v));
      // Plain strings carry no uploaded flag, so only readOnly decides the remove button here.
      holder.removeButton.setVisibility(readOnly ? View.GONE : View.VISIBLE);
      // The listener gets the position this row was bound with.
      holder.removeButton.setOnClickListener(v -> onRemoveClicked(position, v));
   }

   @NonNull
   @Override
   public CapturedPreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.captured_image_layout, parent, false);
      return new CapturedPreviewViewHolder(view);
   }
   /**
    * Null until setRemoveListener is called.
    */
   private PreviewRemoveListener listener;

   public void setRemoveListener(PreviewRemoveListener removeListener) {
      this.listener = removeListener;
   }
   public interface PreviewRemoveListener {
       void onRemove(int position);
   }
   private boolean readOnly = false;
   @Override
   public int getItemCount() {
      return items.size();
   }
}
