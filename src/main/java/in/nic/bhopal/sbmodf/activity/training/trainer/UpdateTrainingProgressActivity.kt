/*
 * Shows a training received through intent extras so its progress can be updated, and on submit
 * builds a new Training from the edited fields and opens TrainingPreviewActivity for a result.
 * onCreate inflates the binding and then calls loadTrainingDetails, which fills the read-only
 * captions, prefills the editable fields, computes the duration and wires the submit button. The
 * type, training and durationDays fields set during loading are reused later by buildTraining and
 * onSubmitClick, so the screen expects both extras to be present before submit.
 */
package `in`.nic.bhopal.sbmodf.activity.training.trainer

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ReportFormBinding
import app.util.DateUtils
import app.util.EditTextParser
import app.validation.RequiredValidator
import app.validation.Validator
import com.google.android.material.textfield.TextInputLayout
import dialog.ConfirmDialog
import dialog.ConfirmListener
import `in`.nic.bhopal.sbmodf.R
import `in`.nic.bhopal.sbmodf.activity.BaseActivity
import `in`.nic.bhopal.sbmodf.activity.training.model.Training
import form.FormValidator

class UpdateTrainingProgressActivity : BaseActivity() {

    /**
     * Value of the "Type" extra, passed unchanged to the preview screen.
     */
    private lateinit var type : String
    private lateinit var binding: ReportFormBinding
    private lateinit var training: Training
    /**
     * Day count cached by showDurationText and copied into the built Training as an Int.
     */
    private var durationDays: Long = 0

    /**
     * Both fieldTwo (participants) and fieldThree (remark) must be non-empty; hasErrors returns
     * true on failure, so the result is negated.
     */
    private fun validateFields() : Boolean{
        val validators: Array<Validator> = arrayOf(
            RequiredValidator(binding.fieldTwo),
            RequiredValidator(binding.fieldThree)
        )
        return !FormValidator.hasErrors(*validators)
    }

    private fun loadTrainingDetails(){

        val extras = intent.extras
        if(extras != null){
            // With !!, a missing "Type" extra throws a NullPointerException.
            type = extras.getString("Type")!!
            training = extras.getSerializable("training") as Training
            binding.fieldFour.setText(training.startDate)
            binding.captionTwo.text = training.trainingId.toString()
            binding.captionThree.text = training.name
            binding.captionFour.text = training.topic
            binding.labelTen.text = training.categories
            binding.fieldOne.setText(training.endDate)
            // A stored count of zero shows as an empty field, so the required check forces the
            // user to enter a value.
            binding.fieldTwo.setText(if (training.participants == 0) "" else training.participants.toString())
            if(training.progressRemark != null){
                training.progressRemark
                binding.fieldThree.setText(training.progressRemark)
            }

            // Runs after both date fields are filled because it reads the dates back from them.
            showDurationText()
        }

        binding.submitButton.setOnClickListener { onSubmitClick(this, it) }
    }

    private fun onSubmitClick(activity: UpdateTrainingProgressActivity, view: View) {
        // && short-circuits, so the participant range check only runs once both required fields
        // are filled.
        if(validateFields() && validateParticipants()){
            val training = buildTraining()
            val args = Bundle()
            args.putSerializable("training", training)
            args.putString("Type", type)
            val intent = Intent(activity, TrainingPreviewActivity::class.java)
            intent.putExtras(args)
            startActivityForResult(intent, 101)
        }
    }

    /**
     * Copies the loaded training, taking duration, start and end dates, participants and remark
     * from the screen and putting an empty string in the argument after IsLocked; toInt on
     * fieldTwo relies on validateParticipants having already accepted it.
     */
    private fun buildTraining(): Training {
        return Training(
            training.trainingId,
            training.name,
            training.topic,
            training.categories,
            durationDays.toInt(),
            binding.fieldFour.text.toString().trim(),
            binding.fieldOne.text.toString().trim(),
            training.trainingTypeId,
            training.trainingType,
            training.place,
            binding.fieldTwo.text.toString().toInt(),
            training.IsLocked,
            "",
            training.status,
            training.noOfMasterTrainer,
            training.portalTrainingId,
            training.insertById,
            training.trainerId,
            training.trainerName,
            training.trainerEmail,
            training.forwardedOn,
            training.trainingStatus,
            training.IsOpenForReg,
            training.dateOpenForReg,
            training.openForRegBy,
            training.coordinatorName,
            training.coordinatorMobile,
            binding.fieldThree.text.toString().trim(),
            training.reviewedDate,
            training.rejectRemark,
            training.photoCount
        )
    }

    /**
     * Returns true only for a positive integer: "5" clears the error, "0" shows it, and "abc" or a
     * number too large for Int throws from toInt, which is caught and shows the same error; empty
     * text returns false without touching the error, leaving that to validateFields.
     */
    private fun validateParticipants(): Boolean {
        try {
            val str_participant = binding.fieldTwo.text.toString().trim()
            if (str_participant.isNotEmpty()) {
                // the edit text sits inside the TextInputLayout's inner frame
                if (str_participant.toInt() > 0) {
                    (binding.fieldTwo.parent.parent as TextInputLayout).isErrorEnabled = false
                    (binding.fieldTwo.parent.parent as TextInputLayout).error = null
                    return true
                } else {
                    (binding.fieldTwo.parent.parent as TextInputLayout).isErrorEnabled = true
                    (binding.fieldTwo.parent.parent as TextInputLayout).error =
                        getString(R.string.participant_must_greater_than_zero)
                }
            }
        }catch(ex : Exception){
            (binding.fieldTwo.parent.parent as TextInputLayout).isErrorEnabled = true
            (binding.fieldTwo.parent.parent as TextInputLayout).error =
                getString(R.string.participant_must_greater_than_zero)
            return false
        }
        return false
    }

    /**
     * Back only closes the screen after the user confirms, since super is not called and only
     * onConfirm finishes.
     */
    override fun onBackPressed() {
        val listener = object: ConfirmListener{
            override fun onCancel() {

            }

            override fun onConfirm() {
                finish()
            }
        }

        ConfirmDialog(this@UpdateTrainingProgressActivity)
            .show(
                resources.getString(R.string.confirm_title),
                resources.getString(R.string.confirm_messge),
                resources.getString(R.string.label_yes),
                resources.getString(R.string.label_no),
                listener
            )
    }

    private fun showDurationText(){
        val startDate = EditTextParser.getTextOrEmpty(binding.fieldFour )
        val endDate = EditTextParser.getTextOrEmpty(binding.fieldOne)
        val durationDays = DateUtils.countDaysBetween(startDate, endDate)

        // For example, 3 days gives "3 Days", 1 gives "1 Day", and 0 or a negative count shows the
        // bare number.
        val durationText = if (durationDays > 1) durationDays.toString() + " Days"
        else  if (durationDays > 0 ) durationDays.toString() + " Day"
        else durationDays.toString()

        binding.captionOne.text = durationText
        // this. is needed because the local durationDays shadows the field.
        this.durationDays = durationDays
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before loadTrainingDetails, which reads binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_training_progress)
        setupToolbar(false)
        loadTrainingDetails()
    }
}
