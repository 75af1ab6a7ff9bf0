package app.csc2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.nic.bhopal.sbmodf.R;

import l6.c_2;

/**
 * Info window that shows the same heading and two texts for every marker. The marker itself is
 * never read.
 */
public final class HeadingInfoWindowAdapter implements c_2.a_2 {
    private final Context context;
    private final String cscDetails;
    private final String cscName;
    private final String heading;
    private View view;

    public HeadingInfoWindowAdapter(Context context, String heading, String cscName, String cscDetails) {
        bi.g_2.f(context, "mContext");
        bi.g_2.f(heading, "heading");
        bi.g_2.f(cscName, "title1");
        bi.g_2.f(cscDetails, "title2");
        this.context = context;
        this.heading = heading;
        this.cscName = cscName;
        this.cscDetails = cscDetails;
        // One view is inflated here and reused for every marker, so each fill overwrites the texts
        // shown before.
        View inflate = LayoutInflater.from(context).inflate(R.layout.map_custom_info_window, (ViewGroup) null);
        bi.g_2.e(inflate, "from(mContext).inflate(R\u2026custom_info_window, null)");
        this.view = inflate;
    }

    private final void fillInfoWindow(n6.c_2 marker) {
        TextView txtHeading = (TextView) this.view.findViewById(R.id.txtHeading);
        TextView txtCSCName = (TextView) this.view.findViewById(R.id.txtCSCName);
        TextView txtCscDetails = (TextView) this.view.findViewById(R.id.txtCSC);
        txtHeading.setText(this.heading);
        txtCSCName.setText(this.cscName);
        txtCscDetails.setText(this.cscDetails);
    }

    /**
     * a and b both fill and return the same view, so either callback gives identical content.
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
