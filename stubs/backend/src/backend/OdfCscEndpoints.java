package backend;

/**
 * The backend replacement's endpoints for IEC ODF continuity CSC required status and CSC physical progress
 * (part of the stand-in for the app's web backend, see BackendServer).
 */
public class OdfCscEndpoints {

    static void register(BackendServer s) {
    }
}
