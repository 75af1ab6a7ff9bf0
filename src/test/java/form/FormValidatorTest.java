/*
 * Checks FormValidator.hasErrors against real EditText fields under Robolectric. It returns true
 * when any validator fails, and each failing field carries its own error message while a passing
 * field carries none.
 */
package form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import app.validation.Range;
import app.validation.RangeValidator;
import app.validation.RequiredValidator;
import in.nic.bhopal.sbmodf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FormValidatorTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anEmptyRequiredFieldStopsTheFormWithItsMessage() {
        EditText name = new EditText(app);
        // Three spaces count as empty, so the required check fails on text that is only
        // whitespace.
        name.setText("   ");

        assertTrue(FormValidator.hasErrors(new RequiredValidator(name)));
        assertEquals(app.getString(R.string.error_required), name.getError().toString());

        name.setText("Ramesh");
        assertFalse(FormValidator.hasErrors(new RequiredValidator(name)));
        // A passing check also clears the error left on the field by the earlier failure.
        assertNull(name.getError());
    }

    @Test
    public void aNumberOutOfRangeStopsTheFormWithTheRange() {
        EditText households = new EditText(app);
        EditText population = new EditText(app);
        households.setText("12");
        population.setText("10000");

        assertTrue(FormValidator.hasErrors(
                new RangeValidator(households, new Range(9999, 1)),
                new RangeValidator(population, new Range(9999, 1))));
        assertNull(households.getError());
        // The range is built with the upper bound first, but the message lists the bounds low to
        // high. 12 lies inside 1–9999 and gets no error, while 10000 is one past the top.
        assertEquals(app.getString(R.string.error_invalid_number) + " 1 - 9999", population.getError().toString());
    }
}
