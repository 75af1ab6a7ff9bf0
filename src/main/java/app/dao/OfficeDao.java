/*
 * Declares Office data access: clearing all offices and listing those with one DID value.
 */
package app.dao;

import app.callback2.ItemCallback;
import in.nic.bhopal.sbmodf.common_db.model.Office;

import java.util.List;

public interface OfficeDao extends ItemCallback<Office> {
    void deleteAll();

    List<Office> getOfficesByDid(int did);

}
