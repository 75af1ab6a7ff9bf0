/*
 * Shows a preview of one toilet-less family record, passed in the launching Intent under the key
 * TOILETLESS_FAMILY, next to the current village through data binding. onCreate inflates the
 * layout, reads the extra, registers click handling and then binds, so the family is read before
 * bindData uses it. The caller receives RESULT_OK or RESULT_CANCELED with an empty Intent as data.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.toiletless_family;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import app.databinding.ToiletlessFamilyBinding3;

import village.VillageEntranceActivity2;

public class ToiletlessFamilyPreviewActivity extends VillageEntranceActivity2
        implements View.OnClickListener {

    ToiletlessFamilyBinding3 binding;
    ToiletlessFamily toiletlessFamily;

    private void bindData() {
        this.binding.villageLayout.setVillage(MyApplication.getCurrentVillage());
        this.binding.setFamily(toiletlessFamily);
    }

    private void setClickListeners() {
        this.binding.idText.setOnClickListener(this);
        this.binding.nameText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the btnSave and btnCancel ids set a result and finish; a click on a view with any
        // other id does nothing.
        switch (v.getId()) {
            case R.id.btnSave:
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case R.id.btnCancel:
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_toiletless_family_preview);
        binding.executePendingBindings();

        rootView = binding.getRoot();

        setupToolbar(false);

        // If the extra is absent, getSerializableExtra returns null and the layout is bound with a
        // null family.
        this.toiletlessFamily = (ToiletlessFamily) getIntent().getSerializableExtra("TOILETLESS_FAMILY");

        setClickListeners();

        bindData();
    }
}
