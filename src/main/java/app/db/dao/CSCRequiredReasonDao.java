/*
 * Adds a per-village lookup of CSCRequiredReason rows to the ItemCallback contract it extends.
 */
package app.db.dao;

import in.nic.bhopal.sbmodf.db.model.CSCRequiredReason;

import java.util.List;

import app.callback2.ItemCallback;

public interface CSCRequiredReasonDao extends ItemCallback<CSCRequiredReason> {

    List<CSCRequiredReason> get(int villageId);

}
