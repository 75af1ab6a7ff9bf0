/*
 * Sends real HTTP requests through RequestFactory's Volley path to the backend started by
 * TestBackend, and checks where each kind of call ends up. GET bodies must reach onSuccess, and
 * form posts and multipart uploads must appear in BackendServer's collections. A token-less call
 * that is refused must reach onError. The send helper stores whichever callback fires in the
 * success or error field and blocks until one of them is set. JUnit creates a new instance for
 * each test, so both fields start as null every time.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.ApiUrls;
import backend.BackendServer;
import backend.TestBackend;
import multipart.MultipartRequest;

@RunWith(RobolectricTestRunner.class)
public class RequestFactoryTest {

    private BackendServer backend;
    private Context context;
    private String success;
    private String error;

    @Before
    public void setUp() {
        // The server is kept so tests can issue tokens and read back the records and files it
        // stored.
        backend = TestBackend.start();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * The request is built for the chosen HTTP library and sent with call(); the await makes the
     * assertions run only after a callback has set success or error.
     */
    private void send(RequestData data) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, context, data, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                success = response;
            }

            @Override
            public void onError(String message) {
                error = message;
            }
        }).call();
        TestBackend.await(() -> success != null || error != null);
    }

    @Test
    public void getDeliversTheBodyToOnSuccess() {
        // The trailing "/101" becomes a path segment after the matched route; the test expects a
        // Result of "00" and two rows for that id.
        send(RequestData.create(ApiUrls.gramPanchayatUrl + "/101", RequestData.HttpMethod.GET));

        assertNull(error);
        JsonObject body = JsonParser.parseString(success).getAsJsonObject();
        assertEquals("00", body.get("Result").getAsString());
        assertEquals(2, body.getAsJsonArray("Rows").size());
    }

    @Test
    public void formPostIsStoredByTheBackend() {
        // The params are supplied lazily by a lambda. BackendServer parses form bodies into string
        // fields, which is why the stored UserID is compared as "101" rather than 101.
        send(RequestData.createWithParams(ApiUrls.appLoginUpdateUrl, RequestData.HttpMethod.POST, () -> {
            Map<String, Object> params = new HashMap<>();
            params.put("UserID", 101);
            params.put("LoginResult", "S");
            return params;
        }));

        assertNull(error);
        // The KeyID the response carries must equal the KeyID of the record the server stored.
        String keyId = JsonParser.parseString(success).getAsJsonObject().get("KeyID").getAsString();
        List<JsonObject> saved = backend.collection("loginUpdates");
        // The collection is a live list that posts append to, so its last element is the record
        // this post added.
        JsonObject record = saved.get(saved.size() - 1);
        assertEquals(keyId, record.get("KeyID").getAsString());
        assertEquals("101", record.get("UserID").getAsString());
        assertEquals("S", record.get("LoginResult").getAsString());
    }

    @Test
    public void multipartPostStoresFieldsAndFile() throws Exception {
        // The token is registered directly on the server, so the upload passes the Bearer check
        // without a login call.
        String token = backend.issueToken("dc_bhopal");
        byte[] photo = {1, 2, 3, 4, 5};
        send(RequestData.createWithFiles(ApiUrls.uploadUserPhotoUrl, RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> files = new HashMap<>();
                        files.put("UserPhoto", new MultipartRequest.FilePart("me.jpg", photo));
                        return files;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new HashMap<>();
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new HashMap<>();
                        params.put("UserID", 101);
                        // Each ROWS element's attributes become fields of the stored record, so
                        // SWID is checked as its own field; UserID comes from the plain field.
                        params.put("XML", "<ROOT><ROWS SWID=\"9001\"/></ROOT>");
                        return params;
                    }
                }));

        assertNull(error);
        List<JsonObject> saved = backend.collection("userPhotos");
        JsonObject record = saved.get(saved.size() - 1);
        assertEquals("9001", record.get("SWID").getAsString());
        assertEquals("101", record.get("UserID").getAsString());
        // The record holds the stored file's path under the part name "UserPhoto", and reading
        // that path back must give exactly the five bytes sent.
        assertArrayEquals(photo, backend.storedFile(record.get("UserPhoto").getAsString()));
    }

    @Test
    public void refusedCallReachesOnError() {
        // No Authorization header is sent, so the server is expected to answer 401 with its
        // "Authorization has been denied" text. That text must appear in onError's message; the
        // assertTrue message argument prints the actual error if it doesn't.
        send(RequestData.create(ApiUrls.masterDataDistrictWiseUrl + "/1", RequestData.HttpMethod.GET));

        assertNull(success);
        assertTrue(error, error.contains("Authorization has been denied"));
    }
}
