/*
 * Writes one User as a twenty-column row and removes every row on request, with each operation in
 * its own transaction. The insert goes through a Room insertion adapter built once in the
 * constructor. The delete compiles its SQL on each call instead of keeping a shared statement.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.common_db.model.User;

/**
 * Room data access for the User table: inserting one user inside a transaction, and clearing the
 * table at logout.
 */
public final class UserDaoImpl implements UserDao {
    private final RoomDatabase db;

    private final EntityInsertionAdapter<User> insertionAdapter;

    public UserDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a stored user that clashes on a unique key is
                // overwritten in full, token fields included, instead of the insert failing.
                return "INSERT OR REPLACE INTO `User`(`userId`,`userName`,`role`,`userPhoto`,`isAuthenticated`,`stateId`,`message`,`districtId`,`officeTypeIdId`,`employeeID`,`displayName`,`officeId`,`lbId`,`gpId`,`registerSwachhaGrihiID`,`coordinatorID`,`trainerId`,`Token`,`TokenExpiresAt`,`TokenIssuedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                // The binding order must match the twenty-name column list above: positions 1 to
                // 20 run from userId to TokenIssuedAt.
                stmt.bindLong(1, value.getUserId());
                if (value.getUserName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserName());
                }
                if (value.getRole() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRole());
                }
                if (value.getUserPhoto() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUserPhoto());
                }
                // SQLite has no boolean type, so isAuthenticated is stored as 1 for true and 0 for
                // false.
                final int _tmp;
                _tmp = value.isAuthenticated() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                stmt.bindLong(6, value.getStateId());
                if (value.getMessage() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMessage());
                }
                stmt.bindLong(8, value.getDistrictId());
                stmt.bindLong(9, value.getOfficeTypeIdId());
                stmt.bindLong(10, value.getEmployeeID());
                if (value.getDisplayName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDisplayName());
                }
                stmt.bindLong(12, value.getOfficeId());
                stmt.bindLong(13, value.getLbId());
                stmt.bindLong(14, value.getGpId());
                if (value.getRegisterSwachhaGrihiID() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getRegisterSwachhaGrihiID());
                }
                stmt.bindLong(16, value.getCoordinatorID());
                stmt.bindLong(17, value.getTrainerId());
                // The token and its expiry and issue times are stored as plain strings, bound as
                // SQL NULL when absent; no dates are parsed here.
                if (value.getToken() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getToken());
                }
                if (value.getTokenExpiresAt() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getTokenExpiresAt());
                }
                if (value.getTokenIssuedAt() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getTokenIssuedAt());
                }
            }
        };
    }

    @Override
    public void insert(User user) {
        // Commits only when setTransactionSuccessful runs; if the insert throws, endTransaction
        // rolls it back and nothing is written.
        db.beginTransaction();
        try {
            insertionAdapter.insert(user);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        db.beginTransaction();
        try {
            // compileStatement builds a new statement on each call, and executeUpdateDelete
            // removes every User row inside the transaction; on an empty table it deletes nothing.
            db.compileStatement("DELETE FROM User").executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
