/*
 * Lets the user pick a district and then lists that district's contact persons, alongside fixed
 * department contact details. onCreate binds the layout and ViewModel, wires the pull-to-refresh
 * and dropdown listeners, and calls loadDistricts. loadDistricts fills the dropdown and publishes
 * the fixed details to the ViewModel. Choosing a district stores it in selectedDistrict and runs
 * loadContactInfo. That method refreshes the session, then sends a Volley GET whose reply
 * ContactRequestCallback parses and passes to showContacts.
 */
package in.nic.bhopal.sbmodf.activity.contact_us;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import masterdata.LoadCallback;

import adapter.ContactPersonAdapter;

import app.databinding.SearchListBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.common_db.model.District;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import app.press.ApiCallback;

import app.lookup.DistrictLoader;

import model.ContactPerson;
import model.ContactPersonViewModel;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import app.util.ApiEndpoint;
import app.util.ApiUrls;
import app.util.DropdownUtils;
import app.util.ListTypeToken;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import java.util.List;
import java.util.Map;

public class ContactUsActivity extends BaseActivity implements ApiCallback {
   public static final String TAG = "ContactUsActivity";

    /**
     * Filled by loadDistricts. Dropdown positions index straight into this list.
     */
    private List<District> districts;
    /**
     * Must be set before loadContactInfo runs, because buildContactRequest reads its id.
     * onDistrictSelected sets it first.
     */
    private District selectedDistrict;
    private ContactPersonViewModel viewModel;
    SearchListBinding binding;
    private ContactUsInfo contactInfo;

    private void loadContactInfo() {
        // Show loading indicator
        appConfig.show(this, getString(R.string.please_wait), false);
        // Refresh session token
        LoginHelper.refreshSession(this, token -> fetchContactInfo(token));
    }
    /**
     * The district id goes in the URL path; for example, id 12 gives contactPersonDetailsUrl +
     * "/12".
     */
    private RequestData buildContactRequest(String token) {

        // Configure API request with request details and credentials
        return RequestData.createWithParams(
                ApiUrls.contactPersonDetailsUrl +"/"+selectedDistrict.getId(),
                RequestData.HttpMethod.GET,
                new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        // Returned empty: the GET sends no parameters beyond the path.
                        Map<String, Object> params = new ArrayMap<>();

                        return params;
                    }
                }
        );
    }


    private void fetchContactInfo(String token) {
        // Builds the request with a fresh token each time, then sends it immediately with call().
        RequestFactory.createWithCallback(
                        BaseRequest.HttpLibrary.Volley,
                        this,
                        buildContactRequest(token),
                        new ContactRequestCallback(this))
                .call();
    }


    /**
     * Reports back through the activity reference it is given, rather than relying on the inner
     * class's implicit outer instance.
     */
    class ContactRequestCallback implements RequestCallback {

        final ContactUsActivity activity;

        ContactRequestCallback(ContactUsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(String error) {
            activity.appConfig.dismiss();
            MessageUtils.showHtmlSnackbar(activity.rootView, error);
        }

        @Override
        public void onSuccess(String response) {
            activity.appConfig.dismiss();
            try {
                // If parsing fails, the catch shows the raw response text in the snackbar instead.
                ResponseEntity responsEntity=  ListTypeToken.fromJson(response, ResponseEntity.class);
                // An unsuccessful entity shows the server's message, and the current list is left
                // unchanged.
                if (!responsEntity.isSuccess()){
                    MessageUtils.showHtmlSnackbar(activity.rootView, responsEntity.getMsg());
                }else {
                    List<ContactPerson> employees = ListTypeToken.fromJsonList(responsEntity.getData(), ContactPerson.class);
                    activity.showContacts(employees);

                }

            } catch (Exception e) {
                e.printStackTrace();
                MessageUtils.showHtmlSnackbar(activity.rootView, response);
            }
        }
    }

    private void setupViews() {
        // Pull-to-refresh reloads districts and the fixed contact details. The spinner is stopped
        // by publishContactInfo at the end of loadDistricts.
        binding.refreshLayout.setOnRefreshListener(() -> {
            loadDistricts();
        });
        binding.refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
    }
    /**
     * A non-empty list gets a new adapter. When ListUtils reports the list empty, the adapter
     * stays null, which clears contacts left from a previously chosen district.
     */
    final void showContacts(List<ContactPerson> employees) {

        ContactPersonAdapter contactPersonAdapter = null;
        if(!ListUtils.isListEmpty(employees)) {
             contactPersonAdapter = new ContactPersonAdapter(employees, getApplicationContext());

            binding.recyclerView.setAdapter(contactPersonAdapter);
        }else{
            binding.recyclerView.setAdapter(contactPersonAdapter);
        }
    }
    private void loadDistricts() {

        DistrictLoader loader = new DistrictLoader(this);

        // On success the dropdown is rebuilt from the same list stored in districts, which keeps
        // positions aligned for onDistrictSelected.
        loader.load(new LoadCallback<List<District>>() {
            @Override
            public void onSuccess(List<District> array) {
                districts = array;
                DropdownUtils.setDropdownItems(getApplicationContext(), binding.filterDropdown, districts);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });

        // Built only from string resources, so these details are the same whichever district is
        // chosen.
        contactInfo = ContactUsInfo.builder()
                .department(getString(R.string.sbm_department))
                .address(getString(R.string.sbm_address))
                .phone(getString(R.string.sbm_phone))
                .email(getString(R.string.sbm_email))
                .build();

        publishContactInfo();
    }

    private void publishContactInfo() {

        if (contactInfo != null)
            viewModel.setContactPerson(contactInfo);

        // Runs right after loader.load returns, so it does not wait for the district callback
        // before stopping the refresh spinner.
        binding.refreshLayout.setRefreshing(false);
    }

    private void setupDistrictListener() {

        binding.filterDropdown.setOnItemClickListener((parent, view, position, id) -> onDistrictSelected(parent, view, position, id));
    }

    private void onDistrictSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is used as an index into districts; this holds only while the dropdown
        // items come from that list.
        selectedDistrict = districts.get(position);
        loadContactInfo();
    }


    @Override
    public void onSuccess(String tag, ApiEndpoint endpoint) {

    }

    /**
     * Logs the finished endpoint's name and hides progress for ApiCallback requests; onSuccess
     * above does nothing.
     */
    @Override
    public void onResult(Object result, ApiEndpoint endpoint) {
        Log.i(TAG , "completed-"+endpoint.name());
        hideProgress();
    }

    @Override
    public void onFailure(String error) {

        Log.i(TAG , "error-"+error);
        hideProgress();
        showToast(error);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        binding.executePendingBindings();

        binding.setLifecycleOwner(this);
        // Must be assigned before loadDistricts, because publishContactInfo passes contactInfo to
        // this ViewModel.
        viewModel = new ViewModelProvider(this).get(ContactPersonViewModel.class);

        binding.setViewModel(viewModel);
        // Stored for the snackbars shown by the request callback and the district loader.
        rootView = binding.getRoot();
        setupToolbar(false);
       setupViews();
        setupDistrictListener();
        loadDistricts();

    }




}
