/*
 * Declares notification queries: marking all as read, listing, checking whether an id exists,
 * deleting by id with an int result, counting unread, and filtering by role; inserts come from
 * ItemCallback.
 */
package app.dao;

import in.nic.bhopal.sbmodf.common_db.model.NotificationMessage;

import java.util.List;

import app.callback2.ItemCallback;

public interface NotificationMessageDao extends ItemCallback<NotificationMessage> {

    void markAllAsRead();

    List<NotificationMessage> getAllNotifications();

    boolean exists(int id);

    int deleteById(int id);

    int countUnread();

    /**
     * The messages for a role, and the public ones.
     */
    List<NotificationMessage> getNotificationsByRole(String category);
}
