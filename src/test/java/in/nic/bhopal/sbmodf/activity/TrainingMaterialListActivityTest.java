/*
 * Checks the training material list reached from a signed-in home. It pages ten rows at a time,
 * rebinding one row leaves its neighbours alone, a row's document opens in the PDF viewer, and
 * scrolling to the end loads more until a page comes back empty. The test grows the backend's
 * shared collection for the run and restores it in finally; materialsPaged holds the checks.
 */
package in.nic.bhopal.sbmodf.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import backend.TestBackend;
import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.SwachhagrahiHomeActivity;

@RunWith(RobolectricTestRunner.class)
public class TrainingMaterialListActivityTest {

    /** The home's training material card lists the materials; a row's document opens in the PDF viewer. */
    @Test
    public void materialsListedAndOpenAsPdf() throws Exception {
        // 13 materials: a page of 10, then 3
        List<JsonObject> materials = TestBackend.start().collection("trainingMaterials");
        List<JsonObject> added = new ArrayList<>();
        // Eleven deep copies of the first material, with IDs 73003 to 73013 and titles Module 3 to
        // Module 13. With the two stored materials they make 13; deepCopy keeps the edits off the
        // first one.
        for (int i = 3; i <= 13; i++) {
            JsonObject material = materials.get(0).deepCopy();
            material.addProperty("ID", 73000 + i);
            material.addProperty("Title", "Module " + i);
            added.add(material);
        }
        // Added to the live list the backend serves, so the list screen sees them.
        materials.addAll(added);
        try {
            materialsPaged();
        } finally {
            // Removes the copies even when a check fails, leaving the collection as the other
            // tests expect it.
            materials.removeAll(added);
        }
    }

    private void materialsPaged() throws Exception {
        TestBackend.signIn("sg_kolua");
        SwachhagrahiHomeActivity home = Robolectric.buildActivity(SwachhagrahiHomeActivity.class).setup().get();
        home.findViewById(R.id.rlTrainingResource).performClick();
        TrainingMaterialListActivity list = Robolectric.buildActivity(TrainingMaterialListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The first page holds ten of the thirteen.
        TestBackend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        // Lets the recycler lay out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestBackend.texts(rows.getChildAt(0)).contains("Module 1"));
        assertTrue(TestBackend.texts(rows.getChildAt(0)).contains("Open defecation free plus"));

        // a row bound again keeps to its own views: the other row still shows its material
        rows.getAdapter().bindViewHolder(rows.findViewHolderForAdapterPosition(0), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestBackend.texts(rows.getChildAt(1)).contains("Module 2"));

        // The download button starts the PDF viewer with the document's address as the url extra.
        rows.getChildAt(1).findViewById(R.id.downloadDoc).performClick();
        Intent viewer = shadowOf(list).getNextStartedActivity();
        assertEquals(PDFViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // The document is fetched from the backend replacement, confirming the address serves it.
        try (InputStream pdf = new URL(viewer.getStringExtra("url")).openStream()) {
            assertTrue(new String(pdf.readAllBytes()).contains("Solid waste management"));
        }

        // scrolled to its end, the list loads the second page; the empty third page ends it and keeps the rows
        rows.scrollToPosition(9);
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 13);
        rows.scrollToPosition(12);
        // The third request returns no rows; once refreshing is false, the count must still be 13.
        TestBackend.await(() -> !list.refreshing);
        assertEquals(13, rows.getAdapter().getItemCount());
        assertTrue(TestBackend.texts(rows).contains("Module 13"));
    }
}
