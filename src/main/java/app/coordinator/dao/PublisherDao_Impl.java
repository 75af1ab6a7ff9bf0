package app.coordinator.dao;

import android.database.Cursor;

import androidx.room.h_2;

import c1.f_2;

import in.nic.bhopal.sbmodf.coordinator_db.model.Publisher;

import java.util.ArrayList;
import java.util.List;

import z0.c_2;

/**
 * Unlike the other tables, Publisher keys on Id with a capital I, and the lookups in get and
 * getAll use that spelling.
 */
public final class PublisherDao_Impl implements PublisherDao {
  private final h_2 __db;

  private final z0.a_2<Publisher> __insertionAdapterOfPublisher;

  private final z0.d_2 __preparedStmtOfDeleteAll;

  public PublisherDao_Impl(h_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfPublisher = new z0.a_2<Publisher>(__db) {
      @Override
      public String d() {
        // Id is bound as given with no nullif, so an Id of 0 is stored as 0. A repeated Id
        // replaces the earlier row instead of failing.
        return "INSERT OR REPLACE INTO `Publisher`(`Id`,`PublisherName`) VALUES (?,?)";
      }

      @Override
      public void g(f_2 statement, Publisher value) {
        statement.D(1, value.getId());
        if (value.getPublisherName() == null) {
          statement.f0(2);
        } else {
          statement.r(2, value.getPublisherName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new z0.d_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM Publisher";
        return _query;
      }
    };
  }

  /**
   * A duplicate Id in the list overwrites the earlier entry because of INSERT OR REPLACE.
   */
  @Override
  public void insertAll(final List<Publisher> list) {
    __db.c();
    try {
      __insertionAdapterOfPublisher.h(list);
      __db.s();
    } finally {
      __db.g();
    }
  }

  @Override
  public void deleteAll() {
    final f_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.c();
    try {
      _stmt.s();
      __db.s();
    } finally {
      __db.g();
      __preparedStmtOfDeleteAll.f(_stmt);
    }
  }

  @Override
  public Publisher get(final int id) {
    // limit 1 caps the result at one row, so get reads only the first match.
    final String _sql = "SELECT * FROM Publisher where Id=? limit 1";
    final c_2 _statement = c_2.f(_sql, 1);
    int _argIndex = 1;
    _statement.D(_argIndex, id);
    final Cursor _cursor = __db.p(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfPublisherName = _cursor.getColumnIndexOrThrow("PublisherName");
      final Publisher _result;
      if (_cursor.moveToFirst()) {
        _result = new Publisher();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpPublisherName;
        _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
        _result.setPublisherName(_tmpPublisherName);
      } else {
        // When the id is absent, the caller receives null rather than an empty Publisher.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.z();
    }
  }

  @Override
  public List<Publisher> getAll() {
    final String _sql = "SELECT * FROM Publisher";
    final c_2 _statement = c_2.f(_sql, 0);
    final Cursor _cursor = __db.p(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfPublisherName = _cursor.getColumnIndexOrThrow("PublisherName");
      // Returns an empty list, never null, when the table has no rows.
      final List<Publisher> _result = new ArrayList<Publisher>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Publisher _item;
        _item = new Publisher();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPublisherName;
        _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
        _item.setPublisherName(_tmpPublisherName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.z();
    }
  }
}
