/*
 * Lists ComplaintDto rows through data binding, each with a 1-based number, a file icon and three
 * tap targets that all report to one optional ComplaintListener. onCreateViewHolder inflates
 * item_complaint and wraps its root in a bare holder. onBindViewHolder gets that row's binding
 * back from the item view, sets the number and the dto, picks a PDF or image icon from the file
 * path's extension, and wires the row, title and icon clicks.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.dto.ComplaintDto;

import java.util.List;

import app.databinding.ComplaintItemBinding;

public class ComplaintAdapter extends RecyclerView.Adapter<ComplaintAdapter.ComplaintViewHolder> {
    private final List<ComplaintDto> items;
    /**
     * Reassigned by every onCreateViewHolder call, so it refers only to the last row inflated.
     */
    ComplaintItemBinding binding;
    private Context context;
    /**
     * Forwards the dto together with the extension worked out at bind time.
     */
    private void onFileClicked(ComplaintDto dto, String extension, View view){
        if (listener != null){
            listener.onFileSelected(dto, extension);
        }
    }
    private void onItemClicked(ComplaintDto dto, View view){
        if (listener != null){
            listener.onItemSelected(dto);
        }
    }
    private void onButtonClicked(ComplaintDto dto, View view){
        if (listener != null){
            listener.onPrimaryAction(dto);
        }
    }
    public interface ComplaintListener {
         void onPrimaryAction(ComplaintDto dto);
         void onItemSelected(ComplaintDto dto);
         void onFileSelected(ComplaintDto dto, String extension);
    }
    public class ComplaintViewHolder extends RecyclerView.ViewHolder {

        public ComplaintViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
    public ComplaintAdapter(List<ComplaintDto> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ComplaintViewHolder holder, int position) {
        ComplaintDto dto = items.get(position);
        // Looks up the binding attached to this row's own view, because the shared field may
        // belong to a different row.
        ComplaintItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // The shown number is position plus one, e.g. position 0 shows "1".
        String temp = String.valueOf(position + 1);
        binding.setName(temp);
        binding.setComplaint(dto);
        String filePath = dto.getFilePath();
        // With no file path, the icon and its click listener are cleared for this row.
        if (filePath != null){
            // The extension keeps its dot, e.g. "scan.PDF" gives ".PDF". A path with no dot gives
            // an empty extension.
            int dot = filePath.lastIndexOf(".");
            String extension = dot >= 0 ? filePath.substring(dot) : "";
            // Case-insensitive, so ".PDF" and ".pdf" both get the PDF icon; any other extension,
            // empty included, gets the image icon.
            if (extension.equalsIgnoreCase(".pdf")){
                binding.imageView.setImageResource(R.drawable.ic_pdf_logo);
            } else {
                binding.imageView.setImageResource(R.drawable.ic_image_color);
            }
            binding.imageView.setOnClickListener(v -> onFileClicked(dto, extension, v));
        } else {
            binding.imageView.setImageDrawable(null);
            binding.imageView.setOnClickListener(null);
        }
        // The row root reports onItemSelected and the title view reports onPrimaryAction, both
        // with this row's dto.
        binding.getRoot().setOnClickListener(v -> onItemClicked(dto, v));
        binding.titleView.setOnClickListener(v -> onButtonClicked(dto, v));
    }

    @NonNull
    @Override
    public ComplaintViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.item_complaint, parent, false);
        return new ComplaintViewHolder(binding.getRoot());
    }
    private ComplaintListener listener;

    public void setListener(ComplaintListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
