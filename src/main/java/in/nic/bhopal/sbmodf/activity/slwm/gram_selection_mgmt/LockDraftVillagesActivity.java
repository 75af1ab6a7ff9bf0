/*
 * Lists the draft villages of the current user's local body and locks the ones picked. onCreate
 * binds the layout and calls loadVillages, whose callback parses the "Rows" array into villages
 * for showVillages, or else shows a message. The lock button reads the adapter's selected ids and
 * asks for confirmation through LockConfirmListener. lockVillagesWithToken then refreshes the
 * session, and lockVillages posts the ids as XML with a bearer header; LockDraftResponseCallback
 * hides the progress and closes the screen on success.
 */
package in.nic.bhopal.sbmodf.activity.slwm.gram_selection_mgmt;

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

import dialog.ConfirmDialog;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.slwm.model.Village;

import app.callback.NoOpListener;
import app.databinding.ToolbarListBinding;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.renvavel.adapter.VillageSelectionAdapter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlSerializer;
import com.google.gson.reflect.TypeToken;

public class LockDraftVillagesActivity extends BaseActivity {

    ToolbarListBinding binding;

    /**
     * Replaced wholesale by the parsed server list; starts as an empty list in onCreate.
     */
    private List<Village> villages;
    /**
     * Stays null until a non-empty list is shown, and onLockClick ignores taps while it is null.
     */
    private VillageSelectionAdapter villageAdapter;

    private void loadVillages() {
        // The first argument is 0 and the second the logged-in user's local body id; this runs
        // only from onCreate.
        ApiRequests.getDraftVillageListForLock(0, currentUser.getLbId(), new ApiCallback() {
            @Override
            public void onSuccess(JsonObject response) {
                Log.e("village", response + " kk");
                try {

                    if (response != null) {
                        String Result = response.get("Result").getAsString();
                        String Message = response.get("Message").getAsString();
                        // Only a Result of "00" counts as success; any other code shows the
                        // generic no-information text, not the server's Message.
                        if (Result.equalsIgnoreCase("00")) {
                            // A missing or non-array "Rows" throws here and reaches the catch,
                            // which shows the exception message in place of the list.
                            JsonElement Rows = response.get("Rows").getAsJsonArray();
                            Gson gson = new Gson();
                            if (Rows != null) {
                                // The TypeToken keeps the List<Village> generic type at runtime so
                                // Gson builds Village objects rather than maps.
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
     * Builds a ROOT element with one empty ROWS child per id, each carrying Village_ID and the
     * user's Office_ID. For example, ids 12 and 34 with office 7 give two ROWS, with Village_ID 12
     * and 34, both with Office_ID 7. No XML declaration is written because startDocument is never
     * called, and an empty list gives a bare ROOT.
     */
    private String buildVillageXml(List<Integer> villageIds) {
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
                serializer.endTag("", "ROWS");
            }
            serializer.endTag("", "ROOT");
            // endDocument closes any open tags and flushes the serializer into the writer; if
            // serialization throws, the exception is only printed and the partly written text is
            // still returned.
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    private void lockVillages(List list, String token) {
        String authHeader = "Bearer " + token;
        String villageXml = buildVillageXml(list);
        ApiRequests.lockVillageSelection(
                authHeader,
                villageXml,
                new LockDraftResponseCallback(this));
    }

    private void onLockClick(View view) {
        if (villageAdapter != null) {
            List<Integer> selected = villageAdapter.getSelectedVillageIds();
            // An empty selection stops here with a toast, so no dialog opens and no request is
            // made.
            if (selected.size() == 0) {
                Toast.makeText(this, getString(R.string.select_assigned_village_list), Toast.LENGTH_SHORT).show();
            } else {
                ConfirmDialog confirmDialog = new ConfirmDialog(this);
                confirmDialog.show(getResources().getString(R.string.confirm_title),
                        getResources().getString(R.string.lock_village_confirmation),
                        getResources().getString(R.string.label_yes),
                        getResources().getString(R.string.label_no),
                        new LockConfirmListener(this, selected));
            }
        }
    }

    /**
     * Package-private so LockConfirmListener can call it after the user confirms. The progress
     * shown here is hidden only by LockDraftResponseCallback, once the token arrives
     * asynchronously from refreshSession.
     */
    final void lockVillagesWithToken(List<Integer> selected) {
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> {
            lockVillages(selected, token);
        });
    }

    private void setupClickListeners() {
        binding.submitButton.setOnClickListener(this::onLockClick);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new
                LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Hides both the list and the progress view and shows the message container; it is used for
     * empty results, error codes and exceptions alike.
     */
    private void showMessage(String message) {
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBinding.progressView.setVisibility(View.GONE);
        binding.toolbarBinding.container.setVisibility(View.VISIBLE);
        binding.toolbarBinding.messageText.setText(message);
    }

    private void showVillages() {
        binding.progressBinding.progressView.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(villages)) {

            binding.toolbarBinding.container.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_draft_villages);
        binding.executePendingBindings();
        this.rootView =
                binding.getRoot();
        setupToolbar(false);
        // Set before loadVillages so villages is not null while the request is pending.
        villages = new ArrayList<>();

        setupRecyclerView();
        setupClickListeners();
        loadVillages();
    }

}
