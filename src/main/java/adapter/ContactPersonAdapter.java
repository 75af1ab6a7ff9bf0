/*
 * Lists ContactPerson entries through the contact_person_item data-binding layout.
 * onCreateViewHolder inflates the binding and wraps its root in a bare holder. onBindViewHolder
 * gets that row's binding back from the item view and sets the contact as its selection variable.
 * No click handling is set up.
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

import java.util.List;

import app.databinding.ObjectBinding;
import model.ContactPerson;

public class ContactPersonAdapter extends RecyclerView.Adapter<ContactPersonAdapter.ContactPersonViewHolder> {
    private final List<ContactPerson> contacts;
    /**
     * Overwritten by each onCreateViewHolder call, so it points only at the row inflated last.
     */
    ObjectBinding binding;
    private Context context;

    public class ContactPersonViewHolder extends RecyclerView.ViewHolder {

        public ContactPersonViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
    public ContactPersonAdapter(List<ContactPerson> contacts, Context context) {
        this.contacts = contacts;
        this.context = context;
    }
    @Override
    public void onBindViewHolder(@NonNull ContactPersonViewHolder holder, int position) {
        ContactPerson contact = contacts.get(position);
        String temp = String.valueOf(position + 1);
        // Takes the binding from this holder's view, since the shared field may belong to another
        // row.
        ObjectBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // The whole contact object goes to the layout's selection variable; the layout decides
        // which fields it shows.
        binding.setSelection(contact);
    }

    @NonNull
    @Override
    public ContactPersonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.contact_person_item, parent, false);
        return new ContactPersonViewHolder(binding.getRoot());
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }
}
