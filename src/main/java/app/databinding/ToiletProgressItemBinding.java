/*
 * Concrete binding for one toilet construction progress item that shows a
 * ToiletConstructionProgress in a card. setToiletProgress or setVariable stores the model and sets
 * a dirty bit; invalidateAll sets a second bit; executeBindings takes and clears the flags under
 * the object lock, and when either bit is set it derives an upload icon and several strings from
 * the model and writes them to seven views. Dirty flags are shared between these methods and
 * guarded by synchronized blocks, because setters can run on any thread while rebinding runs on
 * the UI thread.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.ToiletConstructionProgress;
import app.util.TimeUtils;

public class ToiletProgressItemBinding extends ToiletProgressBinding {

    /**
     * Null because the layout includes no nested layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each plain id to its slot in the mapBindings array; slots zero to six are filled from
     * binding tags instead, slot zero being the root card.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.houseImage, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.construction, 9);
        sViewsWithIds.put(R.id.imgDate, 10);
        sViewsWithIds.put(R.id.hLine, 11);
        sViewsWithIds.put(R.id.btnDetail, 12);
    }

    /**
     * The root card, kept here because the superclass constructor takes no slot for it.
     */
    private final CardView cardView;
    // bit 0: toiletProgress changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    public ToiletProgressItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a thirteen-slot array covering slots zero to twelve, one slot for
        // every tagged view and every id in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ToiletProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are passed in the superclass constructor's parameter order, not in slot
        // order; for example, slot twelve (the detail button) comes first.
        super(bindingComponent, root, 0, (ImageView) bindings[12], (ImageView) bindings[6], (TextView) bindings[9], (TextView) bindings[5], (View) bindings[11], (TextView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[10], (View) bindings[8], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        // Clears the binding tags the layout placed on the seven views that receive data, so they
        // are not treated as unbound markers; setRootTag then tags the root with this binding.
        this.uploadStatusImage.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.headNameText.setTag((Object) null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag((Object) null);
        this.familyIdText.setTag((Object) null);
        this.idOnServerText.setTag((Object) null);
        this.villageNameText.setTag((Object) null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first frame shows the model or the null-model
        // defaults.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means some view text may be stale.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit and drops any pending model bit, which is harmless
            // because executeBindings treats either bit the same way.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 is accepted; any other id returns false, and a value of the wrong
        // type for id 6 fails in the cast below with a ClassCastException.
        if (6 != variableId) {
            return false;
        }
        setToiletProgress((ToiletConstructionProgress) variable);
        return true;
    }

    @Override
    public void setToiletProgress(ToiletConstructionProgress toiletProgress) {
        // The field is written before the dirty bit, so a rebind that sees the bit also sees the
        // new model.
        this.toiletProgress = toiletProgress;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies listeners of variable id 6 so that bindings observing this one learn of the
        // change, then schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a setter that runs during this
            // method sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the model field once so every value below comes from the same object even if a
        // setter replaces it meanwhile.
        ToiletConstructionProgress mToiletProgress = this.toiletProgress;
        String idOnServer = null;
        Drawable uploadDrawable = null;
        String head_Name;
        String timeStamp;
        String villageString;
        String familyText;
        String stringFormat;
        // Mask 3 covers both the model-changed bit and the full-rebind bit.
        if ((dirtyFlags2 & 3) != 0) {
            boolean uploaded;
            long timestamp;
            String villageName;
            long familyID;
            if (mToiletProgress != null) {
                idOnServer = mToiletProgress.getIdOnServer();
                uploaded = mToiletProgress.isUploaded();
                head_Name = mToiletProgress.getHead_Name();
                timestamp = mToiletProgress.getInsertDate();
                villageName = mToiletProgress.getVillageName();
                familyID = mToiletProgress.getSamagra_Family_ID();
            } else {
                timestamp = 0;
                familyID = 0;
                head_Name = null;
                villageName = null;
                uploaded = false;
            }
            if ((dirtyFlags2 & 3) != 0) {
                dirtyFlags2 |= uploaded ? 8 : 4;
            }
            // The drawable is resolved from the image view's own context, so it follows that
            // view's theme.
            uploadDrawable = AppCompatResources.getDrawable(this.uploadStatusImage.getContext(),
                    uploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
            timeStamp = TimeUtils.formatTimestamp(timestamp);
            // Both strings are format resources filled with one argument; a null village name is
            // passed through as the format argument.
            villageString = this.villageNameText.getResources().getString(R.string.village_text, villageName);
            familyText = this.familyIdText.getResources().getString(R.string.familyIdWithValue, Long.valueOf(familyID));
            // Concatenation turns the id into bracketed text: an id of 42 shows as [42], and a
            // null id shows as [null].
            stringFormat = "[" + idOnServer + "]";
        } else {
            // With no dirty bit set these stay null, but the write block below is skipped, so the
            // views keep their earlier values.
            stringFormat = null;
            timeStamp = null;
            familyText = null;
            villageString = null;
            head_Name = null;
        }
        if ((dirtyFlags2 & 3) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.uploadStatusImage, uploadDrawable);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, avoiding needless relayout; the head name is written directly with setText
            // instead.
            TextViewBindingAdapter.setText(this.dateText, timeStamp);
            this.headNameText.setText(head_Name);
            TextViewBindingAdapter.setText(this.familyIdText, familyText);
            TextViewBindingAdapter.setText(this.idOnServerText, stringFormat);
            TextViewBindingAdapter.setText(this.villageNameText, villageString);
        }
    }
}
