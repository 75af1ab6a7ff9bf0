package app.dao;

import in.nic.bhopal.sbmodf.common_db.model.NotificationMessage;

import java.util.List;

import app.callback2.ItemCallback;

public interface NotificationMessageDao extends ItemCallback<NotificationMessage> {

    void deleteAll();

    List<NotificationMessage> getAllMessages();

    boolean deleteById(int id);

    int countByType(int category);

    int countUnread();

    /**
     * The category is a String here but an int in countByType.
     */
    List<NotificationMessage> getByCategory(String category);
}
