/*
 * Wraps one user id, with Lombok accessors, equality and a no-argument constructor.
 */
package in.nic.bhopal.sbmodf.common_db.model;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ActiveUser {

    private int id;

    private long userId;

    public ActiveUser(long userId) {
        this.userId = userId;
    }
}
