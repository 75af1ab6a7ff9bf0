package backend;

/**
 * The backend replacement's endpoints for solid and liquid waste management (janpad user)
 * (part of the stand-in for the app's web backend, see BackendServer).
 */
public class SlwmEndpoints {

    static void register(BackendServer s) {
    }
}
