package backend;

/**
 * The backend replacement's endpoints for IEC ODF continuity, ODF sustain, liquid and solid waste management
 * (part of the stand-in for the app's web backend, see BackendServer).
 */
public class IecEndpoints {

    static void register(BackendServer s) {
    }
}
