/*
 * Lists the signed-in swachhagrahi's mapped villages, one row each, and shows an empty-state view
 * when there are none. onCreate displays the list VillageRepository returns at once. The activity
 * is handed to the repository and implements ApiCallback, so a list delivered later through
 * onResult replaces the rows the same way, and a failure arrives in onFailure as a toast.
 * Subclasses such as SelectVillageActivity override showVillages, so their additions run on every
 * refresh.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.myvillage;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.press.ApiCallback;
import app.sync.VillageRepository;
import app.util.ApiEndpoint;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.db.model.MappedVillage;

import java.util.ArrayList;
import java.util.List;

/**
 * The villages mapped to the signed-in swachhagrahi: the local copy, fetched from the server by
 * VillageRepository when there is none yet.
 */
public class MyVillageListActivity extends BaseActivity implements ApiCallback {

    ListView list;
    View emptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_village_list);
        rootView = findViewById(R.id.list);
        list = findViewById(R.id.list);
        emptyText = findViewById(R.id.emptyText);
        setupToolbar(false);
        showVillages(new VillageRepository(this).getVillages(currentUser.getRegisterSwachhaGrihiID()));
    }

    void showVillages(List<MappedVillage> villages) {
        List<String> names = new ArrayList<>();
        for (MappedVillage village : villages) {
            // For village name A and GP name B, the row reads "A (B)".
            names.add(village.getVillageName() + " (" + village.getGpName() + ")");
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // Each call sets a new adapter, so it replaces every row, and the empty view follows the
        // new count. For example, an empty first list shows emptyText, and a later non-empty list
        // hides it again.
        emptyText.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSuccess(String response, ApiEndpoint endpoint) {
    }

    @Override
    public void onFailure(String message) {
        showToast(message);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(Object obj, ApiEndpoint endpoint) {
        showVillages((List<MappedVillage>) obj);
    }
}
