/*
 * Gives every map marker the same info window: a heading, a CSC name and a details line fixed at
 * construction, shown in one view inflated once. The marker is never read; a request only refills
 * the same three fields, so every marker on a map using this adapter shows identical text.
 */
package app.csc2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.nic.bhopal.sbmodf.R;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class HeadingInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    private final Context context;
    private final String cscDetails;
    private final String cscName;
    private final String heading;
    private View view;

    public HeadingInfoWindowAdapter(Context context, String heading, String cscName, String cscDetails) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(heading, "heading");
        Intrinsics.checkNotNullParameter(cscName, "title1");
        Intrinsics.checkNotNullParameter(cscDetails, "title2");
        this.context = context;
        this.heading = heading;
        this.cscName = cscName;
        this.cscDetails = cscDetails;
        // One view reused for every request, inflated with a null parent since the map hosts it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.map_custom_info_window, (ViewGroup) null);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(mContext).inflate(R\u2026custom_info_window, null)");
        this.view = inflate;
    }

    private final void fillInfoWindow(Marker marker) {
        // The lookups and text writes repeat on every call, and give the same result each time
        // because the fields are final.
        TextView txtHeading = (TextView) this.view.findViewById(R.id.txtHeading);
        TextView txtCSCName = (TextView) this.view.findViewById(R.id.txtCSCName);
        TextView txtCscDetails = (TextView) this.view.findViewById(R.id.txtCSC);
        txtHeading.setText(this.heading);
        txtCSCName.setText(this.cscName);
        txtCscDetails.setText(this.cscDetails);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A non-null return makes this the full window, so the map doesn't fall back to
        // getInfoContents.
        Intrinsics.checkNotNullParameter(marker, "marker");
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
