/*
 * Shows one VCMinute on a detail screen: number, date, subjects, issuer, category, a published
 * label, an upload icon and a document button. setVcMinute, also reached through setVariable with
 * id 6, stores the minute, sets dirty bit 0 and schedules a rebind; invalidateAll sets bit 1.
 * executeBindings snapshots and clears the flags, reads the minute once, and derives labels, an
 * icon drawable and two visibilities. It applies them all when bit 0 or 1 was set. Four of the
 * text views are held in fields of this class rather than the superclass.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;

public class VcMinuteItemItemBinding extends VcMinuteBinding3 {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewIds;

	static {
		includes = null;
		viewIds = new SparseIntArray();
		// Slots 11 to 21 of the 22-slot array come from these ids; slot 0 is the root and slots 1
		// to 10 are named by no entry here.
		viewIds.put(in.nic.bhopal.sbmodf.R.id.tb, 11);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 12);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.title, 13);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.topCard, 14);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.icon, 15);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.desc, 16);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.vLine1, 17);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.cardDetail, 18);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.hindiDesc_LL, 19);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.englishDesc_LL, 20);
		viewIds.put(in.nic.bhopal.sbmodf.R.id.btnPublish, 21);
	}
	public VcMinuteItemItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewIds));
	}
	private VcMinuteItemItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (MaterialButton) bindings[21], (ImageView) bindings[6], (CardView) bindings[18], (TextView) bindings[16], (LinearLayout) bindings[20], (TextView) bindings[3], (LinearLayout) bindings[19], (ImageView) bindings[15], (TextView) bindings[2], (TextView) bindings[4], (AppBarLayout) bindings[11], (TextView) bindings[13], (Toolbar) bindings[12], (CardView) bindings[14], (TextView) bindings[1], (View) bindings[17], (MaterialButton) bindings[5]);
		this.dirtyFlags = 0xffffffffffffffffL;
		this.uploadIcon.setTag(null);
		this.vcDateText.setTag(null);
		this.idOnServerText.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Slots 7 to 10 become fields of this class; the other text views reach the superclass
		// through the call above.
		this.issuedByNameView = (TextView) bindings[10];
		this.issuedByNameView.setTag(null);
		this.subjectHiView = (TextView) bindings[7];
		this.subjectHiView.setTag(null);
		this.subjectView = (TextView) bindings[8];
		this.subjectView.setTag(null);
		this.orderCategoryView = (TextView) bindings[9];
		this.orderCategoryView.setTag(null);
		this.textDate.setTag(null);
		this.vcNoText.setTag(null);
		this.viewDocumentButton.setTag(null);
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
		// Any id other than 6 is declined with false.
		if (6 == variableId) {
			setVcMinute((VCMinute) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setVcMinute(@Nullable VCMinute VcMinute) {
		this.vcMinute = VcMinute;
		synchronized(this) {
			this.dirtyFlags |= 0x1L;
		}
		// Observers of property 6 hear of the change at once; the views change only when
		// executeBindings runs.
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	// bit 0: minute changed, bit 1: all bindings invalidated
	private long dirtyFlags;
	private final ConstraintLayout rootLayout;
	private final TextView issuedByNameView;
	private final TextView subjectHiView;
	private final TextView subjectView;
	private final TextView orderCategoryView;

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
			// Taking and clearing the flags under one lock lets a setVcMinute call made during
			// binding schedule a fresh pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		VCMinute vcMinute = this.vcMinute;
		long dirtyFlags_2 = dirtyFlags & 0x3L;
		String idOnServer = null;
		Drawable uploadDrawable = null;
		String issuedByName;
		String subjectHi;
		String subject;
		String idOnServerLabel;
		String publishedLabel;
		String vcNoLabel;
		int documentVisibility;
		int uploadIconVisibility;
		String vcDate;
		String orderCategory;
		if (dirtyFlags_2 != 0) {
			boolean uploaded;
			boolean published;
			String number;
			String docPath;
			int id;
			if (vcMinute != null) {
				idOnServer = vcMinute.getIdOnServer();
				uploaded = vcMinute.isUploaded();
				issuedByName = vcMinute.getIssuedByName();
				subjectHi = vcMinute.getSubject_Hi();
				subject = vcMinute.getSubject();
				published = vcMinute.isPublished();
				number = vcMinute.getNumber();
				vcDate = vcMinute.getVC_Date();
				docPath = vcMinute.getDoc_Path();
				orderCategory = vcMinute.getOrderCategory();
				id = vcMinute.getId();
			} else {
				id = 0;
				uploaded = false;
				published = false;
				issuedByName = null;
				subjectHi = null;
				subject = null;
				number = null;
				vcDate = null;
				docPath = null;
				orderCategory = null;
			}
			if (dirtyFlags_2 != 0) {
				// These branch bits, 0x10/0x20 here and 0x40 to 0x200 below, are set on the local
				// copy only; the stored field stays cleared.
				dirtyFlags |= uploaded ? 0x20L : 0x10L;
			}
			if ((dirtyFlags & 0x3L) != 0) {
				dirtyFlags |= published ? 0x80L : 0x40L;
			}
			// The upload state picks the icon: uploaded shows ic_cloud_done, otherwise
			// ic_upload_new, loaded with the icon view's context.
			uploadDrawable = AppCompatResources.getDrawable(this.uploadIcon.getContext(),
					uploaded ? in.nic.bhopal.sbmodf.R.drawable.ic_cloud_done
					: in.nic.bhopal.sbmodf.R.drawable.ic_upload_new);
			Resources resources = this.vcNoText.getResources();
			// The vcNo_Text string resource is formatted with the number as its argument; a null
			// number is passed as is.
			vcNoLabel = resources.getString(in.nic.bhopal.sbmodf.R.string.vcNo_Text, number);
			// A minute without a document path hides the view-document button below.
			boolean noDocument = docPath == null;
			// a minute that has no id yet hides the upload icon
			boolean notSaved = id == 0;
			if ((dirtyFlags & 0x3L) != 0) {
				dirtyFlags |= noDocument ? 0x200L : 0x100L;
			}
			if ((dirtyFlags & 0x3L) != 0) {
				dirtyFlags |= notSaved ? 0x8L : 0x4L;
			}
			// Brackets wrap the server id: "57" shows as "[57]", and a null id as "[null]".
			idOnServerLabel = "[" + idOnServer + "]";
			// Published gives "[Published]", anything else "[UnPublished]"; this label goes to
			// textDate.
			publishedLabel = "[" + (published ? "Published" : "UnPublished") + "]";
			documentVisibility = noDocument ? View.GONE : View.VISIBLE;
			uploadIconVisibility = notSaved ? View.GONE : View.VISIBLE;
		} else {
			vcDate = null;
			idOnServerLabel = null;
			orderCategory = null;
			publishedLabel = null;
			issuedByName = null;
			subjectHi = null;
			subject = null;
			vcNoLabel = null;
			// 0 equals View.VISIBLE, but these defaults are not applied, since the views are
			// written only under the same mask.
			documentVisibility = 0;
			uploadIconVisibility = 0;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			ImageViewBindingAdapter.setImageDrawable(this.uploadIcon, uploadDrawable);
			this.uploadIcon.setVisibility(uploadIconVisibility);
			TextViewBindingAdapter.setText(this.vcDateText, vcDate);
			TextViewBindingAdapter.setText(this.idOnServerText, idOnServerLabel);
			TextViewBindingAdapter.setText(this.issuedByNameView, issuedByName);
			TextViewBindingAdapter.setText(this.subjectHiView, subjectHi);
			TextViewBindingAdapter.setText(this.subjectView, subject);
			TextViewBindingAdapter.setText(this.orderCategoryView, orderCategory);
			TextViewBindingAdapter.setText(this.textDate, publishedLabel);
			TextViewBindingAdapter.setText(this.vcNoText, vcNoLabel);
			this.viewDocumentButton.setVisibility(documentVisibility);
		}
	}

}
