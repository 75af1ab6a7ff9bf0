/*
 * Home screen for sanitation-coverage data entry in the current village. Each card click first
 * checks that a village entrance record exists. For the anganwadi, school, community sanitary
 * complex (CSC) and GP bhawan cards, it then checks the matching count or flag in that record
 * before opening the entry list. Otherwise it explains in a snackbar why the screen cannot open.
 * onResume rebinds the entrance record so changes made on other screens show on return. At
 * creation, two loaders fetch master data, and only their failures are shown to the user.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.anganwadi_entry.AnganwadiEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.gp_bhawan_entry.GPBhawanEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.preconstructed_csc_entry.CSCEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.school_entry.SchoolEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.upload_mgmt.SanitationCoverageUploadHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.village_entrance.VillageEntranceActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.village_entrance.VillageProfilePreviewActivity;
import in.nic.bhopal.sbmodf.db.model.CSCOperatedBy;
import in.nic.bhopal.sbmodf.db.model.WasteSubType;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

import masterdata.CscOperatorLoader;
import masterdata.LoadCallback;
import masterdata.WasteSubTypeLoader;

import app.databinding.VillageEntranceBinding3;

import village.VillageEntranceActivity2;

public class SanitationCoverageHomeActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    VillageEntranceBinding3 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sanitation_coverage_home);
        binding.executePendingBindings();
        // The snackbars in onClick and loadLookups are anchored to this root view.
        rootView=binding.getRoot();
        setupToolbar(false);
        setupClickListeners();
        bindVillageHeader();
        loadLookups();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding on every resume picks up an entrance record saved by VillageEntranceActivity
        // after returning from it.
        binding.setEntrance(villageEntrance);
        // With no entrance record, the title is cleared to an empty string instead of showing a
        // date.
        if (villageEntrance!=null){
            binding.setTitle(villageEntrance.getFormattedDate());
        }else{
            binding.setTitle("");
        }

    }

    private void bindVillageHeader() {
        binding.headerInclude.setVillage(MyApplication.getCurrentVillage());
    }

    private void setupClickListeners() {
        binding.cardF.setOnClickListener(this);
        binding.cardE.setOnClickListener(this);
        binding.cardA.setOnClickListener(this);
        binding.cardB.setOnClickListener(this);
        binding.cardD.setOnClickListener(this);
        binding.cardC.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    /**
     * These helpers read villageEntrance without a null check, so onClick calls them only after
     * hasVillageEntrance() returns true.
     */
    private boolean hasAnganwadis(){
        return villageEntrance.getNumber_of_Anganwadis()>0;
    }

    private boolean hasSchools(){
        return villageEntrance.getNumber_of_Schools()>0;
    }

    private boolean hasGpBhawan(){
        return villageEntrance.isIs_GP_Bhawan_exists();
    }

    /**
     * Both the flag and a positive count are required. For example, a flag of true with a count of
     * 0 still blocks the CSC screen.
     */
    private boolean hasCscConstructed(){
        return villageEntrance.isIs_CSC_constructed() && villageEntrance.getNumber_of_CSC_constructed()>0;
    }

    private void loadLookups(){
        // On success the loaded lists are not used on this screen. Only an error message reaches
        // the user.
        new WasteSubTypeLoader(this,1).load(new LoadCallback<List<WasteSubType>>() {
            @Override
            public void onSuccess(List<WasteSubType> data) {

            }

            @Override
            public void onError(String msg) {
                MessageUtils.showHtmlSnackbar(rootView,msg);
            }
        });
        new CscOperatorLoader(this).load(new LoadCallback<List<CSCOperatedBy>>() {
            @Override
            public void onSuccess(List<CSCOperatedBy> data) {

            }

            @Override
            public void onError(String msg) {
                MessageUtils.showHtmlSnackbar(rootView,msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.villageEntrance:
                // When an entrance record already exists, the entrance form is not opened again
                // and a snackbar says the data is already entered.
                if (hasVillageEntrance()){
                    MessageUtils.showHtmlSnackbar(rootView,"इस ग्राम प्रवेश की जानकारी पहले से दर्ज है");
                }else{
                    startActivity(new Intent(this,VillageEntranceActivity.class));
                }
                break;

            case R.id.anganwadiEntry:
                if (hasVillageEntrance()){
                    // The screen opens only when the recorded anganwadi count is above zero. With
                    // a count of 0, a snackbar reports the zero count.
                    if (hasAnganwadis())
                        startActivity(new Intent(getApplicationContext(),AnganwadiEntriesActivity.class));
                    else
                        MessageUtils.showHtmlSnackbar(rootView,"दर्ज ग्राम प्रवेश की जानकारी मे आंगनवा\u095cी की संख्या शून्य है");
                }else{
                    MessageUtils.showHtmlSnackbar(rootView,getString(R.string.firstEnterVillageProfile));
                }
                break;

            case R.id.schoolsEntry:
                if (hasVillageEntrance()){
                    // The same rule applies to schools: a count of zero shows a message instead of
                    // opening the list.
                    if (hasSchools())
                        startActivity(new Intent(getApplicationContext(),SchoolEntriesActivity.class));
                    else
                        MessageUtils.showHtmlSnackbar(rootView,"दर्ज ग्राम प्रवेश की जानकारी मे विद्यालय की संख्या शून्य है");
                }else{
                    MessageUtils.showHtmlSnackbar(rootView,getString(R.string.firstEnterVillageProfile));
                }
                break;

            case R.id.preconstructedCSCEntry:
                if (hasVillageEntrance()){
                    if (hasCscConstructed())
                        startActivity(new Intent(getApplicationContext(),CSCEntriesActivity.class));
                    else
                        MessageUtils.showHtmlSnackbar(rootView,"दर्ज ग्राम प्रवेश की जानकारी मे CSC निर्मित नहीं है");
                }else{
                    MessageUtils.showHtmlSnackbar(rootView,getString(R.string.firstEnterVillageProfile));
                }
                break;

            case R.id.gpBhawanEntry:
                if (hasVillageEntrance()){
                    if (hasGpBhawan())
                        startActivity(new Intent(getApplicationContext(),GPBhawanEntriesActivity.class));
                    else
                        MessageUtils.showHtmlSnackbar(rootView,"दर्ज ग्राम प्रवेश की जानकारी मे ग्राम पंचायत भवन नहीं है");
                }else{
                    MessageUtils.showHtmlSnackbar(rootView,getString(R.string.firstEnterVillageProfile));
                }
                break;

            // Unlike the other cards, this one does nothing when no entrance record exists.
            case R.id.showVillageProfile:
                if (hasVillageEntrance()){
                    Intent intent=new Intent(this, VillageProfilePreviewActivity.class);
                    // The entrance record goes to the preview under the "VILLAGE_PROFILE" extra.
                    intent.putExtra("VILLAGE_PROFILE",villageEntrance);
                    startActivity(intent);
                }
                break;
            case R.id.offlineDataHome:
                // The upload management screen also requires an entrance record first.
                if (hasVillageEntrance()){
                    Intent intent=new Intent(this, SanitationCoverageUploadHomeActivity.class);
                    startActivity(intent);
                }else{
                    MessageUtils.showHtmlSnackbar(rootView,getString(R.string.firstEnterVillageProfile));
                }
                break;
        }
    }
}
