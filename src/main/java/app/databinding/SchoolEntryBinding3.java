/*
 * Shows one AnganwadiEntry record in a card layout. setEntry, or setVariable with id 6, stores the
 * entry and sets flag 0x1, and invalidateAll sets flag 0x2. When either flag is set,
 * executeBindings reads the entry's fields and writes them into eleven views. Plain strings go
 * straight to TextViewBindingAdapter. Disposal type ids, yes/no booleans and the student count go
 * through BindingUtils helpers, and the insert date is formatted by TimeUtils. The constructors
 * collect 29 views, pass most of them to AnganwadiItemBinding and keep only the root
 * ConstraintLayout locally.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class SchoolEntryBinding3 extends AnganwadiItemBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		// Only the IDs for slots 12 to 28 are listed. Slots 0 to 11 are the root and the views
		// whose tags the constructor clears.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.topLayout, 12);
		viewsWithIds.put(R.id.schoolImage, 13);
		viewsWithIds.put(R.id.line, 14);
		viewsWithIds.put(R.id.imgDate, 15);
		viewsWithIds.put(R.id.totalStudent, 16);
		viewsWithIds.put(R.id.line1, 17);
		viewsWithIds.put(R.id.toiletAvailable, 18);
		viewsWithIds.put(R.id.line2, 19);
		viewsWithIds.put(R.id.toiletUseful, 20);
		viewsWithIds.put(R.id.line3, 21);
		viewsWithIds.put(R.id.liquidWaste, 22);
		viewsWithIds.put(R.id.line4, 23);
		viewsWithIds.put(R.id.plasticWaste, 24);
		viewsWithIds.put(R.id.line5, 25);
		viewsWithIds.put(R.id.grayWater, 26);
		viewsWithIds.put(R.id.line6, 27);
		viewsWithIds.put(R.id.blackWater, 28);
	}
	@NonNull
	private final ConstraintLayout rootLayout;

	public SchoolEntryBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includes, viewsWithIds));
	}
	private SchoolEntryBinding3(final DataBindingComponent bindingComponent, final View root,
			final Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[28]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[26]
			, (android.widget.TextView) bindings[10]
			, (android.widget.ImageView) bindings[15]
			, (android.widget.TextView) bindings[1]
			, (android.view.View) bindings[14]
			, (android.view.View) bindings[17]
			, (android.view.View) bindings[19]
			, (android.view.View) bindings[21]
			, (android.view.View) bindings[23]
			, (android.view.View) bindings[25]
			, (android.view.View) bindings[27]
			, (android.widget.TextView) bindings[22]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[24]
			, (android.widget.TextView) bindings[9]
			, (android.widget.ImageView) bindings[13]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[18]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[20]
			, (android.widget.TextView) bindings[7]
			, (androidx.cardview.widget.CardView) bindings[12]
			, (android.widget.TextView) bindings[16]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[3]
			);
		// The root and each view that receives a value in executeBindings have their tags cleared
		// here. The other views keep whatever tag the layout gave them.
		this.textFive.setTag(null);
		this.textThree.setTag(null);
		this.textEight.setTag(null);
		this.textTen.setTag(null);
		this.textEleven.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.textThirteen.setTag(null);
		this.textFifteen.setTag(null);
		this.textSeventeen.setTag(null);
		this.textEighteen.setTag(null);
		this.textTwo.setTag(null);
		this.textSix.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Flag 0x2 stands for a full refresh. It replaces the all-ones starting value, so
				// after construction only bit 0x2 is pending.
				dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable)  {
		boolean variableSet = true;
		// Id 6 is the entry variable; any other id returns false without storing anything.
		if (6 == variableId) {
			setEntry((in.nic.bhopal.sbmodf.db.model.AnganwadiEntry) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setEntry(@Nullable final in.nic.bhopal.sbmodf.db.model.AnganwadiEntry Entry) {
		this.entry = Entry;
		synchronized(this) {
			// Flag 0x1 alone is enough for executeBindings to refresh every bound view, because
			// both of its blocks test mask 0x3.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are copied and cleared under the lock. A setEntry call during the bind
			// therefore sets a fresh bit and schedules another pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		int EntryBlackWaterDisposalTypeId = 0;
		long EntryInsertDate = 0;
		int EntryNoStudents = 0;
		java.lang.String EntryIdOnServer = null;
		java.lang.String EntryInstitutionName = null;
		int EntryWetWasteDisposalTypeId = 0;
		int EntryGrayWaterDisposalTypeId = 0;
		boolean EntryIsToiletUsable = false;
		int EntryDryWasteDisposalTypeId = 0;
		java.lang.String EntryVillageName = null;
		// Read once into a local, so every field below comes from the same entry object.
		in.nic.bhopal.sbmodf.db.model.AnganwadiEntry Entry = this.entry;
		java.lang.String concat = null;
		java.lang.String dateTextImplAppUtilTimeUtilsFormatTimestampEntryInsertDate = null;
		java.lang.String stringformatdateTextContextgetResourcesgetStringRidstringvillage_textstringidisnullEntryVillageName = null;
		boolean Entryis_toilet_availablelong = false;

		if ((dirtyFlags & 0x3L) != 0) {
			// With a null entry all locals keep their defaults (0, false, null), and the views are
			// still written with them.
			if(Entry != null) {
				// read Entry.blackWaterDisposalTypeId
				EntryBlackWaterDisposalTypeId = Entry.getBlack_water_disposal_type_id();
				// read Entry.insertDate
				EntryInsertDate = Entry.getInsertDate();
				// read Entry.no_students
				EntryNoStudents = Entry.getNo_students();
				// read Entry.idOnServer
				EntryIdOnServer = Entry.getIdOnServer();
				// read Entry.institution_Name
				EntryInstitutionName = Entry.getInstitution_Name();
				// read Entry.isToiletUsable()
				EntryIsToiletUsable = Entry.isIs_toilet_usable();
				// read Entry.wetWasteDisposalTypeId
				EntryWetWasteDisposalTypeId = Entry.getWet_waste_disposal_type_id();
				// read Entry.grayWaterDisposalTypeId
				EntryGrayWaterDisposalTypeId = Entry.getGray_water_disposal_type_id();
				// read Entry.dryWasteDisposalTypeId
				EntryDryWasteDisposalTypeId = Entry.getDry_waste_disposal_type_id();
				// read Entry.villageName
				EntryVillageName = Entry.getVillageName();
				// read Entry.isToiletAvailable()
				Entryis_toilet_availablelong = Entry.isIs_toilet_available();
			}

			// Java string concatenation turns a null idOnServer into the text null, so a null
			// entry shows [null], while an id of A12 shows [A12].
			concat = "[" + EntryIdOnServer + "]";
			dateTextImplAppUtilTimeUtilsFormatTimestampEntryInsertDate = app.util.TimeUtils.formatTimestamp(EntryInsertDate);
			// Builds the village string from the village_text resource with the village name as
			// its format argument. textSix is used only to reach Resources.
			stringformatdateTextContextgetResourcesgetStringRidstringvillage_textstringidisnullEntryVillageName = textSix.getResources().getString(in.nic.bhopal.sbmodf.R.string.village_text, EntryVillageName);
		}
		// The same mask is tested again: values are computed first and only then written to the
		// views. A change to flag 0x1 or 0x2 therefore updates all eleven views together.
		if ((dirtyFlags & 0x3L) != 0) {
			// Disposal type ids, booleans and the student count are turned into text by
			// BindingUtils rather than set directly.
			app.util.BindingUtils.setWasteSubTypeText(this.textFive, EntryBlackWaterDisposalTypeId);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThree, dateTextImplAppUtilTimeUtilsFormatTimestampEntryInsertDate);
			app.util.BindingUtils.setWasteSubTypeText(this.textEight, EntryGrayWaterDisposalTypeId);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTen, EntryInstitutionName);
			app.util.BindingUtils.setWasteSubTypeText(this.textEleven, EntryWetWasteDisposalTypeId);
			app.util.BindingUtils.setWasteSubTypeText(this.textThirteen, EntryDryWasteDisposalTypeId);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFifteen, concat);
			app.util.BindingUtils.setYesNoText(this.textSeventeen, Entryis_toilet_availablelong);
			app.util.BindingUtils.setYesNoText(this.textEighteen, EntryIsToiletUsable);
			app.util.BindingUtils.setIntText(this.textTwo, EntryNoStudents);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSix, stringformatdateTextContextgetResourcesgetStringRidstringvillage_textstringidisnullEntryVillageName);
		}
	}
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
	flag 0 (0x1L): Entry
	flag 1 (0x2L): null
	flag mapping end*/
}
