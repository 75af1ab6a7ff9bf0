/*
 * Bottom-sheet form that collects a filter for one kind of listing and reports it to a
 * FilterListener. The filter is an id or number plus a from/to date range. newInstance puts the
 * kind string in the arguments and the listener in a field. onCreateView reads the kind, then
 * setupFields adapts the heading, hint and keyboard to it and setListeners wires the clicks. The
 * date fields open pickers whose picked text is written back into them, and the search button
 * checks the three values before calling onFilter and dismissing.
 */
package ui.filter;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.base.BaseBottomSheetFragment;
import app.databinding.TextInputFormBinding2;
import form.FormValidator;
import app.intro.DatePickerDialogs;
import app.util.DateUtils;
import app.util.EditTextParser;
import app.util.MessageUtils;
import app.validation.RequiredValidator;

import in.nic.bhopal.sbmodf.R;

import java.util.Objects;

public class FilterFragment extends BaseBottomSheetFragment {

    View rootView;
    TextInputFormBinding2 binding;

    /**
     * Kind string from the "type" argument, compared case-insensitively in setupFields and
     * onSearchClick against the same nine kinds.
     */
    private String filterType;


    /**
     * Set only through setListener and not carried in the arguments Bundle. While it is null, a
     * search that passes the checks returns without reporting or dismissing.
     */
    private FilterListener listener;

    public FilterFragment() {

    }


    /**
     * Returns the negation of FormValidator.hasErrors run with a RequiredValidator on both date
     * fields.
     */
    private boolean hasDifferentDates() {
        // onSearchClick relies on this result to stop a search whose date fields fail the
        // RequiredValidator checks, which keeps the sheet open.
        boolean isSuccess = FormValidator.hasErrors(
                new RequiredValidator(binding.nameInput),
                new RequiredValidator(binding.phoneInput)
        );
        return !isSuccess;
    }

    private void setFromDate(String date) {
        binding.nameInput.setText(date);
    }

    private void setToDate(String date) {
        binding.phoneInput.setText(date);
    }

    private void onFromDateClick(View view) {
        showFromDatePicker();
    }

    private void onToDateClick(View view) {
        showToDatePicker();
    }

    private void onSearchClick(View view) {

        // Each field is trimmed, and a blank id becomes "0", so a typed "0" and an empty id are
        // treated alike by every check below.
        String filter_emp_id = Objects.requireNonNull(binding.emailInput.getText()).toString().trim();
        String filter_from_date = Objects.requireNonNull(binding.nameInput.getText()).toString().trim();
        String filter_to_date = Objects.requireNonNull(binding.phoneInput.getText()).toString().trim();
        if (filter_emp_id.isEmpty()) filter_emp_id = "0";

        // With no id and no dates entered, a kind-specific message is toasted and the sheet stays
        // open for another try.
        if (filter_from_date.isEmpty() && filter_to_date.isEmpty() && filter_emp_id.equals("0")) {
            String message = "";
            if(filterType.equalsIgnoreCase("training"))
                message = requireActivity().getString(R.string.training_filter_value_required);
            else if (filterType.equalsIgnoreCase("event"))
                message = requireActivity().getString(R.string.event_filter_value_required);
            else if (filterType.equalsIgnoreCase("circular"))
                message = requireActivity().getString(R.string.circular_filter_value_required);
            else if (filterType.equalsIgnoreCase("order"))
                message = requireActivity().getString(R.string.order_filter_value_required);
            else if (filterType.equalsIgnoreCase("vc_minute"))
                message = requireActivity().getString(R.string.vc_minute_filter_value_required);
            else if (filterType.equalsIgnoreCase("tender"))
                message = requireActivity().getString(R.string.tender_filter_value_required);
            else if (filterType.equalsIgnoreCase("advertisement"))
                message = requireActivity().getString(R.string.ad_filter_value_required);
            else if (filterType.equalsIgnoreCase("press_release"))
                message = requireActivity().getString(R.string.pr_filter_value_required);
            else if (filterType.equalsIgnoreCase("best_practice"))
                message = requireActivity().getString(R.string.best_practice_filter_value_required);


            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();




        } else {
            // An id alone is enough. For example, id "12" with both dates blank reports ("12",
            // null, null) and skips the date checks.
            if (!filter_emp_id.equalsIgnoreCase("0") && filter_from_date.isEmpty() && filter_to_date.isEmpty()) {
                if (listener == null) return;
                listener.onFilter(filter_emp_id, null, null);
            } else {
                // Reached whenever at least one date is present. Both dates must then pass
                // validation, so a from-date without a to-date returns here and the sheet stays
                // open. A blank id is passed on as "0".
                boolean valid = hasDifferentDates();
                if (!valid) return;

                if (listener == null) return;
                listener.onFilter(filter_emp_id, filter_from_date, filter_to_date);
            }

            // Reached only after onFilter has been called, because every failing path above
            // returns first.
            dismiss();

        }
    }


