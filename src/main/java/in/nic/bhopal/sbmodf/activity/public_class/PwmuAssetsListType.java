/*
 * Captures List<? extends AssetsPWMUData> in a TypeToken subclass so Gson can deserialize the Data
 * array.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsPWMUData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PwmuAssetsListType extends TypeToken<List<? extends AssetsPWMUData>> {}
