/*
 * Collects and submits a fund entry for one activity of an action plan. onCreate reads the
 * activity, the plan and the type, then loads the sub activity dropdown; that response chains to
 * loading the fund head dropdown. The unit and cost text watchers keep the total field equal to
 * units times cost. On submit, onSubmitClicked validates the fields in a fixed order and checks
 * the network. It then refreshes the login session and posts the XML built by buildXmlPayload with
 * the new token, and SaveResponseCallback handles the reply. The dropdown listeners record the
 * selected sub activity and fund head ids, which the payload reads.
 */
package in.nic.bhopal.sbmodf.activity.slwm.work_mgmt.activity_entry;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.util.LoginHelper;
import app.util.NetworkUtils;

import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.slwm.model.ActionPlanDetail;
import in.nic.bhopal.sbmodf.activity.slwm.model.ActivityDetail;
import in.nic.bhopal.sbmodf.activity.slwm.model.ActivitySubType;
import in.nic.bhopal.sbmodf.activity.slwm.model.FundType;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.validation.RequiredValidator;

import form.FormValidator;

import org.xmlpull.v1.XmlSerializer;

import app.databinding.FormInputBinding2;
import app.network2.ApiCallback;
import app.network2.ApiRequests;

import com.google.gson.reflect.TypeToken;

public class AddFundInActivity extends BaseActivity {

    FormInputBinding2 binding;
    private ActivityDetail activityDetail;
    private List<ActivitySubType>subActivityTypes;
    private List<FundType>fundTypes;
    private int type;
    private ActionPlanDetail actionPlanDetail;
    /**
     * selectedSubActivityId stays 0 when no sub activity is picked or none exist.
     * selectedFundHeadId has the int default of 0 until a fund head is picked.
     */
    private int selectedSubActivityId=0, selectedFundHeadId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_add_fund_in);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        subActivityTypes=new ArrayList<>();
        fundTypes=new ArrayList<>();
        Bundle extras=getIntent().getExtras();
        if(extras!=null){
            activityDetail=(ActivityDetail)extras.getSerializable("activityDetail");
            actionPlanDetail=(ActionPlanDetail)extras.getSerializable("actionPlanDetail");
            type=extras.getInt("type");
            // The title and the chained loads run only when extras are present, while the
            // listeners are attached in every case.
            showActivityType();
            loadSubActivityTypes();
        }
        setupListeners();

    }

    private void setupListeners() {
        binding.submitButton.setOnClickListener(this::onSubmitClicked);
        binding.dropdownSecond.setOnItemClickListener(this::onSubActivitySelected);
        binding.dropdownFirst.setOnItemClickListener(this::onFundHeadSelected);
        // editThird holds the cost per unit; any change recomputes the total.
        binding.editThird.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTotalCost();
            }
        });
        // editFirst holds the number of units; any change recomputes the total as well.
        binding.editFirst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                updateTotalCost();
            }
        });
    }

    private void showActivityType() {
        binding.titleText.setText(activityDetail.getActivityType());
    }

    /**
     * Assumes the field's parent's parent is a TextInputLayout; the cast throws ClassCastException
     * if the layout nests the field differently.
     */
    private void showFieldError(EditText v, String error) {
        ((TextInputLayout) v.getParent().getParent()).setErrorEnabled(true);
        ((TextInputLayout) v.getParent().getParent()).setError(error);
    }
/**
 * Package-private so SaveResponseCallback can show the server message and close this screen.
 */
