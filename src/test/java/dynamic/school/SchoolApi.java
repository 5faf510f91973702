package dynamic.school;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

/**
 * A test's stand-in for the school's web API, and a wait for its replies.
 */
public final class SchoolApi {

    /** A started MockWebServer that the setting school.api.url points at. */
    public static MockWebServer server() {
        MockWebServer server = new MockWebServer();
        System.setProperty("school.api.url", server.url("/").toString());
        return server;
    }

    /**
     * Runs the main looper, where Retrofit hands its replies, until done holds or about five seconds
     * have passed.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(getMainLooper()).idle();
    }
}
