package backend;

/**
 * The backend replacement's endpoints for IEC ODF continuity toilet construction progress and its upload hub
 * (part of the stand-in for the app's web backend, see BackendServer).
 */
public class OdfProgressEndpoints {

    static void register(BackendServer s) {
    }
}
