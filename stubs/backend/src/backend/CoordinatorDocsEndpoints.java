package backend;

/**
 * The backend replacement's endpoints for the coordinator's circulars, orders, press releases, VC minutes, tenders and advertisements
 * (part of the stand-in for the app's web backend, see BackendServer).
 */
public class CoordinatorDocsEndpoints {

    static void register(BackendServer s) {
    }
}
