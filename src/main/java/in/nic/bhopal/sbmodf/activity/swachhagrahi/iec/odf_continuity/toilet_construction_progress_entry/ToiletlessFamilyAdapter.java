/*
 * Lists toiletless families in a RecyclerView and reports a tapped family through
 * FamilySelectListener. Each row binds the family to its item layout, then rewrites the age text
 * as the head's name followed by a colored gender label looked up in the local database. Clicks
 * are ignored until setListener supplies a listener.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.toilet_construction_progress_entry;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ToiletlessFamilyBinding;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.DDValue;
import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;

import java.util.List;

public class ToiletlessFamilyAdapter extends RecyclerView.Adapter<ToiletlessFamilyAdapter.ItemViewHolder> {

    private final List<ToiletlessFamily> families;
    private FamilySelectListener listener;
    private Context context;
    ToiletlessFamilyBinding binding;

    public ToiletlessFamilyAdapter(List<ToiletlessFamily> houseHoldList, Context context) {
        super();
        this.families = houseHoldList;
        this.context = context;
    }

    private void onItemClicked(ToiletlessFamily family, View view) {
        if (listener != null) {
            listener.onFamilySelected(family);
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Bind through the holder's own view, not the most recently inflated one
        ToiletlessFamilyBinding binding = DataBindingUtil.getBinding(holder.itemView);
        final ToiletlessFamily family = families.get(position);
        binding.setFamily(family);

        // The gender lookup hits the database on every bind. It uses drop-down list 1 and the
        // family's gender value as the key.
        IECApplicationDB iecApplicationDB = IECApplicationDB.getInstance(context.getApplicationContext());
        DDValue ddValue = iecApplicationDB.ddValueDao().getByDdlIdAndId(1, family.getGender());

        String gender;

        // A missing entry gives an empty label, so only the name is shown.
        if (ddValue != null) {
            gender = " (" + ddValue.getTypehi() + ")";
        } else {
            gender = "";
        }
        // Removes the substrings "1. ", "2. " and "3. " anywhere in the label, so a stored value
        // "2. X" yields " (X)".
        gender = gender.replace("1. ", "").replace("2. ", "").replace("3. ", "");

        binding.ageText.setText(family.getHead_Name());

        SpannableString username = new SpannableString(gender);
        // The color span covers the whole gender text; with an empty label it spans zero
        // characters.
        username.setSpan(new ForegroundColorSpan(ContextCompat.getColor(binding.ageText.getContext(), R.color.colorPrimaryDarkThemeBlue)), 0, username.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.ageText.append(username);

        // Set on each bind, so a recycled row always reports its current family.
        binding.getRoot().setOnClickListener(v -> onItemClicked(family, v));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        binding = DataBindingUtil.inflate(inflater, R.layout.toiletless_family_selection_item, parent, false);

        return new ItemViewHolder(binding.getRoot());
    }

    public void setListener(FamilySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return families.size();
    }

    public interface FamilySelectListener {
        void onFamilySelected(ToiletlessFamily family);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }


}
