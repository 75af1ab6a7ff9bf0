package in.nic.bhopal.sbmodf.activity.training.janpad.cluster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.janpad.TrainingMgmtHomeJanpadActivity;

@RunWith(RobolectricTestRunner.class)
public class ClusterJobTest {

    static JsonObject cluster(BackendServer backend, String nameEn) {
        return backend.collection("trnClusters").stream()
                .filter(c -> nameEn.equals(c.get("NameEn").getAsString())).findFirst().orElse(null);
    }

    @Test
    public void registerFromTheListThenLockIt() {
        BackendServer backend = TestBackend.start();
        TestBackend.signIn("jp_phanda");
        TrainingMgmtHomeJanpadActivity home = Robolectric.buildActivity(TrainingMgmtHomeJanpadActivity.class).setup().get();
        home.findViewById(R.id.rlManageCluster).performClick();
        ManageClusterActivity manage = Robolectric.buildActivity(ManageClusterActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        TestBackend.await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        assertTrue(TestBackend.texts(list.getChildAt(0)).contains("Kolua Cluster"));
        assertTrue(TestBackend.texts(list.getChildAt(0)).contains("Lock"));

        manage.findViewById(R.id.emptyText).performClick();
        Intent registerIntent = shadowOf(manage).getNextStartedActivity();
        RegisterClusterActivity register = Robolectric.buildActivity(RegisterClusterActivity.class, registerIntent).setup().get();
        AutoCompleteTextView gp = register.findViewById(R.id.dropdown);
        TestBackend.await(() -> gp.getAdapter() != null && gp.getAdapter().getCount() == 2);
        ((EditText) register.findViewById(R.id.inputOne)).setText("Ratua Cluster");
        ((EditText) register.findViewById(R.id.inputTwo)).setText("Ratua Cluster Hi");
        gp.setText(gp.getAdapter().getItem(1).toString(), false);
        gp.getOnItemClickListener().onItemClick(null, null, 1, 1);
        register.findViewById(R.id.submitButton).performClick();
        TestBackend.await(() -> cluster(backend, "Ratua Cluster") != null);
        JsonObject saved = cluster(backend, "Ratua Cluster");
        assertEquals(1002, saved.get("GPId").getAsInt());
        assertEquals(12, saved.get("OfficeId").getAsInt());

        // back on the list (the screen reloads on resume), the new cluster's Lock asks, then locks it
        manage.onResume();
        TestBackend.await(() -> list.getAdapter().getItemCount() == 3);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
        row.itemView.findViewById(R.id.btnLock).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> saved.get("Locked").getAsBoolean());

        // the registered clusters' list shows it too
        home.findViewById(R.id.rlRegisteredCluster).performClick();
        ViewRegisteredClusterActivity view = Robolectric.buildActivity(ViewRegisteredClusterActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        RecyclerView registered = view.findViewById(R.id.recyclerView);
        TestBackend.await(() -> registered.getChildCount() == 3);
        assertTrue(TestBackend.texts(registered).contains("Ratua Cluster Hi"));
    }
}
