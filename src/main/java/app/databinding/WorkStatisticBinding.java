/*
 * Shows a SwachagrahiWorkStatistic as twenty counts in text views, alongside twenty LinearLayout
 * groups and an optional included layout. setStatistic stores the object and marks bit 0x1, and
 * invalidateAll marks bit 0x2. executeBindings snapshots the bits and copies every count from the
 * current statistic, or uses zeros when it is null. It writes the counts through
 * BindingUtils.setIntText and, only on a full invalidate, calls BindingUtils.resetGroup on each
 * group. Nothing is observed, so the screen changes only when setStatistic or invalidateAll is
 * called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingUtils;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.SwachagrahiWorkStatistic;

public class WorkStatisticBinding extends StatisticBinding {


  /**
   * No includes are declared for mapBindings; the included layout in slot 41 is bound by the
   * constructor instead.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No views are looked up by id; every slot from 0 to 41 is located through the layout's binding
   * tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Odd slots 1 to 39 are LinearLayouts, each reset by executeBindings on a full invalidate.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  /**
   * Even slots 2 to 40 are TextViews that receive the counts; each field name carries its slot
   * number, so mboundView10 is slot 10.
   */
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.widget.LinearLayout mboundView11;
  @NonNull
  private final android.widget.TextView mboundView12;
  @NonNull
  private final android.widget.LinearLayout mboundView13;
  @NonNull
  private final android.widget.TextView mboundView14;
  @NonNull
  private final android.widget.LinearLayout mboundView15;
  @NonNull
  private final android.widget.TextView mboundView16;
  @NonNull
  private final android.widget.LinearLayout mboundView17;
  @NonNull
  private final android.widget.TextView mboundView18;
  @NonNull
  private final android.widget.LinearLayout mboundView19;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView20;
  @NonNull
  private final android.widget.LinearLayout mboundView21;
  @NonNull
  private final android.widget.TextView mboundView22;
  @NonNull
  private final android.widget.LinearLayout mboundView23;
  @NonNull
  private final android.widget.TextView mboundView24;
  @NonNull
  private final android.widget.LinearLayout mboundView25;
  @NonNull
  private final android.widget.TextView mboundView26;
  @NonNull
  private final android.widget.LinearLayout mboundView27;
  @NonNull
  private final android.widget.TextView mboundView28;
  @NonNull
  private final android.widget.LinearLayout mboundView29;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final android.widget.TextView mboundView30;
  @NonNull
  private final android.widget.LinearLayout mboundView31;
  @NonNull
  private final android.widget.TextView mboundView32;
  @NonNull
  private final android.widget.LinearLayout mboundView33;
  @NonNull
  private final android.widget.TextView mboundView34;
  @NonNull
  private final android.widget.LinearLayout mboundView35;
  @NonNull
  private final android.widget.TextView mboundView36;
  @NonNull
  private final android.widget.LinearLayout mboundView37;
  @NonNull
  private final android.widget.TextView mboundView38;
  @NonNull
  private final android.widget.LinearLayout mboundView39;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView40;
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.LinearLayout mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.LinearLayout mboundView9;
  /**
   * Binding for slot 41; null when the view tree has nothing in that slot, which is why it is the
   * only nullable view field.
   */
  @Nullable
  private final IncludedLayoutBinding mboundView01;

  /**
   * Bits: 0x1 statistic replaced, 0x2 full invalidate; -1 marks everything pending until the
   * constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public WorkStatisticBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 42 slots: the root in 0, twenty groups and twenty texts in 1 to 40, and the included layout
    // in 41.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }

  private WorkStatisticBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed slots: the statistic is a plain object, so later changes inside it are not seen
    // until setStatistic is called again.
    super(bindingComponent, root, 0);
    final Object[] bindingsFinal = bindings;
    // bind is only called when slot 41 holds a view, so a layout without the include still
    // constructs.
    this.mboundView01 = (bindingsFinal[41] != null) ? IncludedLayoutBinding.bind((View) bindingsFinal[41]) : null;
    this.mboundView0 = ((android.widget.LinearLayout) bindingsFinal[0]);
    // Each view is stored in its field and then has its tag cleared; the same two steps repeat for
    // every slot below.
    this.mboundView0.setTag(null);
    this.mboundView1 = ((android.widget.LinearLayout) bindingsFinal[1]);
    this.mboundView1.setTag(null);
    this.mboundView10 = ((android.widget.TextView) bindingsFinal[10]);
    this.mboundView10.setTag(null);
    this.mboundView11 = ((android.widget.LinearLayout) bindingsFinal[11]);
    this.mboundView11.setTag(null);
    this.mboundView12 = ((android.widget.TextView) bindingsFinal[12]);
    this.mboundView12.setTag(null);
    this.mboundView13 = ((android.widget.LinearLayout) bindingsFinal[13]);
    this.mboundView13.setTag(null);
    this.mboundView14 = ((android.widget.TextView) bindingsFinal[14]);
    this.mboundView14.setTag(null);
    this.mboundView15 = ((android.widget.LinearLayout) bindingsFinal[15]);
    this.mboundView15.setTag(null);
    this.mboundView16 = ((android.widget.TextView) bindingsFinal[16]);
    this.mboundView16.setTag(null);
    this.mboundView17 = ((android.widget.LinearLayout) bindingsFinal[17]);
    this.mboundView17.setTag(null);
    this.mboundView18 = ((android.widget.TextView) bindingsFinal[18]);
    this.mboundView18.setTag(null);
    this.mboundView19 = ((android.widget.LinearLayout) bindingsFinal[19]);
    this.mboundView19.setTag(null);
    this.mboundView2 = ((android.widget.TextView) bindingsFinal[2]);
    this.mboundView2.setTag(null);
    this.mboundView20 = ((android.widget.TextView) bindingsFinal[20]);
    this.mboundView20.setTag(null);
    this.mboundView21 = ((android.widget.LinearLayout) bindingsFinal[21]);
    this.mboundView21.setTag(null);
    this.mboundView22 = ((android.widget.TextView) bindingsFinal[22]);
    this.mboundView22.setTag(null);
    this.mboundView23 = ((android.widget.LinearLayout) bindingsFinal[23]);
    this.mboundView23.setTag(null);
    this.mboundView24 = ((android.widget.TextView) bindingsFinal[24]);
    this.mboundView24.setTag(null);
    this.mboundView25 = ((android.widget.LinearLayout) bindingsFinal[25]);
    this.mboundView25.setTag(null);
    this.mboundView26 = ((android.widget.TextView) bindingsFinal[26]);
    this.mboundView26.setTag(null);
    this.mboundView27 = ((android.widget.LinearLayout) bindingsFinal[27]);
    this.mboundView27.setTag(null);
    this.mboundView28 = ((android.widget.TextView) bindingsFinal[28]);
    this.mboundView28.setTag(null);
    this.mboundView29 = ((android.widget.LinearLayout) bindingsFinal[29]);
    this.mboundView29.setTag(null);
    this.mboundView3 = ((android.widget.LinearLayout) bindingsFinal[3]);
    this.mboundView3.setTag(null);
    this.mboundView30 = ((android.widget.TextView) bindingsFinal[30]);
    this.mboundView30.setTag(null);
    this.mboundView31 = ((android.widget.LinearLayout) bindingsFinal[31]);
    this.mboundView31.setTag(null);
    this.mboundView32 = ((android.widget.TextView) bindingsFinal[32]);
    this.mboundView32.setTag(null);
    this.mboundView33 = ((android.widget.LinearLayout) bindingsFinal[33]);
    this.mboundView33.setTag(null);
    this.mboundView34 = ((android.widget.TextView) bindingsFinal[34]);
    this.mboundView34.setTag(null);
    this.mboundView35 = ((android.widget.LinearLayout) bindingsFinal[35]);
    this.mboundView35.setTag(null);
    this.mboundView36 = ((android.widget.TextView) bindingsFinal[36]);
    this.mboundView36.setTag(null);
    this.mboundView37 = ((android.widget.LinearLayout) bindingsFinal[37]);
    this.mboundView37.setTag(null);
    this.mboundView38 = ((android.widget.TextView) bindingsFinal[38]);
    this.mboundView38.setTag(null);
    this.mboundView39 = ((android.widget.LinearLayout) bindingsFinal[39]);
    this.mboundView39.setTag(null);
    this.mboundView4 = ((android.widget.TextView) bindingsFinal[4]);
    this.mboundView4.setTag(null);
    this.mboundView40 = ((android.widget.TextView) bindingsFinal[40]);
    this.mboundView40.setTag(null);
    this.mboundView5 = ((android.widget.LinearLayout) bindingsFinal[5]);
    this.mboundView5.setTag(null);
    this.mboundView6 = ((android.widget.TextView) bindingsFinal[6]);
    this.mboundView6.setTag(null);
    this.mboundView7 = ((android.widget.LinearLayout) bindingsFinal[7]);
    this.mboundView7.setTag(null);
    this.mboundView8 = ((android.widget.TextView) bindingsFinal[8]);
    this.mboundView8.setTag(null);
    this.mboundView9 = ((android.widget.LinearLayout) bindingsFinal[9]);
    this.mboundView9.setTag(null);
    setRootTag(root);
    // Sets 0x2, so the first pass both writes the counts (mask 0x3) and resets the groups (mask
    // 0x2).
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from any setStatistic or invalidateAll until the next executeBindings clears the
      // bits.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 27 is taken; any other id returns false and leaves the statistic untouched.
    if (27 == variableId) {
      setStatistic((SwachagrahiWorkStatistic) variable);
    } else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setStatistic(@Nullable SwachagrahiWorkStatistic statistic) {
    // Null is allowed and shows up as zero counts on the next pass.
    this.statistic = statistic;
    synchronized (this) {
      // Sets only 0x1, so a new statistic rewrites the texts without resetting the groups.
      mDirtyFlags |= 0x1L;
    }
    // Listeners on property 27 learn of the change at once, while the views wait for the scheduled
    // rebind.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock that setStatistic and invalidateAll also take, so a bit
    // set during this pass survives for the next one instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every count starts at 0 and stays 0 when statistic is null, so a null statistic still writes
    // a full set of zeros.
    int statisticNo_Of_CSC_Request = 0;
    int statisticActivity_SWM_Individual = 0;
    int statisticActivity_Special = 0;
    int statisticNo_Of_Village_Profile = 0;
    int statisticNo_Of_Household_Without_Toilet = 0;
    int statisticActivity_ODFSC_Individual = 0;
    int statisticNo_Of_Gram_Bhawan_Register = 0;
    int statisticActivity_LWM_Individual = 0;
    int statisticActivity_SWM_Institution = 0;
    int statisticActivity_LWM_Institution = 0;
    int statisticSHS2024_Activity = 0;
    int statisticActivity_LWM_Community = 0;
    int statisticActivity_ODFPlus = 0;
    int statisticActivity_ODFSC_Community = 0;
    int statisticNo_Of_Anganwadi_Register = 0;
    int statisticActivity_SWM_Community = 0;
    int statisticNo_Of_Village_Allocated = 0;
    int statisticNo_Of_School_Register = 0;
    int statisticNo_Of_OM_CSC = 0;
    int statisticActivity_ODFSC_Institution = 0;
    // The field is read once, so all twenty counts come from the same object even if setStatistic
    // replaces it during the pass.
    SwachagrahiWorkStatistic statistic = this.statistic;

    // 0x3 takes either bit. Example: after setStatistic dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so
    // the texts are written; after invalidateAll it is 0x2, and 0x2 & 0x3 = 2, so they are written
    // too.
    if ((dirtyFlags & 0x3L) != 0) {



        // The getters return int, so each count is copied as is, with no bounds applied here.
        if (statistic != null) {
            // read statistic.no_Of_CSC_Request
            statisticNo_Of_CSC_Request = statistic.getNo_Of_CSC_Request();
            // read statistic.activity_SWM_Individual
            statisticActivity_SWM_Individual = statistic.getActivity_SWM_Individual();
            // read statistic.activity_Special
            statisticActivity_Special = statistic.getActivity_Special();
            // read statistic.no_Of_Village_Profile
            statisticNo_Of_Village_Profile = statistic.getNo_Of_Village_Profile();
            // read statistic.no_Of_Household_Without_Toilet
            statisticNo_Of_Household_Without_Toilet = statistic.getNo_Of_Household_Without_Toilet();
            // read statistic.activity_ODFSC_Individual
            statisticActivity_ODFSC_Individual = statistic.getActivity_ODFSC_Individual();
            // read statistic.no_Of_Gram_Bhawan_Register
            statisticNo_Of_Gram_Bhawan_Register = statistic.getNo_Of_Gram_Bhawan_Register();
            // read statistic.activity_LWM_Individual
            statisticActivity_LWM_Individual = statistic.getActivity_LWM_Individual();
            // read statistic.activity_SWM_Institution
            statisticActivity_SWM_Institution = statistic.getActivity_SWM_Institution();
            // read statistic.activity_LWM_Institution
            statisticActivity_LWM_Institution = statistic.getActivity_LWM_Institution();
            // read statistic.SHS2024_Activity
            statisticSHS2024_Activity = statistic.getSHS2024_Activity();
            // read statistic.activity_LWM_Community
            statisticActivity_LWM_Community = statistic.getActivity_LWM_Community();
            // read statistic.activity_ODFPlus
            statisticActivity_ODFPlus = statistic.getActivity_ODFPlus();
            // read statistic.activity_ODFSC_Community
            statisticActivity_ODFSC_Community = statistic.getActivity_ODFSC_Community();
            // read statistic.no_Of_Anganwadi_Register
            statisticNo_Of_Anganwadi_Register = statistic.getNo_Of_Anganwadi_Register();
            // read statistic.activity_SWM_Community
            statisticActivity_SWM_Community = statistic.getActivity_SWM_Community();
            // read statistic.no_Of_Village_Allocated
            statisticNo_Of_Village_Allocated = statistic.getNo_Of_Village_Allocated();
            // read statistic.no_Of_School_Register
            statisticNo_Of_School_Register = statistic.getNo_Of_School_Register();
            // read statistic.no_Of_OM_CSC
            statisticNo_Of_OM_CSC = statistic.getNo_Of_OM_CSC();
            // read statistic.activity_ODFSC_Institution
            statisticActivity_ODFSC_Institution = statistic.getActivity_ODFSC_Institution();
        }


        // Texts are written in slot-name order, not getter order: for example slot 2 gets
        // SHS2024_Activity, slot 4 the villages allocated, slot 6 the village profiles and slot 40
        // activity_Special. A change to the layout means editing this table by slot.
        BindingUtils.setIntText(this.mboundView10, statisticNo_Of_Anganwadi_Register);
        BindingUtils.setIntText(this.mboundView12, statisticNo_Of_Gram_Bhawan_Register);
        BindingUtils.setIntText(this.mboundView14, statisticNo_Of_OM_CSC);
        BindingUtils.setIntText(this.mboundView16, statisticNo_Of_Household_Without_Toilet);
        BindingUtils.setIntText(this.mboundView18, statisticNo_Of_CSC_Request);
        BindingUtils.setIntText(this.mboundView2, statisticSHS2024_Activity);
        BindingUtils.setIntText(this.mboundView20, statisticActivity_ODFSC_Individual);
        BindingUtils.setIntText(this.mboundView22, statisticActivity_ODFSC_Community);
        BindingUtils.setIntText(this.mboundView24, statisticActivity_ODFSC_Institution);
        BindingUtils.setIntText(this.mboundView26, statisticActivity_SWM_Individual);
        BindingUtils.setIntText(this.mboundView28, statisticActivity_SWM_Community);
        BindingUtils.setIntText(this.mboundView30, statisticActivity_SWM_Institution);
        BindingUtils.setIntText(this.mboundView32, statisticActivity_LWM_Individual);
        BindingUtils.setIntText(this.mboundView34, statisticActivity_LWM_Community);
        BindingUtils.setIntText(this.mboundView36, statisticActivity_LWM_Institution);
        BindingUtils.setIntText(this.mboundView38, statisticActivity_ODFPlus);
        BindingUtils.setIntText(this.mboundView4, statisticNo_Of_Village_Allocated);
        BindingUtils.setIntText(this.mboundView40, statisticActivity_Special);
        BindingUtils.setIntText(this.mboundView6, statisticNo_Of_Village_Profile);
        BindingUtils.setIntText(this.mboundView8, statisticNo_Of_School_Register);
    }
    // 0x2 only. Example: after setStatistic dirtyFlags is 0x1, and 0x1 & 0x2 = 0, so the groups
    // are reset once per invalidateAll, not for each new statistic.
    if ((dirtyFlags & 0x2L) != 0) {
        // Every odd slot from 1 to 39 is reset with the same argument 0; the root in slot 0 is
        // not.
        BindingUtils.resetGroup(mboundView1, 0);
        BindingUtils.resetGroup(mboundView11, 0);
        BindingUtils.resetGroup(mboundView13, 0);
        BindingUtils.resetGroup(mboundView15, 0);
        BindingUtils.resetGroup(mboundView17, 0);
        BindingUtils.resetGroup(mboundView19, 0);
        BindingUtils.resetGroup(mboundView21, 0);
        BindingUtils.resetGroup(mboundView23, 0);
        BindingUtils.resetGroup(mboundView25, 0);
        BindingUtils.resetGroup(mboundView27, 0);
        BindingUtils.resetGroup(mboundView29, 0);
        BindingUtils.resetGroup(mboundView3, 0);
        BindingUtils.resetGroup(mboundView31, 0);
        BindingUtils.resetGroup(mboundView33, 0);
        BindingUtils.resetGroup(mboundView35, 0);
        BindingUtils.resetGroup(mboundView37, 0);
        BindingUtils.resetGroup(mboundView39, 0);
        BindingUtils.resetGroup(mboundView5, 0);
        BindingUtils.resetGroup(mboundView7, 0);
        BindingUtils.resetGroup(mboundView9, 0);
    }
}

@Override
public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, dropping a pending 0x1 bit; the texts are still written
        // because mask 0x3 also covers 0x2.
        mDirtyFlags = 0x2L;
    }
    // requestRebind schedules executeBindings rather than running it here.
    requestRebind();
}
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so no change can arrive here and the result is always false.
        return false;
    }

}
