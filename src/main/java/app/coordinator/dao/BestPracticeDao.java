/*
 * Declares the storage contract for BestPractice records on top of ItemCallback: adding one from
 * separate field values, two deletions, and a lookup by inserter id.
 */
package app.coordinator.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice;

import java.util.List;

public interface BestPracticeDao extends ItemCallback<BestPractice> {
    void insertPractice(String subject_en,String subject_hi,String photoPath,String IMEI,String insertBy,long ownerOffice,String insertDT);
    void deleteAll();
    void deleteUploaded();
      List<BestPractice> getByInsertBy(long insertBy);
  }
