package backend;

/**
 * The backend replacement's endpoints for IEC solid waste management activities (community, individual, institution levels)
 * (part of the stand-in for the app's web backend, see BackendServer).
 */
public class SwmIecEndpoints {

    static void register(BackendServer s) {
    }
}
