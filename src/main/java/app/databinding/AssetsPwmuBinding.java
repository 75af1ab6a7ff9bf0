/*
 * Shows one AssetsPWMUData record as text. Twelve TextViews receive its id, district, block,
 * facility type and fund amounts, while the heading and row layouts are only looked up by id.
 * setAssets stores the record, marks flag 0x1 and schedules a rebind, and invalidateAll marks 0x2.
 * executeBindings then takes and clears the flags under the object's lock and reads every getter
 * once. It records for each field whether it is null, turns the values into strings with fallbacks
 * for nulls, and writes all twelve views in one step. mDirtyFlags is the only state these methods
 * share, and every access to it sits in a synchronized block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsPWMUData;

public class AssetsPwmuBinding extends AssetsPwmuBindingBase {

    /**
     * No other layouts are included, so mapBindings gets a null include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that need only a reference to slots 13 to 25 of the bindings array.
     * Slots 0 to 12 hold the root and the twelve TextViews whose text is set.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so every bit is set until invalidateAll() in the constructor replaces it. Bit 0x1 means the
     * assets changed and 0x2 means a full rebind. Higher bits are set only inside executeBindings() to carry
     * each field's null result.
     */
    private long mDirtyFlags = -1;
    /**
     * Taken from slot 0 of the bindings array; its tag is cleared in the constructor.
     */
    private final ConstraintLayout mRootView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading, 13);
        sViewsWithIds.put(R.id.row1, 14);
        sViewsWithIds.put(R.id.row2, 15);
        sViewsWithIds.put(R.id.row3, 16);
        sViewsWithIds.put(R.id.row44, 17);
        sViewsWithIds.put(R.id.row4, 18);
        sViewsWithIds.put(R.id.row5, 19);
        sViewsWithIds.put(R.id.row6, 20);
        sViewsWithIds.put(R.id.row7, 21);
        sViewsWithIds.put(R.id.row8, 22);
        sViewsWithIds.put(R.id.row9, 23);
        sViewsWithIds.put(R.id.row10, 24);
        sViewsWithIds.put(R.id.row11, 25);
    }

    public AssetsPwmuBinding(DataBindingComponent bindingComponent, View root) {
        // 26 slots: the root and the twelve bound TextViews fill 0 to 12, and the thirteen id-only
        // views fill 13 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private AssetsPwmuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, because nothing inside AssetsPWMUData is watched. The
        // casts follow the superclass parameter order, not slot order: slots 24 and 25 (row10,
        // row11) come right after row1, and slot 18 comes before slot 17.
        super(bindingComponent, root, 0
                , (TextView) bindings[13]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[23]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the twelve bound TextViews.
        this.mRootView.setTag(null);
        this.csrNgoView.setTag(null);
        this.blockView.setTag(null);
        this.fcfView.setTag(null);
        this.gpView.setTag(null);
        this.idView.setTag(null);
        this.nregaView.setTag(null);
        this.mlaView.setTag(null);
        this.otherView.setTag(null);
        this.districtView.setTag(null);
        this.sbmView.setTag(null);
        this.stateView.setTag(null);
        this.facilityView.setTag(null);
        // Links this binding to the root view so that it can be retrieved from that view later.
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings() pass fills every view even if setAssets is never called.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so edits made inside an AssetsPWMUData after setAssets
        // do not reach the views. Only another setAssets call or invalidateAll updates them.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 is the one variable id this binding accepts, and setAssets announces the same id. Any
        // other id leaves the state alone and returns false.
        if (6 == variableId) {
            // A value of another type throws ClassCastException here. Null is accepted and later
            // shows fallback text.
            setAssets((AssetsPWMUData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAssets(AssetsPWMUData Assets) {
        this.assets = Assets;
        // The field is assigned outside the lock, but the flag is set under the same lock executeBindings() uses
        // to read and clear it.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property 6 hear about the change first. requestRebind then
        // schedules executeBindings instead of updating the views in this call, so the new record
        // appears on the next pass.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving during executeBindings() is kept for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int fCFFundAssetsNull = 0;
        java.lang.Integer fCFFundAssetsInt = null;
        int sBMFundAssetsNull = 0;
        java.lang.Integer sBMFundAssetsInt = null;
        int facilityTypeAssetsNull = 0;
        java.lang.String facilityTypeAssets = null;
        java.lang.Integer otherFundAssetsInt = null;
        int otherFundAssetsNull = 0;
        java.lang.Integer cSRNGOFundAssetsInt = null;
        java.lang.String districtNameAssetsStr = null;
        int cSRNGOFundAssetsNull = 0;
        java.lang.String blockNameAssets = null;
        int blockNameAssetsNull = 0;
        int gPFundAssetsNull = 0;
        java.lang.Integer gPFundAssetsInt = null;
        int mNregaFundAssetsNull = 0;
        java.lang.Integer mNregaFundAssetsInt = null;
        java.lang.String idAssetsStr = null;
        int stateFundAssetsNull = 0;
        java.lang.Integer id = null;
        java.lang.Integer stateFundAssetsInt = null;
        int mPMLAFundAssetsNull = 0;
        java.lang.Integer mPMLAFundAssetsInt = null;
        // Read once into a local, so a setAssets call made during this pass cannot mix two records
        // in one update.
        AssetsPWMUData assets = this.assets;

        // Either 0x1 (a new record) or 0x2 (a full rebind) is enough to recompute every field.
        // With neither set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null record every getter is skipped and all values stay null. The views then
            // show "0" for the FCF fund, "null" for the id and district, and "NA" everywhere else.
            if (assets != null) {
                fCFFundAssetsInt = assets.getFCFFund();
                sBMFundAssetsInt = assets.getSBMFund();
                facilityTypeAssets = assets.getFacilityType();
                otherFundAssetsInt = assets.getOtherFund();
                cSRNGOFundAssetsInt = assets.getCSR_NGO_Fund();
                blockNameAssets = assets.getBlockName();
                gPFundAssetsInt = assets.getGPFund();
                mNregaFundAssetsInt = assets.getMNregaFund();
                id = assets.getId();
                stateFundAssetsInt = assets.getStateFund();
                districtNameAssetsStr = assets.getDistrictName();
                mPMLAFundAssetsInt = assets.getMP_MLA_Fund();
            }


            // Each flag is 1 when its value is missing. These flags choose the bit set below and
            // the fallback applied later.
            fCFFundAssetsNull = fCFFundAssetsInt == null ? 1 : 0;

            sBMFundAssetsNull = sBMFundAssetsInt == null ? 1 : 0;

            facilityTypeAssetsNull = facilityTypeAssets == null ? 1 : 0;

            otherFundAssetsNull = otherFundAssetsInt == null ? 1 : 0;

            cSRNGOFundAssetsNull = cSRNGOFundAssetsInt == null ? 1 : 0;

            blockNameAssetsNull = blockNameAssets == null ? 1 : 0;

            gPFundAssetsNull = gPFundAssetsInt == null ? 1 : 0;

            mNregaFundAssetsNull = mNregaFundAssetsInt == null ? 1 : 0;

            // Concatenation never yields null: an id of 42 becomes "42", and a null id becomes the
            // text "null", because no fallback is applied to it.
            idAssetsStr = "" + id;

            stateFundAssetsNull = stateFundAssetsInt == null ? 1 : 0;

            // As with the id, a null district name becomes the text "null".
            districtNameAssetsStr = districtNameAssetsStr + "";

            mPMLAFundAssetsNull = mPMLAFundAssetsInt == null ? 1 : 0;
            // Each field records its null result as one bit of a pair, the low bit for present and
            // the high bit for null: CSR/NGO 0x4/0x8, state 0x10/0x20, FCF 0x40/0x80, block
            // 0x100/0x200, mNrega 0x400/0x800, MP/MLA 0x1000/0x2000, facility 0x4000/0x8000, GP
            // 0x10000/0x20000, SBM 0x40000/0x80000, other 0x100000/0x200000.
            if ((dirtyFlags & 0x3L) != 0) {
                if (fCFFundAssetsNull != 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (sBMFundAssetsNull != 0) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (facilityTypeAssetsNull != 0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (otherFundAssetsNull != 0) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (cSRNGOFundAssetsNull != 0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (blockNameAssetsNull != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (gPFundAssetsNull != 0) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (mNregaFundAssetsNull != 0) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (stateFundAssetsNull != 0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (mPMLAFundAssetsNull != 0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }

        // Values first land in the Str locals and are copied into the locals ending in 1 or 2 once
        // any fallback has been applied. Only those copies reach the views.
        java.lang.String fCFFundAssetsStr = null;
        java.lang.String sBMFundAssetsStr = null;
        java.lang.String otherFundAssetsStr = null;
        java.lang.String cSRNGOFundAssetsStr = null;
        java.lang.String gPFundAssetsStr = null;
        java.lang.String mNregaFundAssetsStr = null;
        java.lang.String mPMLAFundAssetsStr = null;
        java.lang.String stateFundAssetsStr = null;
        java.lang.String facilityTypeAssets1 = null;
        java.lang.String blockNameAssets1 = null;
        java.lang.String fCFFundAssets2 = null;
        java.lang.String sBMFundAssets2 = null;
        java.lang.String otherFundAssets2 = null;
        java.lang.String cSRNGOFundAssets2 = null;
        java.lang.String gPFundAssets2 = null;
        java.lang.String mNregaFundAssets2 = null;
        java.lang.String mPMLAFundAssets2 = null;
        java.lang.String stateFundAssets2 = null;
        // A number is turned into text only when its present bit is set. For example, an FCF fund
        // of 1500 gives "1500", while a null FCF fund skips this step and is replaced below.
        if ((dirtyFlags & 0x40L) != 0) {
            fCFFundAssetsStr = "" + fCFFundAssetsInt;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            sBMFundAssetsStr = "" + sBMFundAssetsInt;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            otherFundAssetsStr = "" + otherFundAssetsInt;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            cSRNGOFundAssetsStr = "" + cSRNGOFundAssetsInt;
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            gPFundAssetsStr = "" + gPFundAssetsInt;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            mNregaFundAssetsStr = "" + mNregaFundAssetsInt;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            mPMLAFundAssetsStr = "" + mPMLAFundAssetsInt;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            stateFundAssetsStr = "" + stateFundAssetsInt;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The FCF fund alone falls back to "0". Every other fund, the block name and the
            // facility type fall back to "NA".
            if (fCFFundAssetsNull != 0) {
                fCFFundAssetsStr = "0";
            }

            fCFFundAssets2 = fCFFundAssetsStr;

            if (sBMFundAssetsNull != 0) {
                sBMFundAssetsStr = "NA";
            }

            sBMFundAssets2 = sBMFundAssetsStr;

            if (facilityTypeAssetsNull != 0) {
                facilityTypeAssets = "NA";
            }

            facilityTypeAssets1 = facilityTypeAssets;

            if (otherFundAssetsNull != 0) {
                otherFundAssetsStr = "NA";
            }

            otherFundAssets2 = otherFundAssetsStr;

            if (cSRNGOFundAssetsNull != 0) {
                cSRNGOFundAssetsStr = "NA";
            }

            cSRNGOFundAssets2 = cSRNGOFundAssetsStr;

            if (blockNameAssetsNull != 0) {
                blockNameAssets = "NA";
            }

            blockNameAssets1 = blockNameAssets;

            if (gPFundAssetsNull != 0) {
                gPFundAssetsStr = "NA";
            }

            gPFundAssets2 = gPFundAssetsStr;

            if (mNregaFundAssetsNull != 0) {
                mNregaFundAssetsStr = "NA";
            }

            mNregaFundAssets2 = mNregaFundAssetsStr;

            if (stateFundAssetsNull != 0) {
                stateFundAssetsStr = "NA";
            }

            stateFundAssets2 = stateFundAssetsStr;

            if (mPMLAFundAssetsNull != 0) {
                mPMLAFundAssetsStr = "NA";
            }

            mPMLAFundAssets2 = mPMLAFundAssetsStr;
        }
        // All twelve views are written together with text from the same record.
        // TextViewBindingAdapter.setText leaves a view untouched when its text already matches.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.csrNgoView, cSRNGOFundAssets2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blockView, blockNameAssets1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fcfView, fCFFundAssets2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gpView, gPFundAssets2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idView, idAssetsStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nregaView, mNregaFundAssets2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mlaView, mPMLAFundAssets2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherView, otherFundAssets2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.districtView, districtNameAssetsStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sbmView, sBMFundAssets2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateView, stateFundAssets2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.facilityView, facilityTypeAssets1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any flag remains, including one set after the last executeBindings() pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten with 0x2 rather than ORed. Any pending 0x1 is dropped, but
            // 0x2 alone still makes executeBindings() rebind every view.
            mDirtyFlags = 0x2L;
        }
        // Schedules the pass that will consume flag 0x2.
        requestRebind();
    }
}
