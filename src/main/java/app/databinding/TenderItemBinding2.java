/*
 * Binds a Tender to a card row. It fills five texts with the formatted registration time, the
 * uploader, a "from To to" period, the server id in brackets and a tender-number string, and it
 * toggles the visibility of two texts and a divider. setTender stores the tender and sets dirty
 * bit 0x1. executeBindings snapshots and clears the flags under the lock, derives every value only
 * when bit 0x1 or 0x2 is set, and then writes them all together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;

import app.util.DateUtils;

public class TenderItemBinding2 extends TenderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views looked up by id fill slots 7 to 13; slot 0 holds the root card.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tvSequence, 7);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.hLine, 8);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.title, 9);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.desc, 10);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.vLine, 11);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.viewDetail, 12);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.viewPdf, 13);
  }

  @NonNull
  private final CardView card;

  /**
   * Starts with every bit set, so a pending bind is reported before the first executeBindings.
   */
  private long dirtyFlags = -1L;

  public TenderItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the slot count: the root card plus views 1 to 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private TenderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        , (View) bindings[8]
        , (View) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (View) bindings[11]
        , (ImageButton) bindings[12]
        , (MaterialButton) bindings[13]
        );
    // Clears tags on the root card and on the six views that are written to; setRootTag then tags
    // the root with this binding.
    this.nameText.setTag(null);
    this.dateText.setTag(null);
    this.amountText.setTag(null);
    this.bottomDivider.setTag(null);
    this.locationText.setTag(null);
    this.card = (CardView) bindings[0];
    this.card.setTag(null);
    this.typeText.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first pass runs even with no tender; a null tender shows the divider
    // and hides nameText and dateText.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment drops other pending bits, and the value 2 alone passes the 0x3 mask.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no field of Tender is observed, so only setTender or invalidateAll
    // cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and clearing together under the lock keeps a setTender that arrives during this
      // pass for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Tender tender = mTender;
    long tenderDirty = dirtyFlags & 0x3L;
    int uploadByMissing = 0;
    String uploadBy;
    String formattedRegisteredOn;
    String tenderNo;
    String serverIdText;
    int nameTextVisibility;
    int dateTextVisibility;
    String periodText;
    int bottomDividerVisibility;
    if (tenderDirty != 0L) {
      String idOnServer;
      String registeredOn;
      String number;
      String fromDate;
      String uploadByForText;
      int id;
      String toDate;
      if (tender != null) {
        idOnServer = tender.getIdOnServer();
        registeredOn = tender.getRegisteredOn();
        uploadBy = tender.getUpload_By();
        number = tender.getNumber();
        fromDate = tender.getFromDate();
        toDate = tender.getToDate();
        uploadByForText = tender.getUpload_By();
        id = tender.getId();
      } else {
        // A null tender yields id 0, so idIsZero stays 1 and the divider stays visible.
        id = 0;
        toDate = null;
        idOnServer = null;
        registeredOn = null;
        uploadBy = null;
        number = null;
        fromDate = null;
        uploadByForText = null;
      }
      // Java string concatenation turns a null id into the text null, so idOnServer "42" gives
      // "[42]", while a null tender gives "[null]".
      String serverIdPrefix = "[" + idOnServer;
      int idIsZero = 1;
      int hasRegisteredOn = registeredOn != null ? 1 : 0;
      // Called even when registeredOn is null; in that case the result lands on a view that
      // nameTextVisibility hides.
      formattedRegisteredOn = DateUtils.formatIsoDateTime(registeredOn);
      int hasUploadBy = uploadBy != null ? 1 : 0;
      // Fills tenderNo_Text with number using typeText's resources.
      tenderNo = typeText.getResources().getString(in.nic.bhopal.sbmodf.R.string.tenderNo_Text, number);
      // For fromDate "A" and toDate "B" the period becomes "A To B".
      String periodPrefix = fromDate + " To ";
      // uploadBy and uploadByForText both come from getUpload_By; the first decides dateText
      // visibility, and the second decides whether "NA" is shown.
      int uploadByNull = uploadByForText == null ? 1 : 0;
      if (id != 0) {
        idIsZero = 0;
      }
      if (tenderDirty != 0L) {
        // Bits 0x4 to 0x200 only record chosen branches in the local copy; nothing later in the
        // method reads them.
        dirtyFlags |= hasRegisteredOn != 0 ? 0x80L : 0x40L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= hasUploadBy != 0 ? 0x8L : 0x4L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= uploadByNull != 0 ? 0x200L : 0x100L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= idIsZero != 0 ? 0x20L : 0x10L;
      }
      serverIdText = serverIdPrefix + "]";
      // 0 is View.VISIBLE and 8 is View.GONE, so a missing registeredOn or upload_By hides its
      // text.
      nameTextVisibility = hasRegisteredOn != 0 ? 0 : 8;
      dateTextVisibility = hasUploadBy != 0 ? 0 : 8;
      periodText = periodPrefix + toDate;
      // the divider is shown only while the tender id is 0
      bottomDividerVisibility = idIsZero != 0 ? 0 : 8;
      uploadByMissing = uploadByNull;
    } else {
      // These defaults are never written, because the view updates below use the same 0x3 mask.
      bottomDividerVisibility = 0;
      nameTextVisibility = 0;
      dateTextVisibility = 0;
      serverIdText = null;
      tenderNo = null;
      periodText = null;
      formattedRegisteredOn = null;
      uploadBy = null;
    }
    long bindDirty = dirtyFlags & 0x3L;
    // A null upload_By picks "NA", otherwise the upload_By value is used; the result is null when
    // no relevant bit is dirty.
    String uploadByText = bindDirty != 0L ? uploadByMissing != 0 ? "NA" : uploadBy : null;
    if (bindDirty != 0L) {
      // nameText gets the registration time, dateText the uploader, amountText the period,
      // locationText the bracketed server id and typeText the tender number.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, formattedRegisteredOn);
      nameText.setVisibility(nameTextVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, uploadByText);
      dateText.setVisibility(dateTextVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(amountText, periodText);
      bottomDivider.setVisibility(bottomDividerVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(locationText, serverIdText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(typeText, tenderNo);
    }
  }

  @Override
  public boolean setVariable(int localFieldId, Object object) {
    boolean variableSet = true;
    // 6 is the only id accepted; any other id returns false without change.
    if (6 == localFieldId) {
      setTender((Tender) object);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTender(@Nullable Tender Tender) {
    this.mTender = Tender;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear about id 6, and requestRebind then schedules executeBindings.
    notifyPropertyChanged(6);
    super.requestRebind();
  }
}
