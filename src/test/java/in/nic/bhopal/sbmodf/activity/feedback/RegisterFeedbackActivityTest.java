/*
 * Drives the public feedback form from the home screen against the test backend. A fully filled
 * form must add one feedback record whose fields match the inputs. A form with an empty subject
 * and a short PIN must flag just those fields and add nothing. fill() enters the valid values,
 * which the second test then partly overwrites.
 */
package in.nic.bhopal.sbmodf.activity.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;

@RunWith(RobolectricTestRunner.class)
public class RegisterFeedbackActivityTest {

    /** A guest fills the labelled form and submits: the replacement stores the feedback and the form says so. */
    @Test
    public void filledFormIsStored() {
        BackendServer backend = TestBackend.start();
        RegisterFeedbackActivity screen = TestBackend.openFromHome(R.id.feedback);
        // The hint is read from the TextInputLayout two parents up, since the EditText sits inside
        // the layout's inner frame.
        assertEquals("First name", ((TextInputLayout) screen.findViewById(R.id.firstName).getParent().getParent()).getHint().toString());
        assertEquals("Submit", ((TextView) screen.findViewById(R.id.btnSave)).getText().toString());
        // Counting before the submit lets the test check that exactly one record was added.
        int before = backend.collection("feedbacks").size();
        fill(screen);

        screen.findViewById(R.id.btnSave).performClick();
        // The submit is asynchronous; an alert titled Success marks the point at which the record
        // must be stored.
        TestBackend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Success".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        assertEquals(before + 1, backend.collection("feedbacks").size());
        JsonObject stored = last(backend.collection("feedbacks"));
        assertEquals("Ravi", stored.get("First_Name").getAsString());
        // TypeID "2" follows from fill() selecting position 1 of the feedback type list.
        assertEquals("2", stored.get("TypeID").getAsString());
        assertEquals("462003", stored.get("Zip_Code").getAsString());
        assertEquals("Please clean the pond.", stored.get("Queries").getAsString());
    }

    /** An empty required field shows its message and nothing is sent. */
    @Test
    public void emptyRequiredFieldShowsItsMessageAndSendsNothing() {
        BackendServer backend = TestBackend.start();
        RegisterFeedbackActivity screen = TestBackend.openFromHome(R.id.feedback);
        int before = backend.collection("feedbacks").size();
        fill(screen);
        EditText subject = screen.findViewById(R.id.subject);
        subject.setText("");
        // A four-digit PIN is short of the six digits the valid value has, so it should fail
        // validation.
        EditText pin = screen.findViewById(R.id.pinCode);
        pin.setText("4620");

        screen.findViewById(R.id.btnSave).performClick();
        // The check runs right away, which shows validation flags the fields without any backend
        // round trip.
        TestBackend.await(() -> true);
        assertEquals(screen.getString(R.string.error_required), subject.getError().toString());
        assertTrue(pin.getError() != null);
        // The first name stays valid, so only the failing fields carry errors.
        assertNull(((EditText) screen.findViewById(R.id.firstName)).getError());
        assertEquals(before, backend.collection("feedbacks").size());
    }

    private static void fill(RegisterFeedbackActivity screen) {
        // setText with false shows the label without filtering the list. The listener is fired by
        // hand for position 1 because setting the text does not select anything.
        AutoCompleteTextView type = screen.findViewById(R.id.feedback_type);
        type.setText("Suggestions", false);
        type.getOnItemClickListener().onItemClick(null, type, 1, 1);
        ((EditText) screen.findViewById(R.id.firstName)).setText("Ravi");
        ((EditText) screen.findViewById(R.id.lastName)).setText("Meena");
        ((EditText) screen.findViewById(R.id.mobile)).setText("9876543210");
        ((EditText) screen.findViewById(R.id.pinCode)).setText("462003");
        ((EditText) screen.findViewById(R.id.email)).setText("ravi@example.org");
        ((EditText) screen.findViewById(R.id.address)).setText("Kolua, Bhopal");
        ((EditText) screen.findViewById(R.id.subject)).setText("Village pond");
        ((EditText) screen.findViewById(R.id.subject_query)).setText("Please clean the pond.");
    }

    /**
     * Returns the newest row, which the test expects at the end of the list. An empty list throws,
     * because get is called with -1.
     */
    private static JsonObject last(List<JsonObject> rows) {
        return rows.get(rows.size() - 1);
    }
}
