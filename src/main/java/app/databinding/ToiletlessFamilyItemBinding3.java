/*
 * Binds a ToiletlessFamily to a card row. It writes a formatted insert time, a family-id string,
 * the server id in brackets and a village string into four text views. setFamily stores the family
 * and sets dirty bit 0x1. executeBindings snapshots and clears the flags under the lock, builds
 * all four strings when bit 0x1 or 0x2 is set, and then writes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;

import app.util.TimeUtils;

public class ToiletlessFamilyItemBinding3 extends ToiletlessFamilyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views looked up by id fill slots 5 to 8; slot 0 holds the root card.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.schoolImage, 5);
    sViewsWithIds.put(R.id.houseChief, 6);
    sViewsWithIds.put(R.id.line, 7);
    sViewsWithIds.put(R.id.imgDate, 8);
  }

  @NonNull
  private final CardView card;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the first pass.
   */
  private long dirtyFlags = -1L;

  public ToiletlessFamilyItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the slot count: the root card plus views 1 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ToiletlessFamilyItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (ImageView) bindings[8]
        , (View) bindings[7]
        , (TextView) bindings[1]
        , (ImageView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Tags are cleared on the root card and the four written text views, and setRootTag then tags
    // the root with this binding.
    this.nameText.setTag(null);
    this.card = (CardView) bindings[0];
    this.card.setTag(null);
    this.addressText.setTag(null);
    this.detailText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first pass fills the texts even before setFamily, using a null family.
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
      // Plain assignment replaces other pending bits, and 2 alone passes the 0x3 mask.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because fields inside a ToiletlessFamily are not observed; only setFamily or
    // invalidateAll rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    long insertDate;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // insertDate is reset to 0 each pass, so a null family formats timestamp 0.
      insertDate = 0L;
      this.dirtyFlags = 0L;
    }
    ToiletlessFamily toiletlessFamily = mFamily;
    long familyDirty = dirtyFlags & 0x3L;
    String insertDateText = null;
    String villageText;
    String familyIdText;
    String serverIdText;
    if (familyDirty != 0L) {
      // Starts null, so a null family shows "[null]" in detailText.
      String idOnServer = null;
      String villageName;
      long samagraFamilyId;
      if (toiletlessFamily != null) {
        idOnServer = toiletlessFamily.getIdOnServer();
        insertDate = toiletlessFamily.getInsertDate();
        villageName = toiletlessFamily.getVillageName();
        samagraFamilyId = toiletlessFamily.getSamagra_Family_ID();
      } else {
        villageName = null;
        // A null family passes 0 into the familyIdWithValue string.
        samagraFamilyId = 0L;
      }
      String serverIdPrefix = "[" + idOnServer;
      // Runs for every dirty pass, including a null family, where the input is 0.
      insertDateText = TimeUtils.formatTimestamp(insertDate);
      // statusText gets the village string and addressText the family-id string, each built from
      // that view's own resources.
      villageText = statusText.getResources().getString(R.string.village_text, villageName);
      familyIdText = addressText.getResources().getString(R.string.familyIdWithValue, samagraFamilyId);
      serverIdText = serverIdPrefix + "]";
    } else {
      serverIdText = null;
      villageText = null;
      familyIdText = null;
    }
    // Writes happen only when bit 0x1 or 0x2 was set: nameText gets the insert time, detailText
    // the bracketed server id.
    if (familyDirty != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, insertDateText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(addressText, familyIdText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(detailText, serverIdText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, villageText);
    }
  }

  @Override
  public boolean setVariable(int localFieldId, Object object) {
    boolean variableSet = true;
    // 6 is the only id accepted; other ids return false and leave the binding unchanged.
    if (6 == localFieldId) {
      setFamily((ToiletlessFamily) object);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFamily(@Nullable ToiletlessFamily Family) {
    this.mFamily = Family;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear about id 6, and requestRebind then schedules executeBindings.
    notifyPropertyChanged(6);
    super.requestRebind();
  }
}
