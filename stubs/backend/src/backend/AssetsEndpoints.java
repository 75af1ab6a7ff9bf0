package backend;

/**
 * The backend replacement's endpoints for the CSC construction status, asset maps and assets screens
 * (part of the stand-in for the app's web backend, see BackendServer).
 */
public class AssetsEndpoints {

    static void register(BackendServer s) {
    }
}
