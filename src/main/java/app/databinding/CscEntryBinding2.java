/*
 * Binds one CSCEntry to a layout of text views, images and divider lines. The public constructor
 * has mapBindings fill 29 slots: slot 0 is the root, slots 12 to 28 are found by id through sViews
 * and the rest through the layout's binding tags. It then hands the slots to CscEntryBinding in
 * positional order. setCscEntry or setVariable stores the entry and sets flag 0x1, and
 * invalidateAll sets 0x2; either one schedules executeBindings. executeBindings snapshots and
 * clears the flags under the object lock, reads the entry once and writes every bound view.
 * Nothing inside the entry is observed, so later edits to it show only after another setCscEntry
 * or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingUtils;
import app.util.TimeUtils;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.CSCEntry;

public class CscEntryBinding2 extends CscEntryBinding {
  /**
   * The layout includes no other layouts, so mapBindings gets null for this table.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViews;

  static {
    sIncludes = null;
    // Maps each view id with no bound value to its slot in the bindings array; each slot must be
    // unique and below the 29 passed to mapBindings, or the casts in the constructor read the
    // wrong view.
    sViews = new SparseIntArray();
    sViews.put(R.id.topLayout, 12);
    sViews.put(R.id.schoolImage, 13);
    sViews.put(R.id.line, 14);
    sViews.put(R.id.imgDate, 15);
    sViews.put(R.id.build_csc_past, 16);
    sViews.put(R.id.csc_past_value, 17);
    sViews.put(R.id.line1, 18);
    sViews.put(R.id.cscCount, 19);
    sViews.put(R.id.cscCountValue, 20);
    sViews.put(R.id.line2, 21);
    sViews.put(R.id.csc_number, 22);
    sViews.put(R.id.line3, 23);
    sViews.put(R.id.csc_location, 24);
    sViews.put(R.id.line4, 25);
    sViews.put(R.id.useCscPublicPrivate, 26);
    sViews.put(R.id.line5, 27);
    sViews.put(R.id.doing_csc_sanchalan_sandharan, 28);
  }

  /**
   * Bit 0x1 means a new entry was set and bit 0x2 means a full invalidation; executeBindings
   * rebinds when either is set. The -1 start value is replaced by invalidateAll in the
   * constructor, so a fresh binding holds 0x2.
   */
  private long mDirtyFlags = -1L;

  /**
   * The root ConstraintLayout from slot 0, kept only so its tag can be cleared.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CscEntryBinding2(DataBindingComponent bindingComponent, View root) {
    // 29 is one more than the highest slot used (28), so every index read below is in range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViews));
  }
  private CscEntryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the type and position CscEntryBinding expects. A wrong index either
    // throws ClassCastException here or, since most slots are TextViews, silently wires text to
    // the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[27]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    // mapBindings found these views by their tags; clearing the tags afterwards leaves them free
    // for other code.
    this.countText.setTag(null);
    this.fileNameText.setTag(null);
    this.secondaryText.setTag(null);
    this.divider7.setTag(null);
    this.valueText.setTag(null);
    this.registeredByText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.detailText.setTag(null);
    this.descriptionText.setTag(null);
    this.statusText.setTag(null);
    this.labelText.setTag(null);
    this.primaryText.setTag(null);
    // Attaches this binding to the root view, then queues the first full bind; the views show
    // layout defaults until executeBindings runs.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigns rather than ORs the flags, because 0x2 alone already passes the 0x3 test in
    // executeBindings, so a pending 0x1 loses nothing.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from any setter or invalidateAll until executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 6 is accepted, the same id setCscEntry notifies. Any other id returns false and
    // changes nothing, while a non-CSCEntry value for id 6 throws ClassCastException.
    if (6 == variableId) {
      setCscEntry((CSCEntry) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCscEntry(CSCEntry CscEntry) {
    this.cscEntry = CscEntry;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the field count passed up is 0), so there is never a
    // field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step means a setter called during the bind marks
    // the binding dirty again instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String cscEntryIdOnServer = null;
    java.lang.String textValueAndroidStringTextViewAndroidStringVillageTextValueOfCscEntryVillageName1 = null;
    int textValueAndroidVisibilityCombineString = 0;
    java.lang.String textValueAndroidStringFormatMTextViewAndroidStringIdAndroidStringOnOfCscEntryIdOnServer = null;
    java.lang.String textView53AndroidStringFormatInTimeTextViewAndroidStringCSCTimeStampAndroidStringCscEntryInsertDate = null;
    boolean cscEntryIsOAndMCSC = false;
    java.lang.String cscEntryCSCNumber = null;
    boolean cscEntryIsBeingUsedByPublicCommunityCSC = false;
    long cscEntryInsertDate = 0;
    java.lang.String textValueAndroidStringFormatMCSCOperatedByDataBindingUtilConvertIntToStringCscEntryCSCOAndMBy = null;
    java.lang.String cscEntryVillageName = null;
    java.lang.String cscEntryCSCLocation = null;
    int cscEntryCSCOAndMBy = 0;
    in.nic.bhopal.sbmodf.db.model.CSCEntry cscEntry = this.cscEntry;

    // True both for a new entry (0x1) and for invalidateAll (0x2), so both paths recompute every
    // value.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null entry the locals keep their defaults: null strings, false flags, 0 date
            // and 0 operator value.
            if (cscEntry != null) {
                // read cscEntry.idOnServer
                cscEntryIdOnServer = cscEntry.getIdOnServer();
                // read cscEntry.isO_And_M_CSC
                cscEntryIsOAndMCSC = cscEntry.isO_And_M_CSC();
                // read cscEntry.is_Being_used_by_public_community_CSC
                cscEntryIsBeingUsedByPublicCommunityCSC = cscEntry.isIs_Being_used_by_public_community_CSC();
                // read cscEntry.villageName
                cscEntryVillageName = cscEntry.getVillageName();
                // read cscEntry.CSC_Number
                cscEntryCSCNumber = cscEntry.getCSC_Number();
                // read cscEntry.insertDate
                cscEntryInsertDate = cscEntry.getInsertDate();
                // read cscEntry.CSC_Location
                cscEntryCSCLocation = cscEntry.getCSC_Location();
                // read cscEntry.CSC_O_And_M_By
                cscEntryCSCOAndMBy = cscEntry.getCSC_O_And_M_By();
            }
        // remember which branch of the O&M visibility was taken
        if((dirtyFlags & 0x3L) != 0) {
            if(cscEntryIsOAndMCSC) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // read ("[") + (cscEntry.idOnServer)
            textValueAndroidStringFormatMTextViewAndroidStringIdAndroidStringOnOfCscEntryIdOnServer = "[" + cscEntryIdOnServer;


            // Example: an O&M entry gives VISIBLE, while a non-O&M or null entry gives GONE; the
            // one value drives three views below.
            textValueAndroidVisibilityCombineString = cscEntryIsOAndMCSC
                        ? View.VISIBLE
                        : View.GONE;
            // The village name is formatted into the string resource village_text, read from
            // primaryText's resources; the timestamp and bracketed id are built just after.
            textValueAndroidStringTextViewAndroidStringVillageTextValueOfCscEntryVillageName1 = primaryText.getResources().getString(R.string.village_text, cscEntryVillageName);
            // read TimeUtils.formatTimestamp(cscEntry.insertDate)
            textView53AndroidStringFormatInTimeTextViewAndroidStringCSCTimeStampAndroidStringCscEntryInsertDate = TimeUtils.formatTimestamp(cscEntryInsertDate);
            // read (("[") + (cscEntry.idOnServer)) + ("]")
            textValueAndroidStringFormatMCSCOperatedByDataBindingUtilConvertIntToStringCscEntryCSCOAndMBy = textValueAndroidStringFormatMTextViewAndroidStringIdAndroidStringOnOfCscEntryIdOnServer + "]";
    }
    // Recomputed values are written only in the same case that computed them, so a skipped pass
    // leaves the views untouched.
    if ((dirtyFlags & 0x3L) != 0) {

        // countText and valueText both show CSC_Location.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, cscEntryCSCLocation);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileNameText, cscEntryCSCNumber);
        // With a null entry this shows TimeUtils.formatTimestamp(0).
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, textView53AndroidStringFormatInTimeTextViewAndroidStringCSCTimeStampAndroidStringCscEntryInsertDate);
        // divider7 gets its text from BindingUtils.setYesNoText, which is given the O&M flag
        // rather than a string.
        BindingUtils.setYesNoText(this.divider7, cscEntryIsOAndMCSC);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, cscEntryCSCLocation);
        // registeredByText, detailText and descriptionText are shown or hidden together by the O&M
        // flag.
        this.registeredByText.setVisibility(textValueAndroidVisibilityCombineString);
        this.detailText.setVisibility(textValueAndroidVisibilityCombineString);
        // descriptionText's text comes from the integer CSC_O_And_M_By through BindingUtils. Its
        // visibility is set just after, so a hidden view still holds current text.
        BindingUtils.setCscOperatedByText(this.descriptionText, cscEntryCSCOAndMBy);
        this.descriptionText.setVisibility(textValueAndroidVisibilityCombineString);
        // Example: idOnServer "42" gives "[42]"; a null id or a null entry gives "[null]", because
        // Java string concatenation turns null into "null".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, textValueAndroidStringFormatMCSCOperatedByDataBindingUtilConvertIntToStringCscEntryCSCOAndMBy);
        // labelText shows the public or community use flag through the same yes/no helper as
        // divider7.
        BindingUtils.setYesNoText(this.labelText, cscEntryIsBeingUsedByPublicCommunityCSC);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, textValueAndroidStringTextViewAndroidStringVillageTextValueOfCscEntryVillageName1);
    }
  }
}