final void showMessageAndMaybeFinish(String message, boolean finish) {
    Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
        if (finish) finish();
    }
    /**
     * Clears editSecond unless both fields pass the required check and both parse to positive
     * numbers. For example, cost 250 and units 4 give 1000. A parse failure leaves the value at 0,
     * which also clears the total.
     */
    private void updateTotalCost() {
        final String strCost = Objects.requireNonNull(binding.editThird.getText()).toString().trim();
        final String strUnit = Objects.requireNonNull(binding.editFirst.getText()).toString().trim();

        long valCost = 0,valUnit=0;
        if(isFieldFilled(binding.editThird) && isFieldFilled(binding.editFirst)) {
            try {
                valCost = Long.parseLong(strCost);
            } catch (Exception e) {
            }

            try {
                valUnit = Integer.parseInt(strUnit);
            } catch (Exception e) {
            }

            if (valCost > 0 && valUnit > 0) {
                // The product is computed in long arithmetic, so a large cost does not wrap at int
                // range.
                binding.editSecond.setText(String.valueOf(valUnit * valCost));
            } else
                binding.editSecond.setText("");
        }
        else
        {
            binding.editSecond.setText("");
        }

    }

    private boolean isFieldFilled(EditText v) {
        // True when the RequiredValidator finds no errors for the field. Submit also passes the
        // two dropdowns here, so they are EditText subclasses.
        return !FormValidator.hasErrors(new RequiredValidator(v));
    }

    private void clearFieldError(EditText v) {
        ((TextInputLayout) v.getParent().getParent()).setErrorEnabled(false);
        ((TextInputLayout) v.getParent().getParent()).setError(null);
    }


    /**
     * Loads the sub activity types of the activity type, then chains to
     * {@link #loadFundTypes()}. Hides the sub activity dropdown when
     * there are none.
     */
    private void loadSubActivityTypes()
    {

        // Callback outcomes: a null result or any exception shows a toast and finishes the screen.
        // A non-"00" Result keeps the empty list from onCreate, so the sub activity dropdown is
        // hidden.
        Log.e("getActivityType_ID",activityDetail.getActivityType_ID()+"");
        ApiRequests.getSubActivityMasterByActivity(activityDetail.getActivityType_ID(), new ApiCallback() {
            @Override
            public void onSuccess(JsonObject result) {
                Log.e("activity type",result +" k");
                try {
                    String message;
                    if (result != null) {
                        String Result = result.get("Result").getAsString();
                        message = result.get("Message").getAsString();
                        if (Result.equalsIgnoreCase("00")) {
                            Gson gson = new Gson();
                            JsonElement jsonArray = result.get("Rows").getAsJsonArray();
                            if (jsonArray != null) {
                                 subActivityTypes= gson.fromJson(jsonArray + "", new TypeToken<List<ActivitySubType>>() {}.getType());
                            }
                        }
                        if(subActivityTypes!=null&&subActivityTypes.size()>0){
                            setDropdownItems(binding.dropdownSecond,subActivityTypes);
                        }
                        else {
                            binding.dropdownSecondLayout.setVisibility(View.GONE);
                        }
                        // Fund heads are loaded only after this response, and for every non-null
                        // result, so they never load if this call fails.
                        loadFundTypes();
                    }
                else{
                    showMessageAndMaybeFinish(getString(R.string.noInfoAvailable),true);
                }
                } catch (Exception e) {
                    showMessageAndMaybeFinish(e.getMessage(),true);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showMessageAndMaybeFinish(t.getMessage(),true);
            }
        });


    }
    private void loadFundTypes()
    {
        ApiRequests.getFundHeadsByActivity(activityDetail.getActivityType_ID(), new ApiCallback() {
            @Override
            public void onSuccess(JsonObject result) {
                Log.e("fund Head",result +" kkk");
                try {
                    String message;
                    if (result != null) {
                        String Result = result.get("Result").getAsString();
                        message = result.get("Message").getAsString();
                        if (Result.equalsIgnoreCase("00")) {
                            Gson gson = new Gson();
                            JsonElement jsonArray = result.get("Rows").getAsJsonArray();
                            if (jsonArray != null) {
                                fundTypes = gson.fromJson(jsonArray + "", new TypeToken<List<FundType>>() {}.getType());
                            }
                            // An empty fund head list leaves the dropdown empty but visible.
                            // Submit then stops at the fund head required check.
                            if(fundTypes!=null&&fundTypes.size()>0){
                                setDropdownItems(binding.dropdownFirst,fundTypes);
                            }
                        }
                    }
                    else{
                        // A null result closes the screen, as it does for sub activities; a
                        // non-"00" Result does nothing.
                        showMessageAndMaybeFinish(getString(R.string.noInfoAvailable),true);
                    }
                } catch (Exception e) {
                    showMessageAndMaybeFinish(e.getMessage(),true);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showMessageAndMaybeFinish(t.getMessage(),true);
            }
        });

    }

    /**
     * Reads the three numeric fields and builds the XML payload for
     * saving the fund entry.
     */
    private String buildXmlPayload() {
        final String strCost = Objects.requireNonNull(binding.editThird.getText()).toString().trim();
        final String strUnit = Objects.requireNonNull(binding.editFirst.getText()).toString().trim();
        final String strTotal = Objects.requireNonNull(binding.editSecond.getText()).toString().trim();
        // Produces one ROWS element inside ROOT, with all fields as attributes, and no XML
        // declaration because startDocument is not called.
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "ActivityID", String.valueOf(activityDetail.getActivityDetailsID()));
            serializer.attribute("", "SubActivityID", String.valueOf(selectedSubActivityId));
            serializer.attribute("", "FundHeadID", String.valueOf(selectedFundHeadId));
            serializer.attribute("", "Unit", strUnit);
            serializer.attribute("", "UnitCost", strCost);
            serializer.attribute("", "TotalCost", strTotal);
            serializer.attribute("", "InsertBy", String.valueOf(currentUser.getUserId()));
            serializer.attribute("", "InsertIP", getDeviceIpAddress());
            // Dereferences actionPlanDetail, which must have been passed in non-null by the list
            // screen.
            serializer.attribute("", "VillageID", String.valueOf(actionPlanDetail.getVillageID()));
            serializer.attribute("", "AP_TypeID", String.valueOf(type));
            serializer.attribute("", "GPID", String.valueOf(actionPlanDetail.getGPID()));
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            // endDocument closes open tags and flushes the serializer, so the writer holds the
            // full document when read below.
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    /**
     * Sends the fund entry, passing the token as a bearer authorization.
     */
    private void postFundRequest(String token) {
        // The token arrives from LoginHelper.refreshSession and is sent with a "Bearer " prefix.
        ApiRequests.insertActionPlanActivityFundDetails("Bearer "+token, buildXmlPayload(), new SaveResponseCallback(this));
    }

    private void onSubmitClicked(View v) {
        final String strCost = Objects.requireNonNull(binding.editThird.getText()).toString().trim();
        final String strUnit = Objects.requireNonNull(binding.editFirst.getText()).toString().trim();



            // The sub activity is required only when the list loaded at least one entry, because
            // the dropdown is hidden otherwise.
            if(subActivityTypes!=null&&subActivityTypes.size()>0) {
                if (!isFieldFilled(binding.dropdownSecond)) {
                    return;
                }
            }
            if (!isFieldFilled(binding.dropdownFirst)) {
                return;
            }

            // Cost is validated before units. Each failure sets that field's error and returns, so
            // only the first invalid field is flagged.
            if (!isFieldFilled(binding.editThird)) {
                return;
            }

            long valCost = 0;
            int valUnit=0;
            try {
                valCost = Long.parseLong(strCost);
            } catch (Exception e) {
                showFieldError(binding.editThird,getString(R.string.invalid_cost_per_unit));
                return;
            }

            // A cost of zero or less is rejected; a valid cost clears any earlier error on the
            // field.
            if (valCost <= 0) {
                showFieldError(binding.editThird, getString(R.string.provide_valid_cost));
                return;
            } else {
                clearFieldError(binding.editThird);
            }

            if (!isFieldFilled(binding.editFirst)) {
                return;
            }

            try {
                valUnit = Integer.parseInt(strUnit);
            } catch (Exception e) {
                showFieldError(binding.editFirst,getString(R.string.invalid_no_of_unit));
                return;
            }

            if (valUnit <= 0) {
                showFieldError(binding.editFirst,getString(R.string.provide_valid_no_of_unit));
                return;
            } else
            {
                // Unit limits depend on the activity type. Type 4 is capped by the plan's
                // household count: with 30 households, 35 units fail and the error text includes
                // 30. Types 12 and 17 have no cap. All other types are capped by the activity's
                // MaxUnitAllowed.
                if(activityDetail.getActivityType_ID()==4)
                {
                    if(actionPlanDetail.getMasterVW_Households()<valUnit)
                    {
                        showFieldError(binding.editFirst,getString(R.string.maximum_no_of_unit)+" "+actionPlanDetail.getMasterVW_Households()+" "+getString(R.string.allowed));
                        return;
                    }
                }
                else   if(activityDetail.getActivityType_ID()==12||activityDetail.getActivityType_ID()==17){
                    clearFieldError(binding.editFirst);
                }
                else
                if(activityDetail.getMaxUnitAllowed()<valUnit)
                {
                    showFieldError(binding.editFirst,getString(R.string.maximum_no_of_unit)+" "+activityDetail.getMaxUnitAllowed()+" "+getString(R.string.allowed));
                    return;
                }
            }
            // The total is recomputed here instead of trusting editSecond, so the payload matches
            // the validated numbers. For example, 4 units at 250 give 1000.
            long total=valUnit*valCost;
            binding.editSecond.setText(String.valueOf(total));


            if (NetworkUtils.isNetworkAvailable(this)) {
                requestTokenAndSubmit();
            } else {
                Toast.makeText(this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }



    }

    private void requestTokenAndSubmit() {
        // The progress dialog shown here is hidden by SaveResponseCallback on both success and
        // failure.
        appConfig.showProgressDialog(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), this::postFundRequest);
    }

    private void onSubActivitySelected(AdapterView<?> parent, View v, int pos, long rowId) {
        // Assumes the dropdown positions match the list order passed to setDropdownItems.
        selectedSubActivityId = subActivityTypes.get(pos).getSubActivityID();
    }

    private void onFundHeadSelected(AdapterView<?> parent, View v, int pos, long rowId) {
        // The fund head id sent in the payload is the selected item's BudgetHeadID.
        selectedFundHeadId = fundTypes.get(pos).getBudgetHeadID();
    }
}
