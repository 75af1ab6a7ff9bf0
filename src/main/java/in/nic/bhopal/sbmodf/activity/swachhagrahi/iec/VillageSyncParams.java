/*
 * Supplies the village-profile request with a bearer header from the given token. Its params are
 * GPID and VWID plus a fixed service key. GPID and VWID are read from MyApplication's current
 * village on each getParams call.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec;

import android.util.ArrayMap;

import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.Map;

import network.RequestData;

class VillageSyncParams implements RequestData.ParamsSource {
    VillageSyncParams(IECHomeActivity activity, String token) { this.activity=activity;this.token=token; }

    final IECHomeActivity activity;
    final String token;
    @Override public Map<String, Object> getHeaders() { Map<String,Object> h=new ArrayMap<>(); h.put("Authorization","Bearer "+token); return h; }
    @Override public Map<String, Object> getParams() { Map<String,Object> p=new ArrayMap<>(); p.put("GPID", MyApplication.getCurrentVillage().getGPID()); p.put("VWID", MyApplication.getCurrentVillage().getVillageID()); p.put("ServiseKey", "YOUR_SERVICE_KEY"); return p; }
}
