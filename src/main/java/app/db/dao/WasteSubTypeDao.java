/*
 * Declares reads of WasteSubType rows by category, by ID or all at once, plus a clear of the whole
 * table.
 */
package app.db.dao;

import in.nic.bhopal.sbmodf.db.model.WasteSubType;

import java.util.List;

import app.callback2.ItemCallback;

public interface WasteSubTypeDao extends ItemCallback<WasteSubType> {

    void deleteAll();

    List<WasteSubType> getByCategoryId(int catId);

    WasteSubType get(int id);

    List<WasteSubType> getAll();

}
