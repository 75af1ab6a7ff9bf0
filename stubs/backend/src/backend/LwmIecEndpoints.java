package backend;

/**
 * The backend replacement's endpoints for IEC liquid waste management activities (community, individual, institution levels)
 * (part of the stand-in for the app's web backend, see BackendServer).
 */
public class LwmIecEndpoints {

    static void register(BackendServer s) {
    }
}
