/*
 * Collects one community-level IEC activity record for the current village, then uploads it or
 * stores it on the device. onCreate binds the form, starts a location fetch, wires the listeners
 * and loads activity types. Picking a type may load sub-types, and the image picker sheet fills
 * photoPaths. Saving validates the form and shows the built detail in LWMCommunityPreviewActivity.
 * Only when that screen returns RESULT_OK for request 1002 is a fresh detail built and sent as a
 * multipart post whose reply UploadCallback handles; offline, the detail is stored locally, marked
 * not uploaded.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_community_level;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.util.ApiUrls;
import app.util.DateUtils;
import app.util.EditTextParser;
import app.util.FileUtils;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.ActivitySubType;
import in.nic.bhopal.sbmodf.db.model.ActivityType;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import masterdata.ActivitySubTypeLoader;
import masterdata.ActivityTypeLoader;
import masterdata.LoadCallback;

import app.validation.RequiredValidator;

import form.FormValidator;

import location.LocationFetcher;

import org.xmlpull.v1.XmlSerializer;

import app.databinding.SearchFormBinding2;

import app.imagepicker.ImagePickerSheet;

import adapter.CapturedPreviewAdapter;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import multipart.MultipartRequest;

import village.VillageEntranceActivity2;

public class LWMCommunityLevelActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    SearchFormBinding2 binding;
    /**
     * Filled by the loaders. Dropdown positions index straight into these lists, so the lists must
     * keep the order of the items handed to setDropdownItems.
     */
    List<ActivityType> activityTypes;
    List<ActivitySubType> subActivityTypes;
    /**
     * Set from dropdown picks. subActivityId keeps its earlier value when the type changes, and
     * buildDetail copies it only while requiresSubActivity() holds.
     */
    int activityId, subActivityId;
    /**
     * Holds picked photo paths in pick order. The add card hides at two entries, validation needs
     * at least two, and buildDetail reads indexes 0 and 1.
     */
    List<String> photoPaths = new ArrayList<>();

    /**
     * categoryId and levelId are fixed for this screen. Both are passed to the type loaders and
     * stored on every detail built.
     */
    int categoryId = 3;
    int levelId = 2;

    // Only activity type 13 asks for a sub-activity type
    private boolean requiresSubActivity() {
        return activityId ==13;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        binding = DataBindingUtil.setContentView( this, R.layout.activity_lwm_community_level );
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        setupListeners();
        loadActivityTypes();
    }

    /**
     * Appends the picked path and rebuilds the preview list, which also hides the add card once
     * two photos are held.
     */
    private void addPhoto(String photoPath) {
        photoPaths.add( photoPath );
        setupPhotoList();
    }

    private void updateLocation(Location location) {
        // Stores the fix in the inherited latitude and longitude fields. buildDetail reads
        // whatever they hold at build time, so if no fix has arrived, their earlier values are
        // sent.
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
    }

    private void removePhoto(CapturedPreviewAdapter adapter, int position) {
        // position is an int, so List.remove(int) drops the entry at that index rather than a
        // matching string. Notifying the adapter is enough because it wraps this same list.
        photoPaths.remove( position );
        adapter.notifyDataSetChanged();
        // Shows the add card again once fewer than two photos remain.
        updateAddPhotoButton();
    }

    private void postDetailRequest(IECActivityDetail pendingDetail, final String token) {
        // The request carries the just-refreshed token and the detail built at submit time.
        // UploadCallback keeps both this activity and that detail so it can finish the save.
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                buildUploadRequest( token, pendingDetail ),
                new UploadCallback( this, pendingDetail )
        ).call();
    }

    private void onActivityTypeSelected(AdapterView parent, View view, int position, long id) {
        activityId = activityTypes.get( position ).getId();
        // The sub-type container is shown only when the chosen type needs a sub-activity, and
        // hidden otherwise.
        binding.container.setVisibility( requiresSubActivity() ? View.VISIBLE : View.GONE );
        // Does nothing for types without sub-activities, so the sub-type dropdown keeps any items
        // it already has.
        loadSubActivityTypes();
    }

    private void onSubActivityTypeSelected(AdapterView parent, View view, int position, long id) {
        subActivityId = subActivityTypes.get( position ).getId();
    }

    private void setupPhotoList() {
        // The remove listener captures this adapter instance, so a removal updates the adapter
        // that is currently attached.
        CapturedPreviewAdapter photoPreviewAdapter = new CapturedPreviewAdapter(this, photoPaths);
        photoPreviewAdapter.setRemoveListener( position -> removePhoto( photoPreviewAdapter, position ) );
        binding.itemList.setAdapter( photoPreviewAdapter );
        updateAddPhotoButton();
    }

    private void loadSubActivityTypes() {
        if( requiresSubActivity() ) {
            new ActivitySubTypeLoader( this, activityId, levelId, categoryId ).load( new LoadCallback<List<ActivitySubType>>() {
                @Override
                public void onSuccess(List<ActivitySubType> subTypes) {
                    subActivityTypes = subTypes;
                    // Sub-types fill categoryDropdown, whose selection sets subActivityId.
                    setDropdownItems(binding.categoryDropdown, subActivityTypes);
                }

                @Override
                public void onError(String message) {
                    // A load failure only shows the message; the dropdown keeps its current items.
                    MessageUtils.showHtmlSnackbar( rootView, message );
                }
            } );
        }
    }

    private void submitDetail() {
        // The detail is built again here rather than reused from the preview, so Activity_DateTime
        // and insertDate reflect the time of submission.
        final IECActivityDetail pendingDetail = buildDetail();

        if( isNetworkAvailable() ) {
            uploadDetail( pendingDetail );
        } else {
            // Offline, the detail is stored with uploaded set to false and never reaches
            // UploadCallback.
            saveDetailLocally( pendingDetail, getString( R.string.detailHasBeenSavedInYourPhone ), false );
        }
    }

    /**
     * Package-private, so UploadCallback can call it after a successful or already-existing
     * upload. isUploaded records whether the server holds the record, and msg is passed on to
     * showMessageAndFinish.
     */
    final void saveDetailLocally(IECActivityDetail pendingDetail, String msg, boolean isUploaded) {
        pendingDetail.setUploaded( isUploaded );
        db.iecActivityDetailDao().insert(pendingDetail);
        showMessageAndFinish(LWMCommunityLevelActivity.this, "Success", msg, 1);
    }

    private void uploadDetail(IECActivityDetail pendingDetail) {
        // The progress dialog stays up through the session refresh and the request. UploadCallback
        // hides it on both error and success.
        appConfig.showProgress( this, getString( R.string.please_wait), false);
        // The token must be refreshed before the request is built, because buildUploadRequest puts
        // it into the Authorization header.
        LoginHelper.refreshSession( getApplicationContext(), (token) ->  postDetailRequest( pendingDetail, token ) );
    }

    private void setupListeners() {
        // Location is requested first, so a fix can arrive while the user fills in the form.
        requestLocation();
        binding.emptyText.setOnClickListener( this );
        binding.iconImage.setOnClickListener( this );
        // The first dropdown picks the activity type and the second the sub-type, matching the
        // lists the two loaders fill.
        binding.districtDropdown.setOnItemClickListener( (parent, view, position, id) -> onActivityTypeSelected( parent, view, position, id) );
        binding.categoryDropdown.setOnItemClickListener( (parent, view, position, id) -> onSubActivityTypeSelected( parent, view, position, id) );
    }

    private void updateAddPhotoButton() {
        // Exactly two photos hides the add card; any other count shows it. For example, removing
        // one of two photos makes the card reappear.
        binding.resultCard.setVisibility( photoPaths.size() == 2 ? View.GONE : View.VISIBLE );
    }

    private void openCamera() {
        try {
            // Each path the sheet returns goes through addPhoto. If the sheet fails to open, the
            // error is printed and shown in a snackbar instead of propagating.
            ImagePickerSheet.newInstance( 1, photoPath -> addPhoto( photoPath ))
                    .show( getSupportFragmentManager(), ImagePickerSheet.TAG );
        } catch( Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar( rootView, e.toString());
        }
    }

    private boolean validatePhotos() {
        // Example: with one photo, size is 1, so isValid is false and the two-photo message shows.
        // An empty list fails on the first check.
        boolean isValid = !ListUtils.isListEmpty( photoPaths )  && photoPaths.size() >= 2;

        if( !isValid )
            MessageUtils.showSnackbar( rootView, R.string.activityPhoto_Two );

        return isValid;
    }

    private boolean checkPhotos() {
        return validatePhotos();
    }

    private boolean validateSubActivity() {
        // A sub-type choice is required only for types that need a sub-activity; every other type
        // passes.
        if( requiresSubActivity() )
            return !FormValidator.hasErrors( new RequiredValidator( binding.categoryDropdown ) );
        return true;
    }

    private boolean validateForm() {

        // && short-circuits, so the photo message appears only after the required fields and the
        // sub-type pass. remarksInput is the field later parsed as the target audience count.
        return !FormValidator.hasErrors(
                new RequiredValidator( binding.districtDropdown ),
                new RequiredValidator( binding.remarksInput )
            )
            &&
            validateSubActivity()
            &&
            checkPhotos();
    }

    private void requestLocation() {
        new LocationFetcher( this, location -> updateLocation( location ) ).start();
    }

    private void loadActivityTypes() {
        // Before the types load, this also fills the header with the current village and shows the
        // current timestamp in searchInput.
        binding.model.setVillage( MyApplication.getCurrentVillage() );
        binding.searchInput.setText( DateUtils.currentTimestamp() );
        new ActivityTypeLoader(this, categoryId, levelId).load(new LoadCallback<List<ActivityType>>() {
            @Override
            public void onSuccess(List<ActivityType> types) {
                activityTypes = types;
                setDropdownItems( binding.districtDropdown, activityTypes );
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar( rootView, message );
            }
        });
    }

    private IECActivityDetail buildDetail() {
        // Needs at least two entries in photoPaths, as validateForm checks; with fewer, get(1)
        // throws IndexOutOfBoundsException.
        IECActivityDetail activityDetail = new IECActivityDetail( userId );
        activityDetail.setGPId( MyApplication.getCurrentVillage().getGPID() );
        activityDetail.setVillageId( MyApplication.getCurrentVillage().getVillageID() );
        activityDetail.setVillageName( MyApplication.getCurrentVillage().getVillageName() );
        activityDetail.setGpName( MyApplication.getCurrentVillage().getGpName() );
        activityDetail.setActivity_DateTime( DateUtils.currentTimestamp() );
        activityDetail.setCategory_ID( categoryId );
        activityDetail.setLevel_ID( levelId );
        activityDetail.setActivity_ID( activityId );
        activityDetail.setTarget_Audience_Count( EditTextParser.parseIntOrZero(binding.remarksInput) );
        // For other types this is skipped, and the model keeps its own value for Sub_Activity_ID.
        if( requiresSubActivity() )
            activityDetail.setSub_Activity_ID( subActivityId );
        activityDetail.setPhoto1( photoPaths.get( 0 ) );
        activityDetail.setPhoto2( photoPaths.get( 1 ) );
        activityDetail.setLat( latitude );
        activityDetail.setLon( longitude );
        activityDetail.setInsert_IP( getDeviceIpAddress() );
        activityDetail.setSwachagrahiId( registerId );
        activityDetail.setIMEI( androidId );
        activityDetail.setInsertDate( System.currentTimeMillis() );

        return activityDetail;
    }

    private RequestData buildUploadRequest(final String token, IECActivityDetail pendingDetail) {
        return RequestData.createWithFiles(
                ApiUrls.registerIecActivityDetailsUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> params = new ArrayMap<>();
                        // The token from LoginHelper.refreshSession is sent as a Bearer
                        // authorization header.
                        params.put("Authorization", "Bearer " + token);
                        return params;
                    }

                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> fileParts = new ArrayMap<>();

                        // Each non-null path is read fully into memory. It is sent under the part
                        // name Photo1 or Photo2, with the file's own name as the part's file name.
                        if( pendingDetail.getPhoto1() != null) {
                            File file = new File(pendingDetail.getPhoto1());
                            fileParts.put( "Photo1", new MultipartRequest.FilePart( file.getName(), FileUtils.readFileBytes( pendingDetail.getPhoto1() ) ) );
                        }

                        if( pendingDetail.getPhoto2() != null) {
                            File file = new File(pendingDetail.getPhoto2());
                            fileParts.put( "Photo2", new MultipartRequest.FilePart( file.getName(), FileUtils.readFileBytes( pendingDetail.getPhoto2() ) ) );
                        }

                        return fileParts;
                    }

                    @Override
                    public Map<String, Object> getParams() {

                        Map<String, Object> requestParams = new ArrayMap<>();
                        // The whole record travels as one XML string in the XML parameter, and the
                        // category is repeated as CatID.
                        requestParams.put( "XML", buildXml( pendingDetail ) );
                        requestParams.put( "CatID", pendingDetail.getCategory_ID() );
                        requestParams.put( "ServiseKey", "YOUR_SERVICE_KEY" );

                        return requestParams;
                    }
                }
        );
    }

    private String buildXml(IECActivityDetail pendingDetail) {

        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            xmlSerializer.setOutput( writer );
            // Writes a single ROWS element under ROOT with every field as an attribute. For
            // example, category 3 and level 2 give Category_ID="3" Level_ID="2".
            xmlSerializer.startTag("", "ROOT");

            xmlSerializer.startTag("", "ROWS" );

            xmlSerializer.attribute( "",  "GPId", "" + pendingDetail.getGPId() );
            xmlSerializer.attribute( "",  "VillageId",  "" + pendingDetail.getVillageId() );
            xmlSerializer.attribute( "",  "Category_ID",  String.valueOf( pendingDetail.getCategory_ID() ) );
            xmlSerializer.attribute( "",  "Level_ID",  String.valueOf( pendingDetail.getLevel_ID() ) );
            xmlSerializer.attribute( "",  "Activity_ID",  String.valueOf( pendingDetail.getActivity_ID() ) );
            xmlSerializer.attribute( "",  "Sub_Activity_ID",  String.valueOf( pendingDetail.getSub_Activity_ID() ) );
            xmlSerializer.attribute( "",  "Activity_DateTime",  String.valueOf( pendingDetail.getActivity_DateTime() ) );
            xmlSerializer.attribute( "",  "Target_Audience_Count",  String.valueOf( pendingDetail.getTarget_Audience_Count() ) );
            xmlSerializer.attribute( "",  "Lat",  String.valueOf( pendingDetail.getLat() ) );
            xmlSerializer.attribute( "",  "Long",  String.valueOf( pendingDetail.getLon() ));
            xmlSerializer.attribute( "",  "SwachhaGrahiID",  pendingDetail.getSwachagrahiId() );
            xmlSerializer.attribute( "",  "CRUD_By",  String.valueOf( pendingDetail.getCRUD_By() ) );
            xmlSerializer.attribute( "",  "Insert_IP",  pendingDetail.getInsert_IP() );
            xmlSerializer.attribute( "",  "IMEI",  pendingDetail.getIMEI() );
            // UpdateAt carries insertDate, the epoch milliseconds set in buildDetail.
            xmlSerializer.attribute( "",  "UpdateAt",  "" + (pendingDetail.getInsertDate() ) );

            xmlSerializer.endTag("", "ROWS");

            xmlSerializer.endTag("", "ROOT");

            // endDocument closes any open tags and flushes the output into the writer before
            // toString reads it.
            xmlSerializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            // On a serializer error, the stack trace is printed and whatever was already written
            // is returned.
            e.printStackTrace();
        }

        return writer.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1002 matches the request code used to open the preview. Any other result leaves the form
        // open for changes.
        if( requestCode == 1002 && resultCode == Activity.RESULT_OK ) {
            submitDetail();
        }
    }

    @Override
    public void onClick(View btnView) {

        int viewId = btnView.getId();

        if( viewId == R.id.btnSave ) {
            if( validateForm() ) {
                // The detail goes to the preview as an intent extra, so IECActivityDetail must be
                // Parcelable or Serializable. Nothing is uploaded until the preview returns
                // RESULT_OK.
                IECActivityDetail pendingDetail = buildDetail();
                Intent intent = new Intent( this, LWMCommunityPreviewActivity.class )
                        .putExtra( "IECActivity", pendingDetail );
                startActivityForResult( intent, 1002 );
            }
        } else if( viewId == R.id.captureImage) {
            // Opens the picker; the add card that leads here is hidden once two photos are held.
            openCamera();
        }
    }
}
