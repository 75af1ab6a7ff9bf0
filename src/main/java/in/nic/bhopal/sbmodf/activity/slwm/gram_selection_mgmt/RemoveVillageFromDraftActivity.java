/*
 * Lists the draft villages of the current user's local body and removes the selected ones with a
 * remark. onCreate binds the layout and calls loadVillages, whose callback parses "Rows" into
 * villages for showVillages. The action button reads the adapter's selected ids and opens a remark
 * dialog. A non-blank remark leads to removeWithRemark, which refreshes the session, and
 * removeVillages then posts XML with a bearer header. RemoveVillageResponseCallback hides the
 * progress and, on success, calls loadVillages again so the list reflects the removal.
 */
package in.nic.bhopal.sbmodf.activity.slwm.gram_selection_mgmt;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.util.ListUtils;
import app.util.LoginHelper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.slwm.model.Village;

import app.callback.NoOpListener;
import app.databinding.ActionListBinding2;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.renvavel.adapter.VillageSelectionAdapter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.xmlpull.v1.XmlSerializer;
import com.google.gson.reflect.TypeToken;

public class RemoveVillageFromDraftActivity extends BaseActivity {

    ActionListBinding2 binding;
    private List<Village> villages;
    /**
     * Null until a non-empty list is shown, and reset to null by showMessage, so the action button
     * does nothing while a message is displayed.
     */
    private VillageSelectionAdapter villageAdapter;

    /**
     * Package-private because RemoveVillageResponseCallback calls it after a successful removal;
     * each successful call replaces villages and rebuilds the adapter.
     */
    final void loadVillages() {

        ApiRequests.getDraftVillageListForRemove(0, currentUser.getLbId(), new ApiCallback() {
            @Override
            public void onSuccess(JsonObject response) {
                Log.e("village", response + " kk");
                try {

                    if (response != null) {
                        String Result = response.get("Result").getAsString();
                        String Message = response.get("Message").getAsString();
                        // Any Result other than "00" shows the generic no-information text rather
                        // than the server's Message.
                        if (Result.equalsIgnoreCase("00")) {
                            // A missing or non-array "Rows" throws here and is shown through the
                            // catch as the exception message.
                            JsonElement Rows = response.get("Rows").getAsJsonArray();
                            Gson gson = new Gson();
                            if (Rows != null) {
                                villages = gson.fromJson(Rows.toString(), new TypeToken<List<Village>>() {
                                }.getType());

                                showVillages();
                                return;
                            } else {
                                showMessage(getString(R.string.noInfoAvailable));
                            }

                        } else {
                            showMessage(getString(R.string.noInfoAvailable));
                        }
                    } else {
                        showMessage(getString(R.string.noInfoAvailable));
                    }
                } catch (Exception e) {
                    showMessage(e.getMessage());
                }


            }

            @Override
            public void onFailure(Throwable e) {
                Log.e("Error", e.getMessage() + " k");
                showMessage(e.getMessage());
            }
        });


    }

