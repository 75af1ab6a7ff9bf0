/*
 * Fills ten value text views of a training detail screen from one Training object. setTraining,
 * reached directly or through setVariable with id 29, stores the object, sets dirty bit 0 and asks
 * for a rebind; invalidateAll sets bit 1 instead. executeBindings takes and clears the flags under
 * the lock, reads every getter once, turns the values into display strings and writes them all
 * when bit 0 or bit 1 was set. The remaining views, mapped from a forty-slot array, are passed to
 * the superclass and not set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.training.model.Training;

public class TrainingDetailBinding7 extends TrainingScreenBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewIds;

	static {
		includes = null;
		viewIds = new SparseIntArray();
		// Views found by id fill slots 11 to 39 of the 40-slot array; slot 0 is the root and slots
		// 1 to 10 are named by no entry here.
		viewIds.put(in.nic.bhopal.sbmodf.R.id.appbar, 11);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 12);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.heading, 13);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.trainingDetailCard, 14);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.row1, 15);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.tIdTitle, 16);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.tNameTitle, 17);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.row11, 18);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.tTopicTitle, 19);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.row2, 20);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.tStartDateTitle, 21);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.tEndDateTitle, 22);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.row3, 23);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.tVenueTitle, 24);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.tDurationTitle, 25);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.row31, 26);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.tCategoryTitle, 27);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.row4, 28);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.tParticipantTitle, 29);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.tRemarkTitle, 30);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.addInspectionTenderLayout, 31);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.docInPDFFormatMessage1, 32);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.docInPDFFormatMessage2, 33);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.btnSelectPDF, 34);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.recyclerView, 35);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.addImageLayout, 36);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.captureImage, 37);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.bottomView, 38);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.btnUpdateTrainingProgress, 39);
	}
	public TrainingDetailBinding7(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, includes, viewIds));
	}
	private TrainingDetailBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (CardView) bindings[36], (CardView) bindings[31], (AppBarLayout) bindings[11], (View) bindings[38], (ImageView) bindings[34], (MaterialButton) bindings[39], (ImageView) bindings[37], (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[13], (TextView) bindings[9], (RecyclerView) bindings[35], (TextView) bindings[10], (LinearLayout) bindings[15], (LinearLayout) bindings[18], (LinearLayout) bindings[20], (LinearLayout) bindings[23], (LinearLayout) bindings[26], (LinearLayout) bindings[28], (TextView) bindings[27], (TextView) bindings[25], (TextView) bindings[5], (TextView) bindings[22], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[4], (TextView) bindings[21], (TextView) bindings[19], (TextView) bindings[24], (Toolbar) bindings[12], (TextView) bindings[8], (MaterialCardView) bindings[14], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6]);
		// Replaced by 0x2 when invalidateAll runs at the end of the constructor.
		this.dirtyFlags = 0xffffffffffffffffL;
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		// The ten value views have their tags cleared, as the root does, before setRootTag
		// attaches this binding.
		this.participantsValue.setTag(null);
		this.remarkValue.setTag(null);
		this.endDateValue.setTag(null);
		this.startDateValue.setTag(null);
		this.categoryValue.setTag(null);
		this.durationValue.setTag(null);
		this.trainingIdValue.setTag(null);
		this.trainingNameValue.setTag(null);
		this.topicValue.setTag(null);
		this.venueValue.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 29 is the id setTraining also passes to notifyPropertyChanged; any other id returns
		// false so the caller knows it was not applied.
		if (29 == variableId) {
			setTraining((Training) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setTraining(@Nullable Training Training) {
		this.training = Training;
		synchronized(this) {
			this.dirtyFlags |= 0x1L;
		}
		// Observers of id 29 are notified before the rebind is scheduled; the views themselves
		// change only later in executeBindings.
		notifyPropertyChanged(29);
		super.requestRebind();
	}

	// bit 0: training changed, bit 1: all bindings invalidated
	private long dirtyFlags;
	private final ConstraintLayout rootLayout;

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x2L;
		}
		requestRebind();
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Copying and clearing in one locked step means a setTraining call during the rest of
			// this method sets bit 0 again and triggers another pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Training training = this.training;
		// Mask 0x3 covers bit 0 (new training) and bit 1 (full invalidation); both lead to the
		// same full recomputation.
		long dirtyFlags_2 = dirtyFlags & 0x3L;
		String participantsText = null;
		String placeText;
		String nameText;
		String endDateText;
		String startDateText;
		String remarkText;
		String trainingDaysAsString;
		String topicText;
		String categories;
		String trainingIdText;
		if (dirtyFlags_2 != 0) {
			int trainingId;
			int participants;
			String place;
			String name;
			int trainingDays;
			String topic;
			String endDate;
			String startDate;
			String progressRemark;
			// A null training yields 0 for the numbers and null for the strings.
			if (training != null) {
				trainingId = training.getTrainingId();
				participants = training.getParticipants();
				place = training.getPlace();
				name = training.getName();
				categories = training.getCategories();
				trainingDays = training.getTrainingDays();
				topic = training.getTopic();
				endDate = training.getEndDate();
				startDate = training.getStartDate();
				progressRemark = training.getProgressRemark();
			} else {
				trainingId = 0;
				participants = 0;
				place = null;
				name = null;
				categories = null;
				trainingDays = 0;
				topic = null;
				endDate = null;
				startDate = null;
				progressRemark = null;
			}
			// Concatenating with an empty string turns numbers and null into text: id 0 becomes
			// "0" and a null name becomes "null".
			trainingIdText = "" + trainingId;
			participantsText = "" + participants;
			placeText = "" + place;
			nameText = "" + name;
			boolean moreThanOneDay = trainingDays > 1;
			topicText = "" + topic;
			endDateText = "" + endDate;
			startDateText = "" + startDate;
			remarkText = "" + progressRemark;
			if (dirtyFlags_2 != 0) {
				// Bits 0x4 and 0x8 go into the local copy only; the field was cleared above, and
				// the check below masks with 0x3.
				dirtyFlags |= moreThanOneDay ? 0x8L : 0x4L;
			}
			// Only more than one day takes the plural: 1 gives "1 Day", 3 gives "3 Days", 0 gives
			// "0 Day".
			trainingDaysAsString = trainingDays + " " + (moreThanOneDay ? "Days" : "Day");
		} else {
			// With neither bit set these stay null, but the views are not touched in that case.
			categories = null;
			endDateText = null;
			trainingIdText = null;
			trainingDaysAsString = null;
			startDateText = null;
			topicText = null;
			placeText = null;
			remarkText = null;
			nameText = null;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.participantsValue, participantsText);
			TextViewBindingAdapter.setText(this.remarkValue, remarkText);
			TextViewBindingAdapter.setText(this.endDateValue, endDateText);
			TextViewBindingAdapter.setText(this.startDateValue, startDateText);
			// Categories is passed as read, without concatenation, so a null value stays null here
			// rather than becoming "null".
			TextViewBindingAdapter.setText(this.categoryValue, categories);
			TextViewBindingAdapter.setText(this.durationValue, trainingDaysAsString);
			TextViewBindingAdapter.setText(this.trainingIdValue, trainingIdText);
			TextViewBindingAdapter.setText(this.trainingNameValue, nameText);
			TextViewBindingAdapter.setText(this.topicValue, topicText);
			TextViewBindingAdapter.setText(this.venueValue, placeText);
		}
	}

}
