/*
 * Fills a tender detail screen from one Tender, giving eighteen views a text, an icon or a
 * visibility derived from its fields. bindTender (variable id 6) stores the tender, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * bits under the lock. If either bit is set, it reads every tender field once, builds the display
 * strings, picks the upload icon and the two visibilities, then writes all the views in one block.
 * Money amounts go through plainAmount so they appear without an exponent or trailing zeros.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.math.BigDecimal;

import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;

public class TenderDetailBinding2 extends TenderDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids 19 to 31 are found by id and handed to the parent. Slots 1 to 18 hold the views whose
    // values are written in executeBindings.
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.actionBar, 19);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 20);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.heading, 21);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.topCard, 22);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.icon, 23);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.title, 24);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.desc, 25);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.vLine1, 26);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.otherDetailCard, 27);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.hindiDesc_LL, 28);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.engDesc_CL, 29);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.cardDetail, 30);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnPublish, 31);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  private final android.widget.TextView addressText;
  private final android.widget.TextView subjectHiText;
  private final android.widget.TextView subjectText;
  private final android.widget.TextView orderCategoryText;
  private final android.widget.TextView issuedByText;
  private final android.widget.TextView contactPersonText;
  private final android.widget.TextView phoneText;
  private final android.widget.TextView mobileText;
  private final android.widget.TextView emailText;
  private final android.widget.TextView tenderEmdText;
  private final android.widget.TextView tenderValueText;
  private final android.widget.TextView documentCostText;

  /**
   * Starts at -1 so the first pass sees both bit 0x1 (tender) and bit 0x2 (invalidate).
   */
  private long dirtyFlags = -1;

  public TenderDetailBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View container) {
    // There are 32 slots: the root at 0, the written views at 1 to 18, and the id views at 19 to
    // 31.
    this(bindingComponent, container, ViewDataBinding.mapBindings(bindingComponent, container, 32, sIncludes, sViewsWithIds));
  }
  private TenderDetailBinding2(DataBindingComponent bindingComponent, View container,
        Object[] bindings) {
    super(bindingComponent, container, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[19]
        , (com.google.android.material.button.MaterialButton) bindings[31]
        , (android.widget.ImageView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[30]
        , (android.widget.TextView) bindings[25]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[27]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[24]
        , (androidx.appcompat.widget.Toolbar) bindings[20]
        , (androidx.cardview.widget.CardView) bindings[22]
        , (android.view.View) bindings[26]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        );
    // photo, labelOne, valueOne, valueTwo, valueThree and secondaryButton are parent fields filled
    // by the super call. Their tags are cleared here like those of the views this class holds.
    this.photo.setTag(null);
    this.labelOne.setTag(null);
    this.valueOne.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.addressText = (android.widget.TextView) bindings[10];
    this.addressText.setTag(null);
    this.subjectHiText = (android.widget.TextView) bindings[11];
    this.subjectHiText.setTag(null);
    this.subjectText = (android.widget.TextView) bindings[12];
    this.subjectText.setTag(null);
    this.orderCategoryText = (android.widget.TextView) bindings[13];
    this.orderCategoryText.setTag(null);
    this.issuedByText = (android.widget.TextView) bindings[14];
    this.issuedByText.setTag(null);
    this.contactPersonText = (android.widget.TextView) bindings[15];
    this.contactPersonText.setTag(null);
    this.phoneText = (android.widget.TextView) bindings[16];
    this.phoneText.setTag(null);
    this.mobileText = (android.widget.TextView) bindings[17];
    this.mobileText.setTag(null);
    this.emailText = (android.widget.TextView) bindings[18];
    this.emailText.setTag(null);
    this.tenderEmdText = (android.widget.TextView) bindings[7];
    this.tenderEmdText.setTag(null);
    this.tenderValueText = (android.widget.TextView) bindings[8];
    this.tenderValueText.setTag(null);
    this.documentCostText = (android.widget.TextView) bindings[9];
    this.documentCostText.setTag(null);
    this.valueTwo.setTag(null);
    this.valueThree.setTag(null);
    this.secondaryButton.setTag(null);
    setRootTag(container);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending 0x1 with 0x2. Both bits pass the 0x3 test in executeBindings, so
        // every view is refreshed either way.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 6 is accepted, and it goes to bindTender. A value that is not a Tender fails the
    // cast with ClassCastException.
    if (6 == variableId) {
      bindTender((in.nic.bhopal.sbmodf.coordinator_db.model.Tender) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
    }

  @Override
  public void bindTender(@Nullable in.nic.bhopal.sbmodf.coordinator_db.model.Tender Tender) {
    // The tender is stored before the bit is set, so the pass that sees 0x1 reads the new object.
    // Property 6 is then announced and the rebind scheduled.
    this.tender = Tender;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock, so a bindTender call made during this pass
    // schedules a new pass instead of being dropped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Tender tender = this.tender;
    // 0x3 covers the tender bit and the invalidate bit. Either one forces the full read and the
    // full write below.
    long tenderDirty = dirtyFlags & 0x3L;
    String tenderIdOnServer = null;
    Drawable uploadStatusIcon = null;
    String tenderIssuedByName = null;
    String tenderSubject_Hi = null;
    String tenderPhone = null;
    String periodText = null;
    String idOnServerText = null;
    String publishStatusText = null;
    String tenderNoText = null;
    String emdValueText = null;
    String documentCostValueText = null;
    int photoVisibility = 0;
    String tenderSubject = null;
    String tenderValueValueText = null;
    String tenderAddress = null;
    String tenderOrderCategory = null;
    String tenderMobile = null;
    int secondaryButtonVisibility = 0;
    String tenderEmail = null;
    String tenderContact_Person = null;

    if (tenderDirty != 0) {
      String tenderFromDate = null;
      boolean tenderPublished = false;
      String tenderDoc_Path = null;
      String tenderNumber = null;
      double tenderTender_Document_Cost = 0.0;
      String tenderToDate = null;
      boolean tenderUploaded = false;
      int tenderId = 0;
      double tenderTender_EMD = 0.0;
      double tenderTender_Value = 0.0;

      // With a null tender the strings stay null, the booleans false and the numbers 0. The photo
      // is therefore hidden, the secondary button hidden, each amount shows "0", the id shows
      // "[null]", the status "[UnPublished]" and the period "null To null".
      if (tender != null) {
        tenderIdOnServer = tender.getIdOnServer();
        tenderEmail = tender.getEmail();
        tenderUploaded = tender.isUploaded();
        tenderFromDate = tender.getFromDate();
        tenderIssuedByName = tender.getIssuedByName();
        tenderSubject_Hi = tender.getSubject_Hi();
        tenderTender_Value = tender.getTender_Value();
        tenderSubject = tender.getSubject();
        tenderPublished = tender.isPublished();
        tenderAddress = tender.getAddress();
        tenderContact_Person = tender.getContact_Person();
        tenderDoc_Path = tender.getDoc_Path();
        tenderNumber = tender.getNumber();
        tenderOrderCategory = tender.getOrderCategory();
        tenderMobile = tender.getMobile();
        tenderToDate = tender.getToDate();
        tenderTender_EMD = tender.getTender_EMD();
        tenderId = tender.getId();
        tenderTender_Document_Cost = tender.getTender_Document_Cost();
        tenderPhone = tender.getPhone();
      }
      if (tenderDirty != 0) {
        dirtyFlags |= tenderUploaded ? 0x20L : 0x10L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= tenderPublished ? 0x80L : 0x40L;
      }
      String idOnServerPrefix = "[" + tenderIdOnServer;
      // The icon is resolved through the photo view's context: ic_cloud_done when the tender is
      // uploaded, otherwise ic_upload_new.
      uploadStatusIcon = AppCompatResources.getDrawable(photo.getContext(),
          tenderUploaded ? in.nic.bhopal.sbmodf.R.drawable.ic_cloud_done
          : in.nic.bhopal.sbmodf.R.drawable.ic_upload_new);
      String periodPrefix = tenderFromDate + " To ";
      // Plain decimal formatting: 1500 shows as "1500" and 10^7 as "10000000". The same holds for
      // EMD and document cost.
      tenderValueValueText = plainAmount(tenderTender_Value);
      String publishStatus = tenderPublished ? "Published" : "UnPublished";
      boolean docPathMissing = tenderDoc_Path == null;
      // The tender number is formatted into the tenderNo_Text string resource, using valueTwo's
      // resources.
      Resources resources = valueTwo.getResources();
      tenderNoText = resources.getString(in.nic.bhopal.sbmodf.R.string.tenderNo_Text, tenderNumber);
      emdValueText = plainAmount(tenderTender_EMD);
      // an id of 0 means the tender is not saved yet
      boolean notSaved = tenderId == 0;
      documentCostValueText = plainAmount(tenderTender_Document_Cost);
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= docPathMissing ? 0x200L : 0x100L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= notSaved ? 0x8L : 0x4L;
      }
      // The id is wrapped in brackets, e.g. "T7" gives "[T7]". Concatenation turns a null id into
      // "[null]".
      idOnServerText = idOnServerPrefix + "]";
      // A from date "A" and a to date "B" give "A To B".
      periodText = periodPrefix + tenderToDate;
      String publishStatusPrefix = "[" + publishStatus;
      // The secondary button shows only when a document path exists. GONE also removes it from the
      // layout, not just from view.
      secondaryButtonVisibility = docPathMissing ? View.GONE : View.VISIBLE;
      // A tender whose id is not 0 shows the upload-status photo.
      photoVisibility = notSaved ? View.GONE : View.VISIBLE;
      // A published tender gives "[Published]", any other gives "[UnPublished]".
      publishStatusText = publishStatusPrefix + "]";
    }
    // Every view is written together whenever bit 0x1 or 0x2 was pending, so a partial refresh
    // never happens.
    if ((dirtyFlags & 0x3L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.photo, uploadStatusIcon);
        this.photo.setVisibility(photoVisibility);
        TextViewBindingAdapter.setText(this.labelOne, periodText);
        TextViewBindingAdapter.setText(this.valueOne, idOnServerText);
        TextViewBindingAdapter.setText(this.addressText, tenderAddress);
        TextViewBindingAdapter.setText(this.subjectHiText, tenderSubject_Hi);
        TextViewBindingAdapter.setText(this.subjectText, tenderSubject);
        TextViewBindingAdapter.setText(this.orderCategoryText, tenderOrderCategory);
        TextViewBindingAdapter.setText(this.issuedByText, tenderIssuedByName);
        TextViewBindingAdapter.setText(this.contactPersonText, tenderContact_Person);
        TextViewBindingAdapter.setText(this.phoneText, tenderPhone);
        TextViewBindingAdapter.setText(this.mobileText, tenderMobile);
        TextViewBindingAdapter.setText(this.emailText, tenderEmail);
        TextViewBindingAdapter.setText(this.tenderEmdText, emdValueText);
        TextViewBindingAdapter.setText(this.tenderValueText, tenderValueValueText);
        TextViewBindingAdapter.setText(this.documentCostText, documentCostValueText);
        TextViewBindingAdapter.setText(this.valueTwo, tenderNoText);
        TextViewBindingAdapter.setText(this.valueThree, publishStatusText);
        this.secondaryButton.setVisibility(secondaryButtonVisibility);
    }
  }
  /**
   * BigDecimal.valueOf goes through the double's shortest decimal string, so 0.1 prints as "0.1"
   * rather than a long binary expansion. 2.5 stays "2.5", and 2.0E7 becomes "20000000" because
   * toPlainString never uses an exponent.
   */
  private static String plainAmount(double amount) {
    return BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString();
  }
  // dirty flag values
  /* flag mapping
      flag 0 (0x1L): tender
      flag 1 (0x2L): null
    flag mapping end*/
}
