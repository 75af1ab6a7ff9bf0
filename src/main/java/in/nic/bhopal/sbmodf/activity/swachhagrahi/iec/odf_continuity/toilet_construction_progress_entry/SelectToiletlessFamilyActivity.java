/*
 * Lists the current village's toiletless families from the local database and, when one is tapped,
 * opens the progress entries screen with that family in the "TOILETLESS_FAMILY" extra. onCreate
 * binds the layout and attaches the layout manager. onResume then reloads the list, so it shows
 * changes made on other screens.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.toilet_construction_progress_entry;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerBinding5;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;

import java.util.List;

import village.VillageEntranceActivity2;

public class SelectToiletlessFamilyActivity extends VillageEntranceActivity2 {

    RecyclerBinding5 binding;
    RecyclerView recyclerView;
    List<ToiletlessFamily> toiletlessFamilies;

    /**
     * Builds a fresh adapter on every call. A null list is skipped, which leaves whatever adapter
     * was set before.
     */
    private void populateAdapter() {
        if (toiletlessFamilies != null) {
            ToiletlessFamilyAdapter adapter = new ToiletlessFamilyAdapter(toiletlessFamilies, this);
            adapter.setListener(new ToiletlessFamilyAdapter.FamilySelectListener() {
                @Override
                public void onFamilySelected(ToiletlessFamily family) {
                    Intent intent = new Intent(getApplicationContext(), ToiletConstructionProgressEntriesActivity.class);
                    // ToiletConstructionProgressEntriesActivity reads this key in onCreate and
                    // casts it back to ToiletlessFamily, so the two must match.
                    intent.putExtra("TOILETLESS_FAMILY", family);
                    startActivity(intent);
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    private void setupRecyclerView() {
        recyclerView = binding.itemList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    public void refreshFamilies() {
        // The village's saved families; a village with none gives an empty list.
        this.toiletlessFamilies = db.toiletlessFamilyDao().get(villageEntrance.getVillageId());
        populateAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_toiletless_family);
        rootView = binding.getRoot();
        setupToolbarWithClose();
        setupRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the entries screen re-reads the database and
        // rebuilds the list.
        refreshFamilies();
    }
}
