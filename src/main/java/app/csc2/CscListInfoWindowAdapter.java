package app.csc2;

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

import l6.c_2;

/**
 * Info window that shows the CSCMapModel matching the tapped marker, taken from the given list.
 */
public final class CscListInfoWindowAdapter implements c_2.a_2 {
    private final Context context;
    private final List<CSCMapModel> cscList;
    private View view;

    public CscListInfoWindowAdapter(Context context, List<CSCMapModel> cscList) {
        bi.g_2.f(context, "mContext");
        bi.g_2.f(cscList, "cscList");
        this.context = context;
        // The list is held by reference and searched linearly on every call.
        this.cscList = cscList;

        View inflate = LayoutInflater.from(context).inflate(R.layout.map_custom_info_window, (ViewGroup) null);
        bi.g_2.e(inflate, "from(mContext).inflate(R\u2026custom_info_window, null)");
        this.view = inflate;
    }

    private final void fillInfoWindow(n6.c_2 marker) {
        Object obj;
        Iterator<CSCMapModel> it = this.cscList.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // The first model whose marker id matches marker.a() is used; any later duplicates are
            // ignored.
            if (bi.g_2.a(((CSCMapModel) obj).getMarkerId(), marker.a())) {
                break;
            }
        }
        CSCMapModel model = (CSCMapModel) obj;
        TextView txtHeading = (TextView) this.view.findViewById(R.id.txtHeading);
        TextView txtCSCName = (TextView) this.view.findViewById(R.id.txtCSCName);
        TextView txtCSC = (TextView) this.view.findViewById(R.id.txtCSC);
        // With no match, the shared view keeps the previous marker's texts and a toast is shown
        // instead.
        if (model != null) {
            txtHeading.setText(model.getHeading());
            txtCSCName.setText(model.getName());
            // Example: block "North" in district "East" shows "North [East]".
            txtCSC.setText(model.getBlockName() + " [" + model.getDistrict() + ']');
            return;
        }
        showToast("Not Found");
    }

    private final void showToast(String str) {
        Toast.makeText(this.context, str, Toast.LENGTH_LONG).show();
    }

    /**
     * Each callback repeats the search, so a missing model can raise the toast more than once.
     */
    @Override
    public View a(n6.c_2 marker) {
        bi.g_2.f(marker, "marker");
        fillInfoWindow(marker);
        return this.view;
    }

    @Override
    public View b(n6.c_2 marker) {
        bi.g_2.f(marker, "marker");
        fillInfoWindow(marker);
        return this.view;
    }
}
