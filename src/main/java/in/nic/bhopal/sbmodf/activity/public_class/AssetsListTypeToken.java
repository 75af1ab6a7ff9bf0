/*
 * Subclasses Gson's TypeToken so that the element type of the asset list survives erasure and Gson
 * can build that list from a JSON array.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import com.google.gson.reflect.TypeToken;

import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsCommunityData;

import java.util.List;

final class AssetsListTypeToken extends TypeToken<List<? extends AssetsCommunityData>> {
}
