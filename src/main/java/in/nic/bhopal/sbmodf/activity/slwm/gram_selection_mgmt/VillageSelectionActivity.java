/*
 * Screen where the user picks a gram panchayat from a dropdown, loads its villages into a list,
 * ticks villages and submits them. Panchayats load in onCreate, and choosing one stores its GPID
 * in gramPanchayatId. The save button then fetches that panchayat's villages and builds the
 * adapter. The cancel button reads the ticked ids from the adapter, refreshes the session token
 * and posts them as XML, with ResponseCallback handling the reply. A panchayat must be chosen
 * before villages load, and villages must be shown before anything can be submitted.
 */
package in.nic.bhopal.sbmodf.activity.slwm.gram_selection_mgmt;

import android.os.Bundle;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.util.ListUtils;
import app.util.LoginHelper;

import app.network2.ApiCallback;
import app.network2.ApiRequests;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.slwm.model.Village;
import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import app.callback.NoOpListener;

import org.xmlpull.v1.XmlSerializer;

import app.renvavel.adapter.VillageSelectionAdapter;

import app.databinding.FormRecyclerBinding;

public class VillageSelectionActivity extends BaseActivity {

    FormRecyclerBinding binding;
    private List<Village> villages;
    /**
     * Dropdown positions index into this list, so it must stay the same list that was handed to
     * setDropdownItems.
     */
    private List<GramPanchayat> gramPanchayats;
    /**
     * Stays 0 until a dropdown item is picked; onShowVillagesClick treats 0 or less as no
     * selection.
     */
    private int gramPanchayatId;
    /**
     * Null until villages are first shown, and rebuilt on every load.
     */
    private VillageSelectionAdapter villageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_village_selection);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        // Each successful response replaces these list objects rather than adding to them.
        gramPanchayats = new ArrayList<>();
        villages = new ArrayList<>();
        setupRecyclerView();
        setListeners();
        // Asynchronous: the dropdown stays empty until onSuccess fills it.
        loadGramPanchayats();

    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.binding.list.setLayoutManager(layoutManager);
    }

    private void setListeners() {
        // The buttons are wired against their names: saveButton fetches villages and cancelButton
        // submits the selection.
        binding.saveButton.setOnClickListener(mView -> onShowVillagesClick(mView));
        binding.dropdown.setOnItemClickListener((parent, view, position, id) -> onGramPanchayatSelected(parent, view, position, id));
        binding.cancelButton.setOnClickListener(mView -> onSubmitClick(mView));
    }

    private void loadGramPanchayats() {
        ApiRequests.getMasterGramPanchayats(currentUser.getLbId(), new ApiCallback() {
            @Override
            public void onSuccess(JsonObject response) {
                String message;
                Log.e("ddata",response+" kk");
                try {
                    if (response != null) {
                        String result = response.get("Result").getAsString();
                        message = response.get("Message").getAsString();
                        // Only Result "00" counts as success; any other code replaces the server's
                        // Message with the generic no-info text.
                        if (result.equalsIgnoreCase("00")) {
                            JsonArray rows = response.get("Rows").getAsJsonArray();
                            Gson gson = new Gson();
                            if (rows != null) {
                                gramPanchayats = gson.fromJson(rows.toString(), new TypeToken<List<GramPanchayat>>() {
                                }.getType());
                                // Only a non-empty parse fills the dropdown and hides the spinner,
                                // and the return skips the showMessage call below.
                                if (gramPanchayats != null && gramPanchayats.size() > 0) {
                                    setDropdownItems(binding.dropdown, gramPanchayats);
                                    binding.listInclude.progressView.setVisibility(View.GONE);
                                    return;
                                } else
                                    message = getString(R.string.noInfoAvailable);
                            } else
                                message = getString(R.string.noInfoAvailable);
                        } else
                            message = getString(R.string.noInfoAvailable);
                    } else
                        message = getString(R.string.noInfoAvailable);
                    showMessage(message);
                } catch (Exception e) {
                    showMessage(e.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable error) {
                Log.e("Error",error.getMessage()+" k");
                showMessage(error.getMessage());
            }
        });
    }

    private void loadVillages() {
        // Unlike the panchayat load, an empty Rows array still reaches showVillages, which handles
        // the empty case itself.
        ApiRequests.getVillageListForSelection(gramPanchayatId, currentUser.getLbId(), new ApiCallback() {
            @Override
            public void onSuccess(JsonObject response) {
                String message;
                Log.e("village",response+" kk");
                try {
                    if (response != null) {
                        String result = response.get("Result").getAsString();
                        message = response.get("Message").getAsString();
                        if (result.equalsIgnoreCase("00")) {
                            JsonArray rows = response.get("Rows").getAsJsonArray();
                            Gson gson = new Gson();
                            if (rows != null) {
                                villages = gson.fromJson(rows.toString(), new TypeToken<List<Village>>() {
                                }.getType());
                                showVillages();
                                return;
                            } else
                                message = getString(R.string.noInfoAvailable);
                        } else
                            message = getString(R.string.noInfoAvailable);
                    } else
                        message = getString(R.string.noInfoAvailable);
                    showMessage(message);
                } catch (Exception e) {
                    showMessage(e.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable error) {
                Log.e("Error",error.getMessage()+" k");
                showMessage(error.getMessage());
            }
        });
    }

    /**
     * Error or empty state: hides the list, spinner and submit (cancel) button and puts the text
     * in the toolbar message container; showVillages reverses each of these visibilities.
     */
    private void showMessage(String message) {
        binding.list.setVisibility(View.GONE);
        binding.listInclude.progressView.setVisibility(View.GONE);
        binding.toolbarInclude.container.setVisibility(View.VISIBLE);
        binding.cancelButton.setVisibility(View.GONE);
        binding.toolbarInclude.messageText.setText(message);
    }

    private void showVillages() {
        binding.listInclude.progressView.setVisibility(View.GONE);
        // A new adapter is created on each load, so ticks from a previously loaded panchayat are
        // not kept.
        if (!ListUtils.isListEmpty(villages)) {
            binding.toolbarInclude.container.setVisibility(View.GONE);
            binding.list.setVisibility(View.VISIBLE);
            binding.cancelButton.setVisibility(View.VISIBLE);
            villageAdapter = new VillageSelectionAdapter(villages, this);
            // No selection callback is needed, because submission reads the ids straight from the
            // adapter.
            villageAdapter.setListener(new NoOpListener());
            binding.list.setAdapter(villageAdapter);
        } else {
            showMessage(getString(R.string.noInfoAvailable));
            binding.cancelButton.setVisibility(View.GONE);
        }
    }

    private void onShowVillagesClick(View mView) {
        if (gramPanchayatId > 0) {
            // Each outcome of loadVillages hides this spinner again, through showVillages or
            // showMessage.
            binding.listInclude.progressView.setVisibility(View.VISIBLE);
            loadVillages();
        }
    }

    private void onGramPanchayatSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes gramPanchayats directly; picking the third item, for example, reads
        // gramPanchayats.get(2).getGPID().
        gramPanchayatId = gramPanchayats.get(position).getGPID();
    }

    private void onSubmitClick(View mView) {
        // Does nothing until villages have been shown at least once.
        if (villageAdapter != null) {
            List<Integer> selectedVillages = villageAdapter.getSelectedVillageIds();
            // An empty selection only shows a reminder toast and sends no request.
            if (selectedVillages.size() == 0) {
                Toast.makeText(this, getString(R.string.select_assigned_village_list), Toast.LENGTH_SHORT).show();
            } else {
                requestTokenAndSubmit(selectedVillages);
            }
        }
    }

    private void requestTokenAndSubmit(List<Integer> villageIds) {
        // ResponseCallback dismisses this dialog in both onSuccess and onFailure.
        appConfig.showProgress(this, getString(R.string.please_wait),false);
        // Submission waits until refreshSession hands back a token, which is then sent prefixed
        // with "Bearer ".
        LoginHelper.refreshSession(getApplicationContext(), token -> submitVillages(villageIds, token));
    }

    private void submitVillages(List villageIds, String token) {
        ApiRequests.insertVillageSelection("Bearer " + token,
                buildVillageXml(villageIds),
                new ResponseCallback(this));
    }

    // Builds a ROOT element with one ROWS entry per selected village id
    private String buildVillageXml(List<Integer> villageIds) {
        // Each ROWS element carries one village id plus the same user id, office id and device IP;
        // ids [12, 15], for example, give two ROWS elements under one ROOT.
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");
            // An empty list would give a bare ROOT element, but onSubmitClick never calls this
            // with an empty list.
            for (Integer villageId : villageIds) {
                xmlSerializer.startTag("", "ROWS");
                xmlSerializer.attribute("", "Village_ID", String.valueOf(villageId));
                xmlSerializer.attribute("", "Insert_BY", String.valueOf(currentUser.getUserId()));
                xmlSerializer.attribute("", "Office_ID", String.valueOf(currentUser.getOfficeId()));
                xmlSerializer.attribute("", "Insert_IP", String.valueOf(getDeviceIpAddress()));
                xmlSerializer.endTag("", "ROWS");
            }
            xmlSerializer.endTag("", "ROOT");
            // endDocument closes any open tags and flushes the serializer, so the StringWriter
            // holds the full output before toString.
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            // On a serializer error the trace is printed and whatever had already been written is
            // still returned.
            e.printStackTrace();
        }
        return writer.toString();
    }
}
