/*
 * Registers a TMU for the logged-in user. On creation it fetches the TMU types for the user's
 * office type and fills a type dropdown. Choosing a type, or a cluster for CTMU, writes a code of
 * the form "type code/id" into codeText and switches which views are visible. Submitting validates
 * the form, checks the network, refreshes the session token and posts a ROOT XML element built
 * from the selections and the user record; a "00" result shows a success dialog that returns to
 * ManageTMUActivity. Every server call first gets a token from LoginHelper.refreshSession and
 * sends it as a Bearer header.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.tmu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import v1.AlertDialogHandle;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.databinding.TextFormBinding;

import dialog.ConfirmDialog;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.training.model.Cluster;
import in.nic.bhopal.sbmodf.activity.training.model.TMUType;
import in.nic.bhopal.sbmodf.common_db.model.User;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.network2.ApiCallback;
import app.network2.ApiRequests;

import org.xmlpull.v1.XmlSerializer;

import app.util.LoginHelper;
import app.util.ProgressDialogHelper;

import form.FormValidator;

import app.validation.IntRangeValidator;
import app.validation.RequiredValidator;
import app.validation.Validator;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Holds the selection state that buildRegistrationXml reads at submit time; the dropdown listeners
 * and TmuTypeLoadCallback fill it in.
 */
public final class RegisterTMUActivity extends BaseActivity {
    /**
     * Assigned in onCreate before setUpListeners and the first request, because every listener and
     * callback reads views through it.
     */
    private TextFormBinding binding;
    /**
     * Null until TmuTypeLoadCallback stores the parsed list; onTmuTypeSelected indexes it by
     * dropdown position, which matches only because this same list is handed to dropdownTwo.
     */
    private List<TMUType> tmuTypeList;
    /**
     * Starts as an empty list rather than null, and ClusterLoadCallback replaces it with each
     * parsed response.
     */
    private List<Cluster> clusterList = CollectionsKt.emptyList();
    /**
     * Null until the user picks a type or TmuTypeLoadCallback auto-selects the only one;
     * onClusterSelected, isClusterSelectionValid and buildRegistrationXml all dereference it.
     */
    private TMUType selectedType;
    /**
     * 0 stands for no cluster; it is reset to 0 on every type change and is sent as ClusterId "0"
     * for non-CTMU registrations.
     */
    private int selectedClusterId;

