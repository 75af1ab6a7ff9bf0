/*
 * Tender table access for the coordinator database: reading the rows a given user inserted,
 * rewriting one row's fields given its id on the server, and deleting either every row or only the
 * uploaded ones.
 */
package app.coordinator.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;

import java.util.List;

public interface TenderDao extends ItemCallback<Tender> {
    List<Tender> getByInsertBy(long Insert_By);

    void updateByIdOnServer(String Number, String FromDate, String ToDate, String Title_Hi,
            String Title_En, String Subject, String Subject_Hi, String Contact_Person, String Email,
            String Phone, String Mobile, String Address, String Doc_Path, double Tender_Value,
            double Tender_EMD, double Tender_Document_Cost, int Category_ID, int IssuedBy,
            long OfficeID, String Insert_IP, String IMEI, String idOnServer);

    void deleteAll();

    void deleteUploaded();
}
