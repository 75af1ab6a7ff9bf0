package backend;

/**
 * The backend replacement's endpoints for the public albums, best practices, trainings, events, FAQ, contact, feedback and user manual
 * (part of the stand-in for the app's web backend, see BackendServer).
 */
public class PublicMediaEndpoints {

    static void register(BackendServer s) {
    }
}