    /**
     * Each anonymous listener forwards to a static handler and passes the activity explicitly, so
     * the handlers can reach its private fields.
     */
    private final void setUpListeners() {
        this.binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RegisterTMUActivity.onSubmitClick(RegisterTMUActivity.this, view);
            }
        });
        this.binding.dropdownTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
                RegisterTMUActivity.onTmuTypeSelected(RegisterTMUActivity.this, adapterView, view, position, id);
            }
        });
        this.binding.dropdownOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
                RegisterTMUActivity.onClusterSelected(RegisterTMUActivity.this, adapterView, view, position, id);
            }
        });
    }

    /**
     * Validation runs before the network check, so field errors show even when offline; the &&
     * short-circuits, so the cluster check only runs once the type and member-count fields pass.
     */
    private static final void onSubmitClick(RegisterTMUActivity activity, View view) {
        if (activity.areRequiredFieldsFilled() && activity.isClusterSelectionValid()) {
            if (activity.isNetworkAvailable()) {
                activity.fetchTokenAndRegister();
            } else {
                activity.showNoInternetAlert();
            }
        }
    }

    /**
     * Reads the chosen type from tmuTypeList at the clicked position, then sets the code text and
     * layout by its code.
     */
    private static final void onTmuTypeSelected(RegisterTMUActivity activity, AdapterView adapterView, View view, int position, long j) {
        activity.selectedType = activity.tmuTypeList.get(position);
        TMUType type = activity.selectedType;
        // Example: a DTMU chosen by a user whose district id is 12 gives the code "DTMU/12".
        if (type.getCode().equals("DTMU")) {
            TextView textView = activity.binding.codeText;
            StringBuilder stringBuilder = new StringBuilder();
            textView.setText(stringBuilder.append(type.getCode()).append('/').append(activity.currentUser.getDistrictId()).toString());
        } else {
            // BTMU uses the user's getLbId value instead, e.g. lbId 340 gives "BTMU/340".
            if (type.getCode().equals("BTMU")) {
                TextView textView = activity.binding.codeText;
                StringBuilder stringBuilder = new StringBuilder();
                textView.setText(stringBuilder.append(type.getCode()).append('/').append(activity.currentUser.getLbId()).toString());
            } else {
                // CTMU cannot build its code until a cluster is chosen. It hides the container,
                // shows the cluster layout, and clears the code, the cluster id and the cluster
                // dropdown. It returns early, so applyDefaultVisibility does not undo this layout.
                if (type.getCode().equals("CTMU")) {
                    activity.binding.container.setVisibility(View.GONE);
                    activity.binding.titleText.setVisibility(View.VISIBLE);
                    activity.binding.layoutOne.setVisibility(View.VISIBLE);
                    activity.binding.labelThree.setVisibility(View.GONE);
                    activity.binding.codeText.setText("");
                    activity.selectedClusterId = 0;
                    activity.clearDropdown(activity.binding.dropdownOne);
                    return;
                }
                // Any other type code leaves the code text and views as they were.
                return;
            }
        }
        // Reached only for DTMU and BTMU, which share one layout; applyDefaultVisibility also
        // zeroes selectedClusterId so a cluster picked earlier under CTMU is not submitted.
        activity.applyDefaultVisibility();
    }

    /**
     * The position indexes clusterList, the same list given to dropdownOne. With selectedType CTMU
     * and cluster id 42, the code becomes "CTMU/42".
     */
    private static final void onClusterSelected(RegisterTMUActivity activity, AdapterView adapterView, View view, int position, long j) {
        activity.selectedClusterId = activity.clusterList.get(position).getClusterId();
        TextView textView = activity.binding.codeText;
        StringBuilder stringBuilder = new StringBuilder();
        textView.setText(stringBuilder.append(activity.selectedType.getCode()).append('/').append(activity.selectedClusterId).toString());
        // It shows the container that the CTMU selection hid.
        activity.binding.container.setVisibility(View.VISIBLE);
    }

    /**
     * Routes every error message through BaseActivity's option dialog with the error style and the
     * generic alert title.
     */
    private final void showAlert(String message) {
        showOptionDialog(getString(R.string.alert), message, SweetAlertDialog.ERROR_TYPE);
    }

    private final void showSuccessDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        String string = getString(R.string.tmu_registered_success);
        ConfirmDialog.AlertDialogCallback alertDialogCallback = new ConfirmDialog.AlertDialogCallback() {
            @Override
            public final void onAlertDialog(AlertDialogHandle alertDialogHandle) {
                RegisterTMUActivity.returnToManageTmu(RegisterTMUActivity.this, alertDialogHandle);
            }
        };
        // The dialog has an empty title; its callback closes the dialog and leaves this screen.
        confirmDialog.show("", string, ConfirmDialog.SUCCESS_TYPE, alertDialogCallback);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing ManageTMUActivity to the front and removes the
     * activities above it, and finish() removes this screen as well.
     */
    private static final void returnToManageTmu(RegisterTMUActivity activity, AlertDialogHandle alertDialogHandle) {
        if (alertDialogHandle != null) {
            alertDialogHandle.dismiss();
        }
        Intent intent = new Intent(activity, ManageTMUActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    private final void fetchTokenAndRegister() {
        // Progress is shown through appConfig here and dismissed through the same object by
        // RegisterCallback, via getProgressDialog; the loaders instead pair showProgress with
        // hideProgress.
        this.appConfig.showProgress(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), new LoginHelper.LoginCallback() {
            @Override
            public final void onTokenReady(String token) {
                RegisterTMUActivity.submitRegistration(RegisterTMUActivity.this, token);
            }
        });
    }

    private static final void submitRegistration(RegisterTMUActivity activity, String token) {
        // The XML is built only once the token arrives, so it reflects the form as it stands at
        // that moment.
        ApiRequests.insertTmuDetails("Bearer " + token, activity.buildRegistrationXml(), new RegisterCallback(activity));
    }

    /**
     * Returns true only when FormValidator reports no errors for the type dropdown (required) and
     * the member-count field (IntRangeValidator).
     */
    private final boolean areRequiredFieldsFilled() {
        Validator[] validators = new Validator[2];
        MaterialAutoCompleteTextView materialAutoCompleteTextView = this.binding.dropdownTwo;
        validators[0] = new RequiredValidator(materialAutoCompleteTextView);
        TextInputEditText textInputEditText = this.binding.editText;
        validators[1] = new IntRangeValidator(textInputEditText);
        return !FormValidator.hasErrors(validators);
    }

    /**
     * The DTMU and BTMU layout: cluster title and dropdown hidden, container shown, and labelThree
     * showing the user's display name in the cluster's place.
     */
    private final void applyDefaultVisibility() {
        this.selectedClusterId = 0;
        this.binding.titleText.setVisibility(View.GONE);
        this.binding.layoutOne.setVisibility(View.GONE);
        this.binding.container.setVisibility(View.VISIBLE);
        this.binding.labelThree.setVisibility(View.VISIBLE);
        this.binding.labelThree.setText(this.currentUser.getDisplayName());
    }

    /**
     * Only CTMU needs a cluster, so every other type passes without inspecting dropdownOne.
     */
    private final boolean isClusterSelectionValid() {
        boolean isValid = true;
        if (this.selectedType.getCode().equals("CTMU")) {
            MaterialAutoCompleteTextView materialAutoCompleteTextView = this.binding.dropdownOne;
            if (FormValidator.hasErrors(new RequiredValidator(materialAutoCompleteTextView))) {
                isValid = false;
            }
        }
        return isValid;
    }

    /**
     * Fetches the clusters for the user's getLbId value; ClusterLoadCallback hides the progress
     * shown here.
     */
    private final void loadClusters() {
        showProgress(this, getString(R.string.please_wait));
        LoginHelper.refreshSession(this, new LoginHelper.LoginCallback() {
            @Override
            public final void onTokenReady(String token) {
                RegisterTMUActivity.requestClusters(RegisterTMUActivity.this, token);
            }
        });
    }

    private static final void requestClusters(RegisterTMUActivity activity, String token) {
        ApiRequests.getClusterListByLb("Bearer " + token, activity.currentUser.getLbId(), new ClusterLoadCallback(activity));
    }

    /**
     * First request made by the screen; TmuTypeLoadCallback hides this progress and decides
     * whether clusters must be loaded too.
     */
    private final void loadTmuTypes() {
        showProgress(this, getString(R.string.please_wait));
        LoginHelper.refreshSession(this, new LoginHelper.LoginCallback() {
            @Override
            public final void onTokenReady(String token) {
                RegisterTMUActivity.requestTmuTypes(RegisterTMUActivity.this, token);
            }
        });
    }

    private static final void requestTmuTypes(RegisterTMUActivity activity, String token) {
        ApiRequests.getTmuTypeByOfficeType("Bearer " + token, activity.currentUser.getOfficeTypeIdId(), new TmuTypeLoadCallback(activity));
    }

    // Builds the registration request as a single ROOT element with attributes.
    private final String buildRegistrationXml() {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter stringWriter = new StringWriter();
        // Example output for DTMU in district 12 with 25 members: a single ROOT element whose
        // ClusterId is "0", TMU_Code is "DTMU/12" and MembersTobeRegistered is "25".
        try {
            xmlSerializer.setOutput(stringWriter);
            // No startDocument call precedes this, so no XML declaration is written and the string
            // begins with the ROOT tag.
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.attribute("", "TMU_TypeId", String.valueOf(this.selectedType.getTypeId()));
            xmlSerializer.attribute("", "OfficeId", String.valueOf(this.currentUser.getOfficeId()));
            xmlSerializer.attribute("", "DistrictId", String.valueOf(this.currentUser.getDistrictId()));
            xmlSerializer.attribute("", "LBID", String.valueOf(this.currentUser.getLbId()));
            xmlSerializer.attribute("", "ClusterId", String.valueOf(this.selectedClusterId));
            // TMU_Code is copied from the displayed text, so the server receives the same code the
            // user saw.
            xmlSerializer.attribute("", "TMU_Code", this.binding.codeText.getText().toString());
            xmlSerializer.attribute("", "MembersTobeRegistered", String.valueOf(this.binding.editText.getText()));
            xmlSerializer.attribute("", "InsertBy", String.valueOf(this.currentUser.getUserId()));
            xmlSerializer.attribute("", "InsertIp", getDeviceIpAddress());
            xmlSerializer.endTag("", "ROOT");
            // endDocument closes any open tags and flushes the serializer into the StringWriter;
            // without it the output could be incomplete.
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringWriter.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_register_tmuactivity);
        setupToolbar(false);
        setUpListeners();
        // Only TMU types are requested here; clusters are requested from TmuTypeLoadCallback once
        // the types are known.
        loadTmuTypes();
    }

    /**
     * Handles the TMU type response: it fills dropdownTwo, auto-selects a single type, and starts
     * the cluster request when it may be needed.
     */
    public static final class TmuTypeLoadCallback implements ApiCallback {
        final RegisterTMUActivity activity;

        TmuTypeLoadCallback(RegisterTMUActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(JsonObject jsonObject) {
            Log.e("TAG", "onSuccess: " + jsonObject);
            try {
                // Progress is hidden first, so it closes even if parsing throws below.
                this.activity.hideProgress();
                if (jsonObject != null) {
                    String result = jsonObject.get("Result").getAsString();
                    // A null body or a Result other than "00" leaves the dropdown empty and shows
                    // the user nothing.
                    if (result != null && result.equals("00")) {
                        JsonArray asJsonArray = jsonObject.get("Data").getAsJsonArray();
                        // The TypeToken subclass keeps the generic List type at runtime, which
                        // Gson needs to build TMUType objects instead of maps.
                        Type type = new TmuTypeListTypeToken().getType();
                        RegisterTMUActivity.setTmuTypeList(this.activity, new Gson().fromJson(asJsonArray, type));
                        List types = RegisterTMUActivity.getTmuTypeList(this.activity);
                        if (!types.isEmpty()) {
                            MaterialAutoCompleteTextView materialAutoCompleteTextView = RegisterTMUActivity.getBinding(this.activity).dropdownTwo;
                            this.activity.setDropdownItems(materialAutoCompleteTextView, types);
                            // With exactly one type it is selected without a user click. setText
                            // with false skips filtering, and no item-click event fires, so
                            // onTmuTypeSelected does not run. The DTMU code and layout are
                            // therefore set by hand below. Other types are passed to
                            // onTmuTypeSelected directly, and CTMU also loads clusters.
                            if (types.size() == 1) {
                                RegisterTMUActivity.setSelectedType(this.activity, (TMUType) types.get(0));
                                AutoCompleteTextView autoCompleteTextView = RegisterTMUActivity.getBinding(this.activity).dropdownTwo;
                                autoCompleteTextView.setText(((TMUType) types.get(0)).getTypeHi(), false);
                                TMUType selectedType = RegisterTMUActivity.getSelectedType(this.activity);
                                if (selectedType.getCode().equals("DTMU")) {
                                    TextView textView = RegisterTMUActivity.getBinding(this.activity).codeText;
                                    StringBuilder stringBuilder = new StringBuilder();
                                    textView.setText(stringBuilder.append(selectedType.getCode()).append('/').append(RegisterTMUActivity.getUser(this.activity).getDistrictId()).toString());
                                    RegisterTMUActivity.applyDefaultVisibility(this.activity);
                                } else {
                                    // This call works with a zero position because the list holds
                                    // exactly one element, so tmuTypeList.get(0) is the type just
                                    // selected.
                                    RegisterTMUActivity.onTmuTypeSelected(this.activity, null, null, 0, 0L);
                                    if (selectedType.getCode().equals("CTMU")) {
                                        RegisterTMUActivity.loadClusters(this.activity);
                                    }
                                }
                            } else {
                                // With several types, clusters are fetched in advance, so the list
                                // is ready if the user later picks CTMU.
                                RegisterTMUActivity.loadClusters(this.activity);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("TAG", "onSuccess: " + e.getMessage());
            }
        }

        @Override
        public void onFailure(Throwable t) {
            Log.e("TAG", "onSuccess: " + (t != null ? t.getMessage() : null));
            this.activity.hideProgress();
        }

        public static final class TmuTypeListTypeToken extends TypeToken<List<? extends TMUType>> {
            TmuTypeListTypeToken() {
            }
        }
    }

    /**
     * Handles the cluster response; it only fills dropdownOne, and the code is built later in
     * onClusterSelected.
     */
    public static final class ClusterLoadCallback implements ApiCallback {
        final RegisterTMUActivity activity;

        ClusterLoadCallback(RegisterTMUActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(JsonObject jsonObject) {
            Log.e("TAG", "onSuccess: " + jsonObject);
            // Hidden before the null check, so the progress closes even for a null body.
            this.activity.hideProgress();
            if (jsonObject != null) {
                try {
                    String result = jsonObject.get("Result").getAsString();
                    if (result != null && result.equals("00")) {
                        JsonArray asJsonArray = jsonObject.get("Data").getAsJsonArray();
                        Type type = new ClusterListTypeToken().getType();
                        // The parsed list replaces clusterList even when empty, but an empty list
                        // leaves dropdownOne's items untouched.
                        RegisterTMUActivity.setClusterList(this.activity, new Gson().fromJson(asJsonArray, type));
                        if (!RegisterTMUActivity.getClusterList(this.activity).isEmpty()) {
                            MaterialAutoCompleteTextView materialAutoCompleteTextView = RegisterTMUActivity.getBinding(this.activity).dropdownOne;
                            this.activity.setDropdownItems(materialAutoCompleteTextView, RegisterTMUActivity.getClusterList(this.activity));
                        }
                    }
                } catch (Exception e) {
                    Log.e("TAG", "onSuccess: " + e.getMessage());
                }
            }
        }

        @Override
        public void onFailure(Throwable th) {
            this.activity.hideProgress();
            Log.e("TAG", "onSuccess: " + (th != null ? th.getMessage() : null));
        }

        public static final class ClusterListTypeToken extends TypeToken<List<? extends Cluster>> {
            ClusterListTypeToken() {
            }
        }
    }

    /**
     * Handles the registration response and always dismisses the progress that
     * fetchTokenAndRegister opened.
     */
    public static final class RegisterCallback implements ApiCallback {
        final RegisterTMUActivity activity;

        RegisterCallback(RegisterTMUActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(JsonObject jsonObject) {
            Log.e("result", jsonObject + " kk");
            RegisterTMUActivity.getProgressDialog(this.activity).dismissProgress();
            try {
                String result = jsonObject.get("Result").getAsString();
                String message = jsonObject.get("Message").getAsString();
                // The comparison ignores case, unlike the "00" checks in the loading callbacks.
                if (StringsKt.equals(result, "00", true)) {
                    RegisterTMUActivity.showSuccessDialog(this.activity);
                } else {
                    // The server's Message text is shown as the error for any other Result.
                    RegisterTMUActivity.showError(this.activity, message);
                }
            } catch (Exception e) {
                // A missing Result or Message field lands here, and the exception's message is
                // shown instead.
                RegisterTMUActivity.showError(this.activity, e.getMessage());
            }
        }

        @Override
        public void onFailure(Throwable th) {
            RegisterTMUActivity.getProgressDialog(this.activity).dismissProgress();
            // Transport failures show the Throwable's message in the same alert.
            RegisterTMUActivity.showError(this.activity, th.getMessage());
        }
    }

    // Accessors used by the API callbacks.
    public static final TextFormBinding getBinding(RegisterTMUActivity activity) {
        return activity.binding;
    }

    public static final List getClusterList(RegisterTMUActivity activity) {
        return activity.clusterList;
    }

    public static final void setClusterList(RegisterTMUActivity activity, List list) {
        activity.clusterList = list;
    }

    /**
     * Returns appConfig, the same helper that fetchTokenAndRegister used to show progress.
     */
    public static final ProgressDialogHelper getProgressDialog(RegisterTMUActivity activity) {
        return activity.appConfig;
    }

    public static final TMUType getSelectedType(RegisterTMUActivity activity) {
        return activity.selectedType;
    }

    public static final void setSelectedType(RegisterTMUActivity activity, TMUType type) {
        activity.selectedType = type;
    }

    public static final List getTmuTypeList(RegisterTMUActivity activity) {
        return activity.tmuTypeList;
    }

    /**
     * Takes a raw List straight from Gson, so the element type rests on TmuTypeListTypeToken.
     */
    public static final void setTmuTypeList(RegisterTMUActivity activity, List list) {
        activity.tmuTypeList = list;
    }

    public static final User getUser(RegisterTMUActivity activity) {
        return activity.currentUser;
    }

    public static final void showSuccessDialog(RegisterTMUActivity activity) {
        activity.showSuccessDialog();
    }

    /**
     * Gives the callbacks access to the private loader, so they can chain the cluster request
     * after the types arrive.
     */
    public static final void loadClusters(RegisterTMUActivity activity) {
        activity.loadClusters();
    }

    public static final void applyDefaultVisibility(RegisterTMUActivity activity) {
        activity.applyDefaultVisibility();
    }

    /**
     * The callbacks' single route for error messages, shown through showAlert.
     */
    public static final void showError(RegisterTMUActivity activity, String message) {
        activity.showAlert(message);
    }
}
