/*
 * Declares SchoolEntry queries beyond ItemCallback: a list and uploaded and pending counts keyed
 * by crudBy, plus a count and list keyed by village id.
 */
package app.db.dao;

import in.nic.bhopal.sbmodf.db.model.SchoolEntry;

import java.util.List;

import app.callback2.ItemCallback;

public interface SchoolEntryDao extends ItemCallback<SchoolEntry> {

    List<SchoolEntry> findByCrudBy(long crudBy);

    int countUploaded(long crudBy);

    int countNotUploaded(long crudBy);

    int countByVillage(int villageId);

    List<SchoolEntry> get(int villageId);
}
