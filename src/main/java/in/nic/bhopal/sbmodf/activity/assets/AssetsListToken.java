/*
 * Gson type token for a list of AssetsCommunityData, used when parsing the community assets "Data"
 * array.
 */
package in.nic.bhopal.sbmodf.activity.assets;

import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsCommunityData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AssetsListToken extends TypeToken<List<? extends AssetsCommunityData>> {
    AssetsListToken() {}
}
