/*
 * Declares UserProfile access: looking up one profile by user id, or clearing all profiles.
 */
package app.dao;

import app.callback2.ItemCallback;
import in.nic.bhopal.sbmodf.common_db.model.UserProfile;

public interface UserProfileDao extends ItemCallback<UserProfile> {
    UserProfile getUserProfile(long userId);

    void deleteAll();
}
