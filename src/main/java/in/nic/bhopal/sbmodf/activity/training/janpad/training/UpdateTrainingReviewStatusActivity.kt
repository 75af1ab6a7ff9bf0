/*
 * Shows one training for review and lets the reviewer submit a status with remarks. onCreate binds
 * the layout and calls initViews, which takes the training from the intent extras and, when
 * online, fetches its full details. TrainingFetchCallback stores the training, trainer list and
 * photo list in the internal fields and calls refreshViews to fill the two recycler views. The
 * review button opens ApproveRejectTrainingFragment, whose submission returns through
 * RejectCallback to rejectTraining, and UpdateStatusCallback handles the server reply.
 */
package `in`.nic.bhopal.sbmodf.activity.training.janpad.training

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ReviewBindingBase
import app.network2.ApiRequests
import app.training.ApproveRejectTrainingFragment
import app.training.adapters.ReviewAdapter
import app.util.ApiUrls
import app.util.LoginHelper
import adapter.CapturedImageAdapter
import dialog.ConfirmDialog
import `in`.nic.bhopal.sbmodf.R
import `in`.nic.bhopal.sbmodf.activity.BaseActivity
import `in`.nic.bhopal.sbmodf.activity.training.model.TrainerModel
import `in`.nic.bhopal.sbmodf.activity.training.model.TrainingPhoto
import `in`.nic.bhopal.sbmodf.activity.training.model.TrainingReview

class UpdateTrainingReviewStatusActivity : BaseActivity() {
    private lateinit var binding: ReviewBindingBase
    /**
     * Set first from the "training" extra and later replaced by the fetched record; both requests
     * need its trainingId.
     */
    internal lateinit var training: TrainingReview
    /**
     * These two lists are assigned only by TrainingFetchCallback, so populateViews must not run
     * before a successful fetch.
     */
    internal lateinit var trainingImageList: List<TrainingPhoto>
    internal lateinit var trainerList: List<TrainerModel>

    private fun fetchTrainingDetails() {
        showProgress(this, getString(R.string.please_wait))
        // The request is sent from inside the refreshSession callback, using the token it
        // supplies.
        LoginHelper.refreshSession(applicationContext) { token ->
            val bearerToken = "Bearer $token"
            ApiRequests.getTrainingById(
                bearerToken, training.trainingId!!, TrainingFetchCallback(this)
            )
        }
    }

    private fun initViews() {
        binding.trainerRecyclerView.layoutManager = LinearLayoutManager(this)
        val extras = intent.extras
        if (extras != null) {
            // The extra must be a serialized TrainingReview; without it, training stays
            // uninitialized.
            training = extras.getSerializable("training") as TrainingReview
            binding.setTrainingReview(training)
        }
        if (isNetworkAvailable) {
            fetchTrainingDetails()
        } else {
            showAlert(getString(R.string.no_internet))
        }
        binding.reviewButton.setOnClickListener { v: View? -> showReviewDialog(v) }
    }

    private fun showReviewDialog(view: View?) {
        val bottomSheet =
            ApproveRejectTrainingFragment.companion.newInstance(training, RejectCallback(this))
        bottomSheet.show(
            supportFragmentManager,
            ApproveRejectTrainingFragment.companion.tag
        )
    }

    private fun populateViews() {
        binding.setTrainingReview(training)
        if (trainingImageList.isNotEmpty()) {
            for (capturedImage in trainingImageList) {
                capturedImage.isUploaded = true
                // Paths are rewritten in place by prefixing ApiUrls.siteBaseUrl, so each fetched
                // list should pass through here only once.
                capturedImage.image = ApiUrls.siteBaseUrl + capturedImage.image
            }
            val adapter = CapturedImageAdapter(
                this,
                trainingImageList
            )
            // PhotoClickListener ignores remove taps, so the fetched photos stay as shown.
            adapter.setRemoveListener(PhotoClickListener())
            binding.photoRecyclerView.adapter = adapter
        }
        if (trainerList.isNotEmpty()) {
            val adapter = ReviewAdapter(trainerList)
            binding.trainerRecyclerView.adapter = adapter
        }
    }

    private fun showAlert(message: String) {
        ConfirmDialog(this).showDialog(
            getString(R.string.alert), message, ConfirmDialog.ERROR_TYPE
        ) { dialog ->
            dialog?.dismiss()
            // Dismissing any alert also closes the screen, including the no-internet and error
            // alerts.
            finish()
        }
    }

    private fun rejectTraining(status: Int, remarks: String) {
        showProgress(this, getString(R.string.please_wait))
        LoginHelper.refreshSession(applicationContext) { token ->
            val bearerToken = "Bearer $token"
            // The status and remarks are the ones chosen in the review sheet.
            ApiRequests.updateTrainingReviewStatus(
                bearerToken, training.trainingId!!, status, remarks, UpdateStatusCallback(this)
            )
        }
    }

    internal fun refreshViews() {
        populateViews()
    }

    internal fun showErrorMessage(msg: String) {
        showAlert(msg)
    }

    internal fun submitRejection(reviewStatus: Int, remarks: String) {
        rejectTraining(reviewStatus, remarks)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_update_training_review_status
        )
        setupToolbar(false)
        initViews()
    }
}
