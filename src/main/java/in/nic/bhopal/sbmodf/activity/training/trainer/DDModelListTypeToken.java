package in.nic.bhopal.sbmodf.activity.training.trainer;

import in.nic.bhopal.sbmodf.activity.training.model.DDModel;

import j8.a_2;

import java.util.List;

/**
 * Captures List<? extends DDModel> for decoding the filter dialog's status options.
 */
public final class DDModelListTypeToken extends a_2<List<? extends DDModel>> {
    DDModelListTypeToken() {}
}
