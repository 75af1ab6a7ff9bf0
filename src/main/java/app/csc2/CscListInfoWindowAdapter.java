/*
 * Supplies the map's info window for CSC markers. It finds the CSCMapModel whose marker id equals
 * the tapped marker's id and writes that model's heading, name and block/district into one view
 * inflated at construction. The same view is refilled and returned for every marker. When no model
 * matches, a toast shows and the view keeps whatever text it last held.
 */
package app.csc2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.assets.model.CSCMapModel;

import java.util.Iterator;
import java.util.List;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class CscListInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    private final Context context;
    private final List<CSCMapModel> cscList;
    /**
     * One view shared by all markers; each fill overwrites its three text fields.
     */
    private View view;

    public CscListInfoWindowAdapter(Context context, List<CSCMapModel> cscList) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(cscList, "cscList");
        this.context = context;
        this.cscList = cscList;

        // Inflated with a null parent since the map, not a layout, hosts this view.
        View inflate = LayoutInflater.from(context).inflate(R.layout.map_custom_info_window, (ViewGroup) null);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(mContext).inflate(R\u2026custom_info_window, null)");
        this.view = inflate;
    }

    private final void fillInfoWindow(Marker marker) {
        Object obj;
        // Linear search on every window request; with an empty list or no match, obj ends as null.
        Iterator<CSCMapModel> it = this.cscList.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // The first model whose marker id matches marker.getId() is used; any later duplicates are
            // ignored.
            if (Intrinsics.areEqual(((CSCMapModel) obj).getMarkerId(), marker.getId())) {
                break;
            }
        }
        CSCMapModel model = (CSCMapModel) obj;
        TextView txtHeading = (TextView) this.view.findViewById(R.id.txtHeading);
        TextView txtCSCName = (TextView) this.view.findViewById(R.id.txtCSCName);
        TextView txtCSC = (TextView) this.view.findViewById(R.id.txtCSC);
        if (model != null) {
            txtHeading.setText(model.getHeading());
            txtCSCName.setText(model.getName());
            // E.g. block "B1" and district "D1" give "B1 [D1]".
            txtCSC.setText(model.getBlockName() + " [" + model.getDistrict() + ']');
            return;
        }
        // The text fields aren't cleared, so the previous marker's details stay visible alongside
        // the toast.
        showToast("Not Found");
    }

    private final void showToast(String str) {
        Toast.makeText(this.context, str, Toast.LENGTH_LONG).show();
    }

    @Override
    public View getInfoWindow(Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "marker");
        // Because a non-null view is returned, the map uses it as the whole window and doesn't
        // call getInfoContents; both methods fill the view, so either path shows the same content.
        fillInfoWindow(marker);
        return this.view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "marker");
        fillInfoWindow(marker);
        return this.view;
    }
}
