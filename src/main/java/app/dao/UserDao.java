/*
 * Declares User data access, adding an operation that deletes all rows.
 */
package app.dao;

import app.callback2.ItemCallback;
import in.nic.bhopal.sbmodf.common_db.model.User;

public interface UserDao extends ItemCallback<User> {
    void deleteAll();
}
