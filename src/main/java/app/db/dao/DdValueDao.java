/*
 * Declares DDValue reads by ddlId and by ddlId plus id, plus a full-table delete; inserts come
 * from ItemCallback.
 */
package app.db.dao;

import in.nic.bhopal.sbmodf.db.model.DDValue;

import app.callback2.ItemCallback;

import java.util.List;

public interface DdValueDao extends ItemCallback<DDValue> {

    List<DDValue> getByDdlId(int ddlId);

    DDValue getByDdlIdAndId(int ddlId,int id);

    void deleteAll();
}
