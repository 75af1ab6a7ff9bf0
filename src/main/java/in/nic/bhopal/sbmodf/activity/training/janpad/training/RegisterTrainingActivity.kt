/*
 * Collects a training registration, checks it, and hands it to a preview screen. On start it
 * fetches training categories and then training types from the server, one request after the
 * other, to fill two dropdowns. Several categories can be picked, each shown as a removable chip
 * and backed by two parallel lists of ids and names, while the type is a single pick kept in
 * selectedType. Dates come from picker dialogs, and picking the to-date recomputes the day count.
 * Submitting runs the form checks and then the participant check, and only then builds a Training
 * and passes it on with the category lists and mode.
 */
package `in`.nic.bhopal.sbmodf.activity.training.janpad.training

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding.ProfileFormBinding
import app.intro.DatePickerDialogs
import app.network2.ApiCallback
import app.network2.ApiRequests
import app.util.DateUtils
import app.util.EditTextParser
import app.util.MessageUtils
import app.validation.RequiredValidator
import app.validation.Validator
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputLayout
import dialog.ConfirmDialog
import dialog.ConfirmListener
import `in`.nic.bhopal.sbmodf.R
import `in`.nic.bhopal.sbmodf.activity.BaseActivity
import `in`.nic.bhopal.sbmodf.activity.training.model.Training
import `in`.nic.bhopal.sbmodf.activity.training.model.TrainingCategory
import `in`.nic.bhopal.sbmodf.activity.training.model.TrainingType
import com.google.gson.reflect.TypeToken
import form.FormValidator
import cn.pedant.SweetAlert.SweetAlertDialog

class RegisterTrainingActivity : BaseActivity() {

