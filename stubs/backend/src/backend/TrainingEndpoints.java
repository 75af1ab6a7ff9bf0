package backend;

/**
 * The backend replacement's endpoints for training management (clusters, members, trainers, TMUs, trainings, review)
 * (part of the stand-in for the app's web backend, see BackendServer).
 */
public class TrainingEndpoints {

    static void register(BackendServer s) {
    }
}
