/*
 * Data access for the ActiveUser table: inherited insert, clearing all rows, and looking up the
 * User it points to.
 */
package app.dao;

import in.nic.bhopal.sbmodf.common_db.model.ActiveUser;
import in.nic.bhopal.sbmodf.common_db.model.User;

import app.callback2.ItemCallback;

public interface ActiveUserDao extends ItemCallback<ActiveUser> {

    void deleteAll();

    User getActiveUser();
}
