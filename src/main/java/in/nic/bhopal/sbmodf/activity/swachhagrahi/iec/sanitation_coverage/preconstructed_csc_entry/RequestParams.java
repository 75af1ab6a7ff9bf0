/*
 * Supplies the GET download of CSC entries with a bearer Authorization header built from the token
 * and an empty parameter map.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.preconstructed_csc_entry;

import android.util.ArrayMap;

import network.RequestData;

import java.util.Map;

 class RequestParams implements RequestData.ParamsSource {

 final CSCEntriesActivity activity;
 final String token;

 RequestParams(CSCEntriesActivity activity, String token) {
  this.activity = activity;
  this.token = token;
 }

 @Override
 public Map<String, Object> getHeaders() {
  Map<String, Object> headers = new ArrayMap<>();
  headers.put("Authorization", "Bearer " + token);
  return headers;
 }

 @Override
 public Map<String, Object> getParams() {
  Map<String, Object> params = new ArrayMap<>();
  return params;
 }

 }
