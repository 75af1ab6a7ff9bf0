/*
 * Shows image strings as URL thumbnails in the preview_captured_image_layout row, with no remove
 * button. Binding loads each thumbnail through ImageUtils.loadImageUrl, and a tap opens an
 * uncached full view of the same string.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageUtils;

import in.nic.bhopal.sbmodf.R;

import java.util.List;

public class PreviewImageAdapter extends RecyclerView.Adapter<PreviewImageAdapter.PreviewImageViewHolder> {
   private Context context;
   private List<String> items;
   /**
    * Caches only the image view, so the row layout needs an R.id.imageView.
    */
   class PreviewImageViewHolder extends RecyclerView.ViewHolder {
      ImageView imageView;
      public PreviewImageViewHolder(@NonNull View itemView) {
         super(itemView);
         imageView = itemView.findViewById(R.id.imageView);
      }
   }

   public PreviewImageAdapter(Context context, List<String> items) {
      this.context = context;
      this.items = items;
   }
   /**
    * The tapped view is not read; only the bound string is opened.
    */
   private void openImage(String temp, View view){
      ImageUtils.showImageUrlNoCache(context, temp);
   }
   @Override
   public void onBindViewHolder(@NonNull PreviewImageViewHolder holder, int position) {
      String temp = items.get(position);
      ImageUtils.loadImageUrl(context,holder.imageView, temp);
      // The lambda captures this row's string, so a recycled holder gets a fresh listener on every
      // bind.
      holder.imageView.setOnClickListener(v -> openImage(temp, v));
   }

   @NonNull
   @Override
   public PreviewImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.preview_captured_image_layout, parent, false);
      return new PreviewImageViewHolder(view);
   }
   private PreviewListener listener;

   public void setListener(PreviewListener listener) {
      this.listener = listener;
   }
   public interface PreviewListener {

   }

   @Override
   public int getItemCount() {
      return items.size();
   }
}
