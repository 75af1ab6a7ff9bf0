/*
 * Gives Gson the generic list type it needs to parse the PWMU "Data" array.
 */
package in.nic.bhopal.sbmodf.activity.assets;

import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsPWMUData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class PWMUAssetsListType extends TypeToken<List<? extends AssetsPWMUData>> {}
