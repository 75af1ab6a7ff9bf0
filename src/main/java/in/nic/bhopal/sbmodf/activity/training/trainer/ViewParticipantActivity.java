/*
 * Lists the participants of one training, whose id comes from the "trainingId" intent extra.
 * onCreate starts a fetch only when a network is available. The fetch refreshes the session token
 * and hands a ParticipantLoadCallback the result; that callback fills the participants field and
 * then calls populateList or showMessage. Those two methods switch the screen between the list and
 * the message container.
 */
package in.nic.bhopal.sbmodf.activity.training.trainer;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.LoginHelper;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.training.model.Participant;

import java.util.List;

import app.training.adapters.ParticipantAdapter;

import app.databinding.ToolbarRecyclerBinding;

import app.network2.ApiRequests;

public final class ViewParticipantActivity extends BaseActivity {
  private int trainingId;

  private ToolbarRecyclerBinding binding;

  List<Participant> participants;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_view_participant);

    setupToolbar(false);

    // Without extras no request is made and no message is shown. When extras exist but lack
    // "trainingId", getInt yields 0.
    Bundle bundle = getIntent().getExtras();

    if (bundle != null) {
      trainingId = bundle.getInt("trainingId");
      if(isNetworkAvailable()) {
        fetchParticipants();
      } else {
        String msg = getString(R.string.no_internet);
        showMessage(msg);
      }
    }
  }

  private void fetchParticipants() {
    showProgress(this, getString(R.string.please_wait));

    LoginHelper.refreshSession(getApplicationContext(), token -> {
      // The token from the session refresh is sent as a Bearer authorization value.
      ApiRequests.getParticipantListByTraining("Bearer " + token, trainingId, new ParticipantLoadCallback(ViewParticipantActivity.this));
    });
  }

  /**
   * Call only after participants is set, since the adapter is built on that list.
   */
  void populateList() {
    ParticipantAdapter adapter = new ParticipantAdapter(participants);

    binding.list.setLayoutManager(new LinearLayoutManager(this));
    binding.list.setAdapter(adapter);

    binding.toolbarInclude.container.setVisibility(View.GONE);
    binding.list.setVisibility(View.VISIBLE);
  }

  void showMessage(String msg) {
    binding.toolbarInclude.container.setVisibility(View.VISIBLE);
    binding.list.setVisibility(View.GONE);
    binding.toolbarInclude.messageText.setText(msg);
  }
}
