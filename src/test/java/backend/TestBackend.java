package backend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.util.ApiUrls;

/**
 * Starts the backend replacement (stubs/backend) once on a free loopback port and points the app
 * at it through the settings ApiUrls reads at start-up; waits for answers on the main looper.
 */
public final class TestBackend {

    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("sbmodf.site.url", server.url());
            System.setProperty("sbmodf.notification.url",
                    server.url() + "/WebService/WebServiceMobile.asmx/Get_Notification");
        }
        if (!ApiUrls.siteBaseUrl.equals(server.url())) {
            throw new IllegalStateException("ApiUrls was loaded before the backend started: " + ApiUrls.siteBaseUrl);
        }
        return server;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer from the backend replacement in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
