package backend;

/**
 * The backend replacement's endpoints for the swachhagrahi home, help desk, dashboard, IEC hub and sanitation coverage
 * (part of the stand-in for the app's web backend, see BackendServer).
 */
public class SwachhagrahiEndpoints {

    static void register(BackendServer s) {
    }
}
