package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.SanitationCoverageStatic;

/**
 * Views and variables of the sanitation coverage detail; SanitationCoverageBinding2 binds them.
 */
public abstract class SanitationCoverageBinding2Binding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView anganwadiEntry;

    public final android.widget.TextView textOne;

    public final androidx.cardview.widget.CardView gpBhawanEntry;

    public final androidx.cardview.widget.CardView preconstructedCSCEntry;

    public final androidx.cardview.widget.CardView schoolsEntry;

    public final com.google.android.material.appbar.AppBarLayout tb;

    public final android.widget.TextView title;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final androidx.cardview.widget.CardView villageEntrance;

    protected SanitationCoverageStatic coverage;

    protected SanitationCoverageBinding2Binding(Object bindingComponent, View root, int localFieldCount,
            androidx.cardview.widget.CardView anganwadiEntry,
            android.widget.TextView textOne,
            androidx.cardview.widget.CardView gpBhawanEntry,
            androidx.cardview.widget.CardView preconstructedCSCEntry,
            androidx.cardview.widget.CardView schoolsEntry,
            com.google.android.material.appbar.AppBarLayout tb,
            android.widget.TextView title,
            androidx.appcompat.widget.Toolbar toolbar,
            androidx.cardview.widget.CardView villageEntrance) {
        super(bindingComponent, root, localFieldCount);
        this.anganwadiEntry = anganwadiEntry;
        this.textOne = textOne;
        this.gpBhawanEntry = gpBhawanEntry;
        this.preconstructedCSCEntry = preconstructedCSCEntry;
        this.schoolsEntry = schoolsEntry;
        this.tb = tb;
        this.title = title;
        this.toolbar = toolbar;
        this.villageEntrance = villageEntrance;
    }

    public abstract void setCoverage(SanitationCoverageStatic coverage);
}