    /**
     * The listener is attached straight to the new instance, so only the type travels in the
     * arguments Bundle.
     */
    public static FilterFragment newInstance(String type, FilterListener listener) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        FilterFragment detailFragment = new FilterFragment();
        detailFragment.setListener(listener);
        detailFragment.setArguments(bundle);
        return detailFragment;
    }


    /**
     * The picked text replaces the from-date field, which hasDifferentDates, onSearchClick and
     * showToDatePicker read later.
     */
    private void showFromDatePicker() {
        DatePickerDialogs.newInstance(0, 0, date -> setFromDate(date))
                .show(getChildFragmentManager(), DatePickerDialogs.TAG);
    }

    private void showToDatePicker() {

        String fdate = EditTextParser.getTextOrEmpty(binding.nameInput);
        // The to-date picker takes its lower bound from the from-date, so a blank from-date shows
        // a snackbar instead of opening the picker.
        if (fdate == null || fdate.length() <= 0) {
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.pleaseSelectFromDate));
            return;
        }
        // The from-date is the picker's yyyy-MM-dd text; it bounds the to-date from below.
        DatePickerDialogs.newInstance(0, DateUtils.parseDate(fdate, "yyyy-MM-dd"), date -> setToDate(date))
                .show(getChildFragmentManager(), DatePickerDialogs.TAG);
    }


    private void setListeners() {
        // Clicking either date field opens its picker, and the chosen value comes back through
        // setFromDate or setToDate.
        binding.nameInput.setOnClickListener(this::onFromDateClick);
        binding.phoneInput.setOnClickListener(this::onToDateClick);
        binding.saveButton.setOnClickListener(this::onSearchClick);

    }


    private void setupFields() {
        // Each recognised kind sets the heading text in errorView and uses one string for both the
        // emailInput hint and the emailLayout hint. Training and event ids get a numeric keyboard
        // and the other kinds plain text. An unknown kind leaves the layout defaults untouched.
        int hint = 0;

        if (filterType.equalsIgnoreCase("training")) {
            binding.errorView.setText(requireActivity().getString(R.string.filter_training));
            hint = R.string.training_id;
            binding.emailInput.setHint(requireActivity().getString(hint));
            binding.emailLayout.setHint(requireActivity().getString(hint));
            binding.emailInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (filterType.equalsIgnoreCase("event")) {
            binding.errorView.setText(requireActivity().getString(R.string.filter_event));
            hint = R.string.event_id;
            binding.emailInput.setHint(requireActivity().getString(hint));
            binding.emailLayout.setHint(requireActivity().getString(hint));
            binding.emailInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (filterType.equalsIgnoreCase("circular")) {
            binding.errorView.setText(requireActivity().getString(R.string.filter_circular));
            hint = R.string.circular_number;
            binding.emailInput.setHint(requireActivity().getString(hint));
            binding.emailLayout.setHint(requireActivity().getString(hint));
            binding.emailInput.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (filterType.equalsIgnoreCase("order")) {
            binding.errorView.setText(requireActivity().getString(R.string.filter_order));
            hint = R.string.order_number;
            binding.emailInput.setHint(requireActivity().getString(hint));
            binding.emailLayout.setHint(requireActivity().getString(hint));
            binding.emailInput.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (filterType.equalsIgnoreCase("vc_minute")) {
            binding.errorView.setText(requireActivity().getString(R.string.filter_vc_minute));
            hint = R.string.vc_minute_id;
            binding.emailInput.setHint(requireActivity().getString(hint));
            binding.emailLayout.setHint(requireActivity().getString(hint));
            binding.emailInput.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (filterType.equalsIgnoreCase("tender")) {
            binding.errorView.setText(requireActivity().getString(R.string.filter_tender));
            hint = R.string.tender_id;
            binding.emailInput.setHint(requireActivity().getString(hint));
            binding.emailLayout.setHint(requireActivity().getString(hint));
            binding.emailInput.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (filterType.equalsIgnoreCase("advertisement")) {
            binding.errorView.setText(requireActivity().getString(R.string.filter_ad));
            hint = R.string.ad_id;
            binding.emailInput.setHint(requireActivity().getString(hint));
            binding.emailLayout.setHint(requireActivity().getString(hint));
            binding.emailInput.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (filterType.equalsIgnoreCase("best_practice")) {
            binding.errorView.setText(requireActivity().getString(R.string.filter_best_practice));
            hint = R.string.best_practice_id;
            binding.emailInput.setHint(requireActivity().getString(hint));
            binding.emailLayout.setHint(requireActivity().getString(hint));
            binding.emailInput.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (filterType.equalsIgnoreCase("press_release")) {
            binding.errorView.setText(requireActivity().getString(R.string.filter_pr));
            hint = R.string.pr_id;
            binding.emailInput.setHint(requireActivity().getString(hint));
            binding.emailLayout.setHint(requireActivity().getString(hint));
            binding.emailInput.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_training_filter, container, false);
        rootView = binding.getRoot();
        // filterType must be read before setupFields, which branches on it. newInstance always
        // supplies the arguments this reads.
        filterType = getArguments().getString("type");

        setupFields();
        setListeners();
        return rootView;
    }


    public void setListener(FilterListener filterListener) {
        listener = filterListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Callback for a completed search. The id is "0" when left blank. Both dates are null when
     * only an id was given; otherwise both hold the text of the two date fields.
     */
    public interface FilterListener {
        void onFilter(String filterEmpId, String filterFromDate, String filterToDate);
    }
}
