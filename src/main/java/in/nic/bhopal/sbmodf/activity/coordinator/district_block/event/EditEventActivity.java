/*
 * Edits an event handed in through the launching intent, sends the changes to the server and then
 * updates the stored copy. onCreate reads the event, wires the views and prefills the form while
 * categories load. Saving validates the fields, builds a fresh Event from them, refreshes the
 * session token and posts a multipart request carrying an XML description and an optional PDF.
 * UploadCallback reports an accepted reply back through onUploadComplete, which updates the local
 * row inside a transaction. The edited event, the picked document path and the category id live in
 * fields shared by these steps.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.event;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.util.ApiUrls;
import app.util.DateUtils;
import app.util.EditTextParser;
import app.util.FileInfo;
import app.util.FileUtils;
import app.util.LoginHelper;
import app.util.MainThreadExecutor;
import app.util.MessageUtils;
import app.util.UriFileCopier;

import app.databinding.FormBinding;
import app.intro.DatePickerDialogs;
import multipart.MultipartRequest;
import app.validation.RequiredValidator;

import dialog.ConfirmDialog;
import dialog.ConfirmListener;

import event.loader.EventCategoryLoader;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Event;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import location.LocationFetcher;

import masterdata.LoadCallback;

import form.FormValidator;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import base.BaseActivity2;

/**
 * Form to edit an existing event.
 */
public class EditEventActivity extends BaseActivity2 implements View.OnClickListener {

    /**
     * Layout binding set in onCreate; as the date pickers show, addressInput holds the from date
     * and amountInput the to date, while the other inputs hold titles, subjects, participants and
     * location.
     */
    FormBinding binding;
    /**
     * Event category list
     */
    List<EventCategory> categories;
    /**
     * Path of the selected document
     */
    String docPath;
    /**
     * Reference of passed Event for editing
     */
    private Event editingEvent;

    /**
     * Event category names
     */
    List<String> categoryNames = new ArrayList<>();

    /**
     * Event category Id which is selected
     */
    int categoryId;

    /**
     * Save location to fields.
     */
    private void saveLocation(Location location) {
        // Stores the fix in the latitude and longitude fields of the base activity; called from
        // the LocationFetcher callback started in setupListeners.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    /**
     * Show selected date from date picker
     */
    private void showFromDate(String date) {
        // Clearing amountInput forces the to date to be picked again, so it cannot stay earlier
        // than a newly chosen from date, which pickToDate uses as its minimum.
        binding.addressInput.setText(date);
        binding.amountInput.setText("");
    }


    /**
     * Show selected date from date picker
     */
    private void showToDate(String date) {
        // validateForm requires this value and buildEventFromForm sends it as the event's to date.
        binding.amountInput.setText(date);
    }


    /**
     * Submit all valid fields of form to server.
     */
    private void uploadEvent(Event event, String token) {
        // Uses the token just refreshed in submitEvent; UploadCallback gets this activity and the
        // same event so an accepted reply can be saved through onUploadComplete.
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(),
                buildUploadRequest(token, event), new UploadCallback(this, event)).call();
    }

    /**
     * Opens the date picker dialog to select the from date.
     */
    private void openFromDatePicker(View view) {
        pickFromDate();
    }


    /**
     * Opens the date picker dialog to select the to date.
     */
    private void openToDatePicker(View view) {
        pickToDate();
    }

    /**
     * opens the picker dialog to select a document path from local storage
     */
    private void openDocumentPicker(View view) {
        // Starts the PDF picker at a URI built from the system root directory path.
        openFileChooser(Uri.parse(Environment.getRootDirectory().toString()));
    }


    /**
     * Fired when any event category is selected
     */
    private void onCategorySelected(AdapterView<?> parent, View view, int position, long id) {
        // Maps the clicked position back into the loaded categories list, so categories must
        // already be set by loadCategories; only the id is kept for buildEventFromForm.
        categoryId = categories.get(position).getId();
    }

    /**
     * Run in background thread, used to save event in local database.
     *
     * @param event Event object to be saved in db
     */
    private void saveEventLocally(Event event, String message) {
        // Writes the new values through eventDao().update with the server id as the last argument.
        // When no new document was picked the event's doc path is null, so editingEvent's path is
        // written instead and the row keeps its earlier document.
        dataManager.eventDao().update(event.getEvent_Title_Hi(), event.getEvent_Title_En(),
                event.getEvent_FromDate(), event.getEvent_ToDate(), event.getEvent_Subject(),
                event.getEvent_Subject_Hi(), event.getLocation(), event.getDoc_Path() == null ? editingEvent.getDoc_Path() : event.getDoc_Path(),
                event.getNumber_of_Participants(), event.getCategory_ID(), event.getOfficeID(), event.getIdOnServer());
        // Runs inside the transaction started by onUploadComplete and shows the server's message
        // after the row is written.
        showMessageDialog(this, "Success", message, 1);
    }

