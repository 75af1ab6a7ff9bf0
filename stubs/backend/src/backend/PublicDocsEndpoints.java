package backend;

/**
 * The backend replacement's endpoints for the public document lists (circulars, orders, VC minutes, tenders, advertisements)
 * (part of the stand-in for the app's web backend, see BackendServer).
 */
public class PublicDocsEndpoints {

    static void register(BackendServer s) {
    }
}
