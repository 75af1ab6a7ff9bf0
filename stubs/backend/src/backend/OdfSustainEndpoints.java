package backend;

/**
 * The backend replacement's endpoints for IEC ODF sustain activities (community, individual, institution levels)
 * (part of the stand-in for the app's web backend, see BackendServer).
 */
public class OdfSustainEndpoints {

    static void register(BackendServer s) {
    }
}