    private lateinit var binding: ProfileFormBinding
    /**
     * Filled by loadCategories. onCategorySelected uses the dropdown position directly as an index
     * into this list, so it must hold the same items given to setDropdownItems.
     */
    private var trainingCategories: List<TrainingCategory> = emptyList()
    /**
     * Filled by loadTypes and indexed by dropdown position in onTypeSelected, the same way as
     * trainingCategories.
     */
    private var trainingTypes: List<TrainingType> = emptyList()
    /**
     * Set only when a type is picked from the dropdown. validateForm checks isInitialized so
     * buildTraining never reads it unset.
     */
    private lateinit var selectedType: TrainingType
    /**
     * Kept in step with selectedCategoryNames, so the same index in both lists refers to one
     * category. Each chip's tag holds the id that is used to find that index.
     */
    private var selectedCategoryIds = ArrayList<Int>()
    private var selectedCategoryNames = ArrayList<String>()
    /**
     * Stays -1 until setupListeners reads the "type" extra, and is passed on unchanged to the
     * preview screen.
     */
    private var trainingMode: Int = -1
    /**
     * Written only by calculateDays and read by buildTraining; it is 0 until a to-date has been
     * picked.
     */
    private var days: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_register_training
        )
        setupToolbar(false)
        setupListeners()
        // Listeners are attached first; loadCategories then chains into loadTypes.
        loadCategories()
    }

    private fun setupListeners() {
        // The launching intent must carry extras; without them the !! throws here during onCreate.
        val extras = getIntent().getExtras()!!
        trainingMode = extras.getInt("type")

        binding.etFromDate.setOnClickListener { showFromDatePicker() }
        binding.etToDate.setOnClickListener { showToDatePicker() }
        binding.btnSubmit.setOnClickListener { onSubmitClicked(it) }
        binding.actvCategory.setOnItemClickListener { parent, view, i, l ->
            onCategorySelected(parent, view, i, l)
        }
        binding.actvTrainingType.setOnItemClickListener { parent, view, i, l ->
            onTypeSelected(parent, view, i, l)
        }
    }

    // ===================== CATEGORY SELECTION =====================

    private fun onCategorySelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val category = trainingCategories[position]

        // A repeated pick only shows a toast, so each id appears at most once in the lists.
        if (!selectedCategoryIds.contains(category.categoryId)) {
            selectedCategoryIds.add(category.categoryId)
            selectedCategoryNames.add(category.categoryHi)

            binding.layoutCategories.visibility = View.VISIBLE

            val chip = Chip(this)
            chip.text = category.categoryHi
            chip.isCloseIconVisible = true
            chip.setChipBackgroundColorResource(R.color.colorPrimary)
            chip.setTextColor(resources.getColor(R.color.colorWhite))
            chip.setCloseIconTintResource(R.color.colorRed)
            // The tag stores the category id, so onCategoryChipClosed can find the matching list
            // index when this chip is closed.
            chip.tag = category.categoryId

            chip.setOnCloseIconClickListener { view -> onCategoryChipClosed(view) }

            binding.chipGroupCategories.addView(chip)
            // Clearing the text leaves the input blank for the next category pick.
            binding.actvCategory.setText("")
        } else {
            Toast.makeText(
                this,
                getString(R.string.already_selected),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun onCategoryChipClosed(view: View) {
        binding.chipGroupCategories.removeView(view)
        // indexOf matches the boxed Int tag against the stored ids, and removing that same index
        // from both lists keeps them aligned. For example, with ids [4, 7, 9], closing the chip
        // tagged 7 removes index 1 from both lists.
        val index = selectedCategoryIds.indexOf(view.tag)
        selectedCategoryIds.removeAt(index)
        selectedCategoryNames.removeAt(index)

        // When the last chip is gone the category area is hidden again, undoing the VISIBLE set
        // when the first chip was added.
        if (selectedCategoryIds.size == 0) {
            binding.layoutCategories.visibility = View.GONE
        }
    }

    // ===================== TYPE SELECTION =====================

    private fun onTypeSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        selectedType = trainingTypes[position]
    }

    // ===================== DATE SELECTION =====================

    private fun showFromDatePicker() {
        // The from-date picker is opened without a limit, and it returns the chosen value as
        // yyyy-MM-dd.
        DatePickerDialogs.newInstance(0, 0) { value ->
            onFromDateSelected(value)
        }.show(supportFragmentManager, DatePickerDialogs.TAG)
    }

    private fun onFromDateSelected(value: String) {
        val formatted = DateUtils.convertDateFormat(value, "yyyy-MM-dd", "dd/MM/yyyy")
        binding.etFromDate.setText(formatted)
        // Clearing the to-date and the day label forces a new to-date pick, and that picker is
        // bounded by the new from-date.
        binding.etToDate.setText("")
        binding.tvDays.text = ""
    }

    private fun showToDatePicker() {
        val fromDateStr = EditTextParser.getTextOrEmpty(binding.etFromDate)

        // The to-date picker opens only after a from-date exists, because its lower bound is
        // parsed from that field.
        if (fromDateStr != null && fromDateStr.length > 0) {
            val fromDate = DateUtils.parseDate(fromDateStr, "dd/MM/yyyy")
            // the from-date is passed as the earliest selectable date
            DatePickerDialogs.newInstance(0, fromDate) { value ->
                onToDateSelected(value)
            }.show(supportFragmentManager, DatePickerDialogs.TAG)
        } else {
            MessageUtils.showHtmlSnackbar(
                binding.root,
                getString(R.string.pleaseSelectFromDate)
            )
        }
    }

    private fun onToDateSelected(value: String) {
        val formatted = DateUtils.convertDateFormat(value, "yyyy-MM-dd", "dd/MM/yyyy")
        binding.etToDate.setText(formatted)
        // The day count is recomputed only here, once both dates are filled.
        calculateDays()
    }

    private fun calculateDays() {
        val fromDateStr = EditTextParser.getTextOrEmpty(binding.etFromDate)
        val toDateStr = EditTextParser.getTextOrEmpty(binding.etToDate)

        days = DateUtils.countDaysBetween(fromDateStr, toDateStr)

        // Chooses the label from the count: 3 gives "3 Days", 1 gives "1 Day", and 0 or a negative
        // result shows only the number, for example "0".
        val displayText = when {
            days > 1 -> StringBuilder().append(days).append(" Days").toString()
            days > 0 -> StringBuilder().append(days).append(" Day").toString()
            else -> days.toString()
        }

        binding.tvDays.text = displayText
    }

    // ===================== VALIDATION =====================

    private fun validateParticipants(): Boolean {
        try {
            // This is reached only after validateForm passes. Non-numeric or too-large text makes
            // parseInt throw, and the catch shows the same error as a count of zero or less.
            val participantsStr = binding.etParticipants.text.toString().trim()
            val participantsStrTrimmed = participantsStr.toString()

            // Empty text returns false here without setting any error.
            if (participantsStrTrimmed.length > 0) {
                val count = Integer.parseInt(participantsStrTrimmed)

                if (count > 0) {
                    // The TextInputLayout is taken as the grandparent of the edit text, so the
                    // layout must keep that nesting or the cast fails.
                    val layout = binding.etParticipants.parent.parent as TextInputLayout
                    layout.isErrorEnabled = false
                    (binding.etParticipants.parent.parent as TextInputLayout).error = null
                    return true
                } else {
                    (binding.etParticipants.parent.parent as TextInputLayout).isErrorEnabled = true
                    (binding.etParticipants.parent.parent as TextInputLayout).error =
                        getString(R.string.participant_must_greater_than_zero)
                }
            }
            return false
        } catch (e: Exception) {
            (binding.etParticipants.parent.parent as TextInputLayout).isErrorEnabled = true
            (binding.etParticipants.parent.parent as TextInputLayout).error =
                getString(R.string.participant_must_greater_than_zero)
            return false
        }
    }

    private fun validateCategorySelected(): Boolean {
        if (selectedCategoryIds.size == 0) {
            // A missing category is reported in an error dialog rather than as a field error.
            showOptionDialog(
                getString(R.string.select),
                getString(R.string.select_category),
                SweetAlertDialog.ERROR_TYPE
            )
            return false
        }
        return true
    }

    private fun validateForm(): Boolean {
        // Each field listed here must pass RequiredValidator. If FormValidator.hasErrors reports a
        // problem, the type and category checks below are not reached.
        val formValidators = arrayOf<Validator>(
            RequiredValidator(binding.etAddress),
            RequiredValidator(binding.etPincode),
            RequiredValidator(binding.etFromDate),
            RequiredValidator(binding.etToDate),
            RequiredValidator(binding.actvTrainingType),
            RequiredValidator(binding.etEmail),
            RequiredValidator(binding.etParticipants),
            RequiredValidator(binding.etInstructorName),
            RequiredValidator(binding.etInstructorNumber)
        )

        if (FormValidator.hasErrors(*formValidators)) {
            return false
        }

        // The type must come from a dropdown pick, not only from typed text.
        if (!this::selectedType.isInitialized) {
            binding.actvTrainingType.error = getString(R.string.select)
            return false
        }

        if (!validateCategorySelected()) {
            return false
        }

        return true
    }

    // ===================== NAVIGATION =====================

    private fun onSubmitClicked(view: View) {
        // Both checks must pass before buildTraining runs, since it reads selectedType and parses
        // the participant text as an Int.
        if (validateForm()) {
            if (validateParticipants()) {
                val training = buildTraining()

                val bundle = Bundle()
                // The preview screen receives the Training, the parallel category id and name
                // lists, and the mode under these keys.
                bundle.putSerializable("training", training)
                bundle.putIntegerArrayList("IdList", selectedCategoryIds)
                bundle.putStringArrayList("NameList", selectedCategoryNames)
                bundle.putInt("type", trainingMode)

                val intent = Intent(this, PreviewRegisterTrainingActivity::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent, 101)
            }
        }
    }

    // ===================== API CALLS =====================

    private fun loadCategories() {
        // The progress indicator shown here is hidden inside loadTypes, so it stays up across both
        // requests.
        showProgress(this, getString(R.string.please_wait))

        ApiRequests.getTrainingCategories(object : ApiCallback {
            override fun onSuccess(response: JsonObject?) {
                Log.e("TAG", "onSuccess: $response")
                if (response != null) {
                    try {
                        val result = response.get("Result").asString

                        // Data is parsed only when Result is "00". Any other value leaves
                        // trainingCategories unchanged, so the dropdown gets no items.
                        if (result != null && result == "00") {
                            val dataJsonArray = response.get("Data").asJsonArray
                            val gson = Gson()
                            // The TypeToken carries the generic element type, so Gson builds
                            // TrainingCategory objects rather than generic maps.
                            val listType = object : TypeToken<List<TrainingCategory>>() {}.type
                            trainingCategories = gson.fromJson(dataJsonArray, listType)

                            if (!trainingCategories.isEmpty()) {
                                setDropdownItems(binding.actvCategory, trainingCategories)
                            }
                        }
                    } catch (e: Exception) {
                        // A missing field or a wrong JSON shape is only logged, and the type
                        // request still follows.
                        Log.e("TAG", "onSuccess: ${e.message}")
                    }
                }
                // loadTypes is called on both success and failure, so the type dropdown loads even
                // when the category request fails.
                loadTypes()
            }

            override fun onFailure(t: Throwable?) {
                Log.e("TAG", "onSuccess: ${t?.message}")
                loadTypes()
            }
        })
    }

    private fun loadTypes() {
        ApiRequests.getTrainingTypes(object : ApiCallback {
            override fun onSuccess(response: JsonObject?) {
                Log.e("TAG", "onSuccess: $response")
                // This ends the progress started in loadCategories, whatever the response
                // contains.
                hideProgress()

                if (response != null) {
                    try {
                        val result = response.get("Result").asString

                        if (result != null && result == "00") {
                            val dataJsonArray = response.get("Data").asJsonArray
                            val gson = Gson()
                            val listType = object : TypeToken<List<TrainingType>>() {}.type
                            // Parsed the same way as the categories, and only when Result is "00".
                            trainingTypes = gson.fromJson(dataJsonArray, listType)

                            if (!trainingTypes.isEmpty()) {
                                setDropdownItems(binding.actvTrainingType, trainingTypes)
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("TAG", "onSuccess: ${e.message}")
                    }
                }
            }

            override fun onFailure(t: Throwable?) {
                Log.e("TAG", "onSuccess: ${t?.message}")
                // Failure also hides the progress, so the screen is never left blocked.
                hideProgress()
            }
        })
    }

    // ===================== BACK PRESS =====================

    override fun onBackPressed() {
        // Back only closes the screen after the user confirms; cancelling keeps the entered form.
        val confirmListener = object : ConfirmListener {
            override fun onCancel() {}

            override fun onConfirm() {
                finish()
            }
        }

        ConfirmDialog(this).show(
            resources.getString(R.string.confirm_title),
            resources.getString(R.string.confirm_messge),
            resources.getString(R.string.label_yes),
            resources.getString(R.string.label_no),
            confirmListener
        )
    }

    private fun buildTraining(): Training {
        val address = binding.etAddress.text.toString().trim()
        val pincode = binding.etPincode.text.toString().trim()
        // The Long day count from calculateDays is narrowed to Int for Training.
        val trainingDays = days.toInt()
        val fromDate = binding.etFromDate.text.toString().trim()
        val toDate = binding.etToDate.text.toString().trim()
        val typeId = selectedType.typeId
        val typeHi = selectedType.typeHi
        val email = binding.etEmail.text.toString().trim()
        // toInt succeeds here because validateParticipants has already parsed the same trimmed
        // text.
        val participants = binding.etParticipants.text.toString().trim().toInt()
        val userId = currentUser.userId.toInt()
        val instructorName = binding.etInstructorName.text.toString().trim()
        val instructorNumber = binding.etInstructorNumber.text.toString().trim()

        // The arguments are positional, so their order must match Training's constructor. The
        // zeros, empty strings and false values fill fields this form does not collect.
        return Training(
            0,
            address,
            pincode,
            "",
            trainingDays,
            fromDate,
            toDate,
            typeId,
            typeHi,
            email,
            participants,
            false,
            "",
            0,
            0,
            0,
            userId,
            0,
            "",
            "",
            "",
            "",
            false,
            "",
            0,
            instructorName,
            instructorNumber,
            "",
            "",
            "",
            0
        )
    }
}
