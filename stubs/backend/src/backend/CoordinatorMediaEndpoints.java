package backend;

/**
 * The backend replacement's endpoints for the coordinator's albums, events, best practices, trainings/workshops and FAQs
 * (part of the stand-in for the app's web backend, see BackendServer).
 */
public class CoordinatorMediaEndpoints {

    static void register(BackendServer s) {
    }
}
