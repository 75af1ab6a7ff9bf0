package in.nic.bhopal.sbmodf.activity.training.trainer;

import in.nic.bhopal.sbmodf.activity.training.model.Training;

import j8.a_2;

import java.util.List;

/**
 * Captures List<? extends Training> so that ListCallback can decode the Data array into trainings.
 */
public final class TrainingListTypeToken extends a_2<List<? extends Training>> {
    TrainingListTypeToken() {}
}
