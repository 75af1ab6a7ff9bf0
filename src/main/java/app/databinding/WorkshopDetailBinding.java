/*
 * Fills a training workshop detail view from a TrainingWorkshop. setWorkshop, or setVariable with
 * id 6, stores the workshop and sets flag 0x2, and invalidateAll sets flag 0x4. When either flag
 * is set, executeBindings derives display strings, an upload icon and the icon's visibility, then
 * writes them into the bound views. A category can be passed with id 3 but is only stored. The
 * constructors gather 24 views, hand them to TrainingWorkshopItemBinding and clear the tags of the
 * nine bound views and the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;
import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;

public class WorkshopDetailBinding extends TrainingWorkshopItemBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		// Only slots 10 to 23 are listed. Slots 0 to 9 are the root and the nine views given
		// values in executeBindings.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.image, 10);
		viewsWithIds.put(R.id.desc, 11);
		viewsWithIds.put(R.id.totalPhotos, 12);
		viewsWithIds.put(R.id.vLine1, 13);
		viewsWithIds.put(R.id.otherDetail, 14);
		viewsWithIds.put(R.id.location, 15);
		viewsWithIds.put(R.id.line1, 16);
		viewsWithIds.put(R.id.numberOfParticipants, 17);
		viewsWithIds.put(R.id.line2, 18);
		viewsWithIds.put(R.id.hindiDesc_CL, 19);
		viewsWithIds.put(R.id.descInHi, 20);
		viewsWithIds.put(R.id.line3, 21);
		viewsWithIds.put(R.id.engDesc_CL, 22);
		viewsWithIds.put(R.id.descInEng, 23);
	}

	public WorkshopDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
	}
	private WorkshopDetailBinding(final DataBindingComponent bindingComponent, final View root,
			final Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[5]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[23]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[20]
			, (android.widget.TextView) bindings[8]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
			, (android.widget.TextView) bindings[3]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
			, (android.widget.TextView) bindings[2]
			, (android.widget.ImageView) bindings[10]
			, (android.view.View) bindings[16]
			, (android.view.View) bindings[18]
			, (android.view.View) bindings[21]
			, (android.widget.TextView) bindings[15]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[17]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[14]
			, (android.widget.TextView) bindings[4]
			, (android.widget.LinearLayout) bindings[0]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[1]
			, (android.view.View) bindings[13]
			);
		this.uploadStatusImage.setTag(null);
		this.subjectText.setTag(null);
		this.hindiTitleText.setTag(null);
		this.dateRangeText.setTag(null);
		this.idText.setTag(null);
		this.locationText.setTag(null);
		this.participantsText.setTag(null);
		this.statusText.setTag(null);
		this.rootLayout.setTag(null);
		this.typeText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x4 is the full-refresh flag and replaces the all-ones starting value.
				dirtyFlags = 0x4L;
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
		// Id 3 routes to setCategory and id 6 to setWorkshop; other ids return false.
		if (3 == variableId) {
			setCategory((in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory) variable);
		}
		else if (6 == variableId) {
			setWorkshop((in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	/**
	 * Stores the category without setting a flag, notifying or requesting a rebind.
	 * executeBindings never reads it, so setting it leaves the views unchanged.
	 */
	public void setCategory(@Nullable final EventCategory Category) {
		this.category = Category;
	}
	public void setWorkshop(@Nullable final TrainingWorkshop Workshop) {
		this.workshop = Workshop;
		synchronized(this) {
			// Bit 0x2 is the workshop flag. Both blocks in executeBindings test mask 0x6, which
			// covers it and the invalidateAll bit 0x4.
			dirtyFlags |= 0x2L;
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
			// Copying and clearing under the lock means a setWorkshop call during the bind sets a
			// new bit and schedules another pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		int WorkshopNumber_of_Participants = 0;
		int WorkshopId = 0;
		java.lang.String WorkshopIdOnServer = null;
		// The workshop is read once into a local. If it is null, every derived value falls back to
		// defaults, such as id 0 and both booleans false.
		TrainingWorkshop Workshop = this.workshop;
		java.lang.String WorkshopToDate = null;
		java.lang.String WorkshopFromDate = null;
		java.lang.String WorkshopSubject_Hi = null;
		java.lang.String WorkshopSubject = null;
		java.lang.String WorkshopLocation = null;
		int WorkshopTypeId = 0;
		boolean WorkshopIsUploaded = false;
		boolean WorkshopIsPublished = false;
		android.graphics.drawable.Drawable uploadDrawable = null;
		int uploadIconVisibility = 0;
		java.lang.String idOnServerText = null;
		java.lang.String dateRange = null;
		java.lang.String participantsCount = null;
		java.lang.String publishStatus = null;

		if ((dirtyFlags & 0x6L) != 0) {
			if(Workshop != null) {
				// read Workshop.id
				WorkshopId = Workshop.getId();
				// read Workshop.idOnServer
				WorkshopIdOnServer = Workshop.getIdOnServer();
				// read Workshop.typeId
				WorkshopTypeId = Workshop.getTypeId();
				// read Workshop.isUploaded()
				WorkshopIsUploaded = Workshop.isUploaded();
				// read Workshop.fromDate
				WorkshopFromDate = Workshop.getFromDate();
				// read Workshop.subject_Hi
				WorkshopSubject_Hi = Workshop.getSubject_Hi();
				// read Workshop.subject
				WorkshopSubject = Workshop.getSubject();
				// read Workshop.location
				WorkshopLocation = Workshop.getLocation();
				// read Workshop.toDate
				WorkshopToDate = Workshop.getToDate();
				// read Workshop.number_of_Participants
				WorkshopNumber_of_Participants = Workshop.getNumber_of_Participants();
				// read Workshop.isPublished()
				WorkshopIsPublished = Workshop.isPublished();
			}

			// the upper flag bits only record which branch of each condition was taken
			dirtyFlags |= WorkshopIsUploaded ? 0x40L : 0x20L;
			dirtyFlags |= WorkshopIsPublished ? 0x100L : 0x80L;
			// The drawable depends only on isUploaded: true gives ic_cloud_done and false gives
			// ic_upload_new, resolved with the image view's own Context.
			uploadDrawable = AppCompatResources.getDrawable(this.uploadStatusImage.getContext(),
					WorkshopIsUploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
			boolean WorkshopIdIsZero = WorkshopId == 0;
			// String.valueOf of the int count, so 25 participants shows 25 and a null workshop
			// shows 0.
			participantsCount = java.lang.String.valueOf(WorkshopNumber_of_Participants);
			dirtyFlags |= WorkshopIdIsZero ? 0x10L : 0x8L;
			// A null idOnServer shows as [null] through string concatenation.
			idOnServerText = "[" + WorkshopIdOnServer + "]";
			// Both dates are joined as they are: a from of A and a to of B give A To B, and null
			// dates give null To null.
			dateRange = WorkshopFromDate + " To " + WorkshopToDate;
			// isPublished true gives [Published]; false gives [UnPublished].
			publishStatus = "[" + (WorkshopIsPublished ? "Published" : "UnPublished") + "]";
			// The upload icon is hidden with GONE when the local id is 0, which also covers a null
			// workshop. Any other id, such as 7, shows it.
			uploadIconVisibility = WorkshopIdIsZero ? View.GONE : View.VISIBLE;
		}
		// Values are computed in the block above and written here under the same mask, so every
		// bound view is refreshed together.
		if ((dirtyFlags & 0x6L) != 0) {
			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.uploadStatusImage, uploadDrawable);
			this.uploadStatusImage.setVisibility(uploadIconVisibility);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, WorkshopSubject);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hindiTitleText, WorkshopSubject_Hi);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateRangeText, dateRange);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, idOnServerText);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, WorkshopLocation);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantsText, participantsCount);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, publishStatus);
			// The type text view and its id go to the static TrainingWorkshop.setType rather than
			// to a data binding adapter.
			TrainingWorkshop.setType(this.typeText, WorkshopTypeId);
		}
	}
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
	flag 0 (0x1L): category
	flag 1 (0x2L): workshop
	flag mapping end*/
}