    /**
     * Uses the same ROOT/ROWS layout as the lock request, plus a REMARKS attribute, and every row
     * repeats the single remark. For example, ids 12 and 34 with office 7 and remark "duplicate"
     * give two ROWS, each with Office_ID 7 and REMARKS "duplicate".
     */
    private String buildVillageXml(String remark, List<Integer> villageIds) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            for (Integer id : villageIds) {
                serializer.startTag("", "ROWS");
                serializer.attribute("",
                        "Village_ID", String.valueOf(id));
                serializer.attribute("",
                        "Office_ID", String.valueOf(currentUser.getOfficeId()));
                serializer.attribute("",
                        "REMARKS", remark);
                serializer.endTag("", "ROWS");
            }
            serializer.endTag("", "ROOT");
            // endDocument closes open tags and flushes the serializer; on a serializer exception
            // only the stack trace is printed, and whatever was written so far is returned.
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }


    private void onSaveRemark(TextInputEditText textInputEditText,
                              AlertDialog
                                      alertDialog,
                              List list, View view) {
        // requireNonNull throws if the field has no Editable; trimming makes a remark of only
        // spaces count as empty.
        String remark = Objects.requireNonNull(textInputEditText.getText()).toString().trim();
        if (remark.isEmpty()) {
            // A blank remark leaves the dialog open with an error on the field, so nothing is sent
            // until text is entered or the user cancels.
            textInputEditText.setError(getString(R.string.provide_remark));
        } else {
            alertDialog.dismiss();
            removeWithRemark(remark, list);
        }
    }

    /**
     * Only closes the dialog; no request is made.
     */
    private static void onCancelRemark(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    private void removeVillages(String remark, List list, String token) {
        String authHeader = "Bearer " + token;
        String villageXml = buildVillageXml(remark, list);
        ApiRequests.removeVillageSelection(
                authHeader,
                villageXml,
                new RemoveVillageResponseCallback(this));
    }

    private void onRemoveClick(View view) {
        if (villageAdapter != null) {
            List<Integer> selected = villageAdapter.getSelectedVillageIds();
            // With no ids selected, a toast is shown and the remark dialog never opens.
            if (selected.size() == 0) {
                Toast.makeText(this, getString(R.string.select_assigned_village_list), Toast.LENGTH_SHORT).show();
            } else {
                showRemarkDialog(selected);
            }
        }
    }

    private void showRemarkDialog(List<Integer> selected) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View remarkView = getLayoutInflater().inflate(R.layout.remove_remark_layout, null);
        alertDialogBuilder.setView(remarkView);

        TextInputEditText remarkEditor = remarkView.findViewById(R.id.remark);
        MaterialButton save = remarkView.findViewById(R.id.save);
        MaterialButton cancel = remarkView.findViewById(R.id.cancel);
        // The dialog is created before the button listeners are set so both lambdas can capture
        // it. Because the layout's own buttons are used instead of builder buttons, Save can keep
        // the dialog open on a blank remark.
        final AlertDialog alertDialog = alertDialogBuilder.create();
        save.setOnClickListener(view -> onSaveRemark(remarkEditor, alertDialog, selected, view));
        cancel.setOnClickListener(view -> onCancelRemark(alertDialog, view));
        alertDialog.show();
    }

    /**
     * Shows progress before the asynchronous session refresh; only RemoveVillageResponseCallback
     * hides it, on both success and failure.
     */
    private void removeWithRemark(String remark, List<Integer> selected) {
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> {
            removeVillages(remark, selected, token);
        });
    }

    private void setupClickListeners() {
        binding.actionButton.setOnClickListener(this::onRemoveClick);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new
                LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Clearing villageAdapter here keeps onRemoveClick from reading selections of a list that is
     * no longer visible.
     */
    private void showMessage(String message) {
        villageAdapter = null;
        binding.recyclerView.setVisibility(View.GONE);
        binding.listBinding.progressView.setVisibility(View.GONE);
        binding.contentBinding.container.setVisibility(View.VISIBLE);
        binding.contentBinding.messageText.setText(message);
    }

    private void showVillages() {
        binding.listBinding.progressView.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(villages)) {

            binding.contentBinding.container.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            // A fresh adapter replaces the old one after every successful load, including the
            // reload after a removal.
            villageAdapter = new VillageSelectionAdapter(villages, this);
            villageAdapter.setListener(new NoOpListener());
            binding.recyclerView.setAdapter(villageAdapter);
        } else {
            showMessage(getString(R.string.noInfoAvailable));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_remove_village_from_draft);
        binding.executePendingBindings();
        this.rootView = binding.getRoot();
        setupToolbar(false);
        // Set before loadVillages so villages is not null while the first request is pending.
        villages = new ArrayList<>();
        setupRecyclerView();
        setupClickListeners();
        loadVillages();
    }


}
