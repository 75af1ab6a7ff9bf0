/*
 * Declares Circular reads by inserting user, an update of the row found by idOnServer, and full or
 * uploaded-only deletes; inserts come from ItemCallback.
 */
package app.coordinator.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;

import java.util.List;

public interface CircularDao extends ItemCallback<Circular> {

    List<Circular> getByInsertBy(long userId);

    void updateByIdOnServer(String number, String circular_date, String subject, String subject_hi, String doc_path, int issuedBy, int category, long officeID, String insert_ip, String imei, String idOnServer);

    void deleteAll();

    void deleteUploaded();

}