    /**
     * Shows up the date picker dialog on form to select the from date
     */
    private void pickFromDate() {
        long fromDate = 0;
        final EditEventActivity activity = this;
        DatePickerDialogs.newInstance(fromDate, 0, new DatePickerDialogs.DateSelectedListener() {
            @Override
            public void onDateSelected(String date) {
                // The listener reaches the activity through the captured reference and fills the
                // from date field.
                activity.showFromDate(date);
            }
        }).show(getSupportFragmentManager(), DatePickerDialogs.DIALOG_TAG);
    }

    /**
     * Opens the system document picker for a PDF file.
     */
    private void openFileChooser(Uri initialUri) {
        // Launch failures, such as no app able to handle the intent, are logged and shown in a
        // snackbar instead of ending the screen.
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf");
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, initialUri);
            // Request code 2 is the value onActivityResult checks before handling the picked file,
            // so both must change together.
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }


    /**
     * Shows up the date picker dialog on form to select the to date
     */
    private void pickToDate() {
        // The to date can be chosen only after the from date, because that date sets the picker's
        // lower bound.
        String fromDate = EditTextParser.getTextOrEmpty(binding.addressInput);
        if (fromDate != null && fromDate.length() > 0) {
            // The from date text is parsed with the pattern yyyy-MM-dd, so the value written into
            // addressInput must follow that format.
            long minToDate = DateUtils.parseDate(fromDate, "yyyy-MM-dd");
            final EditEventActivity activity = this;
            DatePickerDialogs.newInstance(0, minToDate, new DatePickerDialogs.DateSelectedListener() {
                @Override
                public void onDateSelected(String date) {
                    activity.showToDate(date);
                }
            }).show(getSupportFragmentManager(), DatePickerDialogs.DIALOG_TAG);
        } else {
            // With no from date, no picker opens and a snackbar asks for it first.
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.pleaseSelectFromDate));
        }
    }

    /**
     * Refreshes the session token, then submits the event to the server.
     */
    private void submitEvent(Event event) {
        // The progress dialog stays up across the token refresh and the upload; UploadCallback
        // hides it on success or error.
        progressDialog.show(this, getString(R.string.please_wait), false);
        final EditEventActivity activity = this;
        LoginHelper.refreshSession(getApplicationContext(), new LoginHelper.LoginCallback() {
            @Override
            public void onTokenReady(String token) {
                // The upload waits for the refreshed token because buildUploadRequest puts it in
                // the Bearer header.
                activity.uploadEvent(event, token);
            }
        });
    }

    /**
     * Initiate the listener on views
     */
    private void setupListeners() {
        // Location fetching starts as soon as the screen is wired, before any save.
        fetchLocation();
        // binding.label is routed to this activity's onClick, which acts only when the view id is
        // btnSave.
        binding.label.setOnClickListener(this);
        final EditEventActivity activity = this;
        binding.addressInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.openFromDatePicker(v);
            }
        });
        binding.amountInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.openToDatePicker(v);
            }
        });

        // The icon opens the PDF picker handled in openFileChooser and onActivityResult.
        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.openDocumentPicker(v);
            }
        });
        // Choosing a category overwrites categoryId; if the user never chooses, the id matched in
        // loadCategories is kept.
        binding.dropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                activity.onCategorySelected(parent, view, position, id);
            }
        });
    }

    /**
     * Processes after response from remote when uploads complete and valid data found in response
     */
    final void onUploadComplete(final Event event, final String message, boolean isFileUploaded) {
        // Both callers in UploadCallback pass true, so the event is marked uploaded before it is
        // saved.
        event.setUploaded(isFileUploaded);
        final EditEventActivity activity = this;
        // The local update and its success dialog run through dataManager inside one database
        // transaction.
        dataManager.runInTransaction(new Runnable() {
            @Override
            public void run() {
                activity.saveEventLocally(event, message);
            }
        });
    }

    /**
     * Runs the rule and returns status.
     */
    private boolean validateForm() {
        // The result is negated, so true means FormValidator found no errors in the eight required
        // text fields and the category dropdown.
        return !FormValidator.hasErrors(
                new RequiredValidator(binding.addressInput),
                new RequiredValidator(binding.amountInput),
                new RequiredValidator(binding.remarksInput),
                new RequiredValidator(binding.codeInput),
                new RequiredValidator(binding.emailInput),
                new RequiredValidator(binding.phoneInput),
                new RequiredValidator(binding.nameInput),
                new RequiredValidator(binding.ageInput),
                new RequiredValidator(binding.dropdown)
        );
    }

    /**
     * Fetch geo location
     */
    private void fetchLocation() {
        final EditEventActivity activity = this;
        new LocationFetcher(this, new LocationFetcher.LocationCallback() {
            @Override
            public void onLocation(Location location) {
                activity.saveLocation(location);
            }
        }).fetch();
    }

    /**
     * Loads event categories and fills the form with the event being edited
     */
    private void loadCategories() {
        // Loading and prefilling are separate: the text fields below are filled right after load
        // is called, whether or not onSuccess has run yet.
        new EventCategoryLoader(this).load(new LoadCallback<List<EventCategory>>() {
            @Override
            public void onSuccess(List<EventCategory> categories) {
                EditEventActivity.this.categories = categories;
                populateDropdown(binding.dropdown, categories);
                // Looks for the category whose id equals the edited event's; for example, if the
                // event has category 5 and it sits at index 2, categoryId becomes 5 and the
                // dropdown shows the name at index 2 without filtering. With no match, categoryId
                // keeps its earlier value.
                for (int i = 0; i < EditEventActivity.this.categories.size(); i++) {
                    if (EditEventActivity.this.categories.get(i).getId() == EditEventActivity.this.editingEvent.getCategory_ID()) {
                        EditEventActivity.this.categoryId = EditEventActivity.this.editingEvent.getCategory_ID();
                        binding.dropdown.setText(categories.get(i).getCategoryName(), false);
                        break;
                    }
                }


            }

            @Override
            public void onError(String message) {
                // A load failure only shows a snackbar; categories keeps its earlier value.
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
        // Fields are prefilled only when an event was passed in; the participant count is turned
        // into text for emailInput.
        if (editingEvent != null) {
            binding.addressInput.setText(editingEvent.getEvent_FromDate());
            binding.amountInput.setText(editingEvent.getEvent_ToDate());
            binding.remarksInput.setText(editingEvent.getEvent_Title_En());
            binding.codeInput.setText(editingEvent.getEvent_Title_Hi());
            binding.emailInput.setText(Integer.toString(editingEvent.getNumber_of_Participants()));
            binding.phoneInput.setText(editingEvent.getLocation());
            binding.nameInput.setText(editingEvent.getEvent_Subject());
            binding.ageInput.setText(editingEvent.getEvent_Subject_Hi());

        }
    }


    /**
     * Form fields value to event object.
     */
    private Event buildEventFromForm() {
        // A new Event is built rather than changing editingEvent; copying the server id from
        // editingEvent gives the request's EID and the local update the edited event's id, so
        // editingEvent must be set when saving.
        Event event = new Event(insertBy, currentUser.getOfficeId());
        event.setEvent_Title_Hi(EditTextParser.getTextOrEmpty(binding.codeInput));
        event.setEvent_Title_En(EditTextParser.getTextOrEmpty(binding.remarksInput));
        event.setEvent_FromDate(EditTextParser.getTextOrEmpty(binding.addressInput));
        event.setEvent_ToDate(EditTextParser.getTextOrEmpty(binding.amountInput));
        event.setEvent_Subject(EditTextParser.getTextOrEmpty(binding.nameInput));
        event.setEvent_Subject_Hi(EditTextParser.getTextOrEmpty(binding.ageInput));
        event.setNumber_of_Participants(EditTextParser.parseIntOrZero(binding.emailInput));
        event.setLocation(EditTextParser.getTextOrEmpty(binding.phoneInput));
        event.setCategory_ID(categoryId);
        // docPath is null unless a PDF within the size limit was picked, and saveEventLocally
        // relies on that null to keep the old path.
        event.setDoc_Path(docPath);
        event.setInsert_IP(getIpAddress());
        event.setIdOnServer(editingEvent.getIdOnServer());
        event.setIMEI(imei);
        return event;
    }

    /**
     * Build the request data, to launch network call.
     */
    private RequestData buildUploadRequest(final String token, final Event event) {
        // The parts are supplied through callbacks, so the file bytes, header and parameters are
        // produced when the request layer asks for them.
        return RequestData.createWithFiles(ApiUrls.updateEventUrl, RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
            @Override
            public Map<String, MultipartRequest.FilePart> getFiles() {
                Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                // The PdfDoc part is added only when a document was picked; otherwise the files
                // map is empty.
                if (event.getDoc_Path() != null) {
                    File file = new File(event.getDoc_Path());
                    files.put("PdfDoc", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(event.getDoc_Path())));
                }
                return files;
            }

            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<>();
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }

            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                // All event fields travel as one XML string built by buildEventXml.
                params.put("XML", buildEventXml(event));
                params.put("ServiseKey", "YOUR_SERVICE_KEY");
                return params;
            }
        });
    }

    /**
     * Builds the XML request parameter describing the event.
     */
    private String buildEventXml(Event event) {
        // Produces one ROOT element holding a single ROWS element whose attributes carry the event
        // fields.
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            // Null values become the text "null", since both string concatenation and
            // String.valueOf turn null into that.
            serializer.attribute("", "Event_Title_Hi", "" + event.getEvent_Title_Hi());
            serializer.attribute("", "Event_Title_En", "" + event.getEvent_Title_En());
            serializer.attribute("", "Event_FromDate", String.valueOf(event.getEvent_FromDate()));
            serializer.attribute("", "Event_ToDate", String.valueOf(event.getEvent_ToDate()));
            serializer.attribute("", "Event_Subject", String.valueOf(event.getEvent_Subject()));
            serializer.attribute("", "Event_Subject_Hi", String.valueOf(event.getEvent_Subject_Hi()));
            serializer.attribute("", "Category_ID", String.valueOf(event.getCategory_ID()));
            serializer.attribute("", "Insert_By", String.valueOf(event.getInsert_By()));
            serializer.attribute("", "OfficeID", String.valueOf(event.getOfficeID()));
            serializer.attribute("", "Insert_IP", String.valueOf(event.getInsert_IP()));
            serializer.attribute("", "NumberOfParticipants", String.valueOf(event.getNumber_of_Participants()));
            serializer.attribute("", "Location", String.valueOf(event.getLocation()));
            serializer.attribute("", "EID", String.valueOf(event.getIdOnServer()));
            serializer.attribute("", "IMEI", event.getIMEI());
            // FileSize is the document length in bytes divided by 1024 with integer division, so
            // 1500 bytes gives "1"; with no document it is "0".
            serializer.attribute("", "FileSize", event.getDoc_Path() != null ? "" + (new File(event.getDoc_Path()).length() / 1024): "0");
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            // On a serializer error the stack trace is logged and whatever was written so far is
            // returned.
            e.printStackTrace();
        }
        return writer.toString();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on request code 2 from openFileChooser, a successful result and a non-null
        // URI.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // UriFileCopier copies the picked document to a local file, and the callback receives
            // that copy's path.
            new MainThreadExecutor().submit(new UriFileCopier(this.getApplicationContext(), data.getData()), new MainThreadExecutor.ResultCallback<String>() {
                @Override
                public void onResult(String imagePath) {
                   // The limit is checked on the original URI: a size above 1024, as reported by
                   // FileInfo.getFileSize, drops the choice, clears the caption and resets docPath
                   // so no file is sent; otherwise the copied path is kept and shown.
                   if(FileInfo.getFileSize(getApplicationContext(), data.getData()) > 1024){
                       docPath = null;
                       binding.caption.setText("");
                       MessageUtils.showToast(getApplicationContext(), getString(R.string.selectedFileSizeCannotBeMoreThan_1mb));
                   }else {
                       docPath = imagePath;
                       binding.caption.setText(imagePath);
                   }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        final EditEventActivity activity = this;
        // Leaving the form needs confirmation; only the yes choice finishes the activity, and
        // cancelling leaves the form open.
        new ConfirmDialog(this).show(getResources().getString(R.string.confirm_title),
                getResources().getString(R.string.confirm_messge),
                getResources().getString(R.string.label_yes),
                getResources().getString(R.string.label_no), new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        activity.finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Validation comes first, then the event is built, and the upload starts only with a
        // network; otherwise a message is shown and nothing is sent.
        if (v.getId() == R.id.btnSave) {
            if (validateForm()) {
                Event event = buildEventFromForm();
                if (isNetworkAvailable()) {
                    submitEvent(event);
                } else {
                    showNoNetworkMessage();
                }
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding and uses its root as rootView for snackbars.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_event);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setBackEnabled(false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // editingEvent comes from the EVENT extra; without extras it stays null.
            editingEvent = (Event) bundle.getSerializable("EVENT");
        }
        // Listeners are wired before loadCategories prefills the fields.
        setupListeners();
        loadCategories();
    }


}
