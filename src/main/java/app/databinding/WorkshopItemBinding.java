/*
 * Fills a card for one Circular2 item plus a separate subtitle string. setItem (id 6) sets flag
 * 0x2, setSubtitle (id 25) sets flag 0x1, and invalidateAll sets flag 0x4. executeBindings writes
 * the item's category, id, issuer, publish date and English subject only when 0x2 or 0x4 is set,
 * and writes the subtitle only when 0x1 or 0x4 is set. A change to one value therefore leaves the
 * other's views untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import app.util.Circular2;

public class WorkshopItemBinding extends CoordinatorCardBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		// Only slots 7 to 12 are listed. Slots 0 to 6 are the card root and the six views that
		// receive text.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.hLine, 7);
		viewsWithIds.put(R.id.hLine2, 8);
		viewsWithIds.put(R.id.createdOn, 9);
		viewsWithIds.put(R.id.vLine, 10);
		viewsWithIds.put(R.id.viewDetail, 11);
		viewsWithIds.put(R.id.viewPdf, 12);
	}

	public WorkshopItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
	}
	private WorkshopItemBinding(final DataBindingComponent bindingComponent, final View root,
			final Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.cardview.widget.CardView) bindings[0]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[5]
			, (android.view.View) bindings[7]
			, (android.view.View) bindings[8]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[2]
			, (android.view.View) bindings[10]
			, (android.widget.ImageButton) bindings[11]
			, (com.google.android.material.button.MaterialButton) bindings[12]
			);
		this.cardView.setTag(null);
		this.issuedByText.setTag(null);
		this.subjectEnglishText.setTag(null);
		this.publishDateText.setTag(null);
		this.idText.setTag(null);
		this.subtitleText.setTag(null);
		this.categoryText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x4 is the full-refresh flag. Both masks, 0x6 and 0x5, include it, so a
				// fresh binding writes every view.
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
		// Ids 6 and 25 select the item and subtitle setters; any other id returns false.
		if (6 == variableId) {
			setItem((Circular2) variable);
		}
		else if (25 == variableId) {
			setSubtitle((java.lang.String) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setItem(@Nullable final Circular2 Item) {
		this.item = Item;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}
	@Override
	public void setSubtitle(@Nullable final java.lang.String Subtitle) {
		this.subtitle = Subtitle;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(25);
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
			dirtyFlags = this.dirtyFlags;
			// Clearing under the lock lets a setter that runs during the bind set a new bit and
			// trigger another pass.
			this.dirtyFlags = 0;
		}
		int itemItemId = 0;
		java.lang.String Subtitle = this.subtitle;
		// Both values are read once into locals, so one pass works from a single item and
		// subtitle.
		Circular2 item = this.item;
		java.lang.String itemPublishDate = null;
		java.lang.String itemCategoryName = null;
		java.lang.String itemIssuedBy = null;
		java.lang.String itemSubjectEnglish = null;
		boolean itemIssuedByIsNull = false;
		java.lang.String itemIdText = null;

		if ((dirtyFlags & 0x6L) != 0) {
			// A null item leaves every field at its default: id 0 and all strings null.
			if(item != null) {
				// read item.publishDate
				itemPublishDate = item.getPublishDate();
				// read item.issuedBy
				itemIssuedBy = item.getIssuedBy();
				// read item.categoryName
				itemCategoryName = item.getCategoryName();
				// read item.itemId
				itemItemId = item.getItemId();
				// read item.subjectEnglish
				itemSubjectEnglish = item.getSubjectEnglish();
			}

			itemIssuedByIsNull = itemIssuedBy == null;
			dirtyFlags |= itemIssuedByIsNull ? 0x10L : 0x8L;
			// The int id is wrapped in brackets, so 42 gives [42] and a null item gives [0].
			itemIdText = "[" + itemItemId + "]";
		}
		// A null issuer shows NA; otherwise the issuer text is shown. The value is null when
		// neither 0x2 nor 0x4 is set, but in that case it is not written.
		java.lang.String issuedByOrNA = ((dirtyFlags & 0x6L) != 0) ? (itemIssuedByIsNull ? "NA" : itemIssuedBy) : null;

		if ((dirtyFlags & 0x6L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, itemCategoryName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, itemIdText);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issuedByText, issuedByOrNA);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishDateText, itemPublishDate);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectEnglishText, itemSubjectEnglish);
		}
		// Mask 0x5 means that setSubtitle alone (flags 0x1) updates only subtitleText. Because 0x1
		// & 0x6 is 0, the item block above is skipped.
		if ((dirtyFlags & 0x5L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, Subtitle);
		}
	}
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
	flag 0 (0x1L): subtitle
	flag 1 (0x2L): item
	flag 2 (0x4L): null
	flag 3 (0x8L): item.issuedBy != null
	flag 4 (0x10L): item.issuedBy == null
	flag mapping end*/
}
