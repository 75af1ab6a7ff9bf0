package in.nic.bhopal.sbmodf.activity.training.janpad.tmu;

import in.nic.bhopal.sbmodf.activity.training.model.TMUModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * TypeToken for Tmu list
 */
public final class TmuListTypeToken extends TypeToken<List<? extends TMUModel>> {
}
