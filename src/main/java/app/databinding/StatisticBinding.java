/*
 * Abstract data binding class with no view fields, only a bindable SwachagrahiWorkStatistic. A
 * concrete subclass writes it to its views through setStatistic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.SwachagrahiWorkStatistic;

public abstract class StatisticBinding extends ViewDataBinding {

    @Bindable
    protected SwachagrahiWorkStatistic statistic;

    /**
     * Takes no views at all. Everything the layout shows comes from the statistic variable.
     */
    protected StatisticBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setStatistic(@Nullable SwachagrahiWorkStatistic statistic);
}
