package in.nic.bhopal.sbmodf.activity.public_class;

import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsFSTPData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps the generic list type at runtime, so Gson can build AssetsFSTPData elements.
 */
public final class FstpAssetsListType extends TypeToken<List<? extends AssetsFSTPData>> {}
