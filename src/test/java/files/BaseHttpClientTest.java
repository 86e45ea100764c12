/*
 * Runs `BaseHttpClient` against a local MockWebServer. The client's base URL comes from a system
 * property that `setUp` sets only after the application has started. The callback stores code,
 * message and data in `answer`, and `await` runs the main looper until that answer arrives. Each
 * test queues one response, makes one call, then checks both the recorded request and the answer.
 */
package files;

import static org.junit.Assert.*;

import android.app.*;
import android.os.*;
import android.util.Base64;

import apa.jhihrphapa.fqc.zzzf.*;
import apa.sdk.core.network.http.client.*;
import app.ui2.*;

import java.io.*;
import java.nio.file.*;
import java.security.*;
import java.util.*;

import javax.crypto.*;
import javax.crypto.spec.*;

import okhttp3.mockwebserver.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseHttpClientTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Slots for the callback's code, message and data. Only slot 0 is checked to see whether an
     * answer has arrived.
     */
    private final Object[] answer = new Object[3];
    private final HolidayCallback<String> callback = (code, msg, data) -> { answer[0] = code; answer[1] = msg; answer[2] = data; };
    private Application app;
    /**
     * The URL is read from the property on each call, so the client uses the server address set in
     * `setUp`.
     */
    private final BaseHttpClient client = new BaseHttpClient() {
        @Override
        public String defaultConnectionURL() {
            return System.getProperty("app.api.url");
        }
    };

    @Before
    public void setUp() throws Exception {
        System.clearProperty("app.api.url"); // the start's own requests are not for this server
        app = AppStart.startApp();
        server.start();
        System.setProperty("app.api.url", server.url("/api/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Checks up to 500 times, 10 ms apart (about 5 s), running main-looper work each time so that
     * a callback posted there can run.
     */
    private void await() throws InterruptedException {
        for (int i = 0; i < 500 && answer[0] == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer", answer[0]);
    }

    /**
     * Builds a response payload the way the test expects the client to decrypt it. The key is the
     * MD5 digest of the key text (16 bytes, so AES-128), the cipher is AES/ECB/PKCS5, and the
     * result is Base64 with no line breaks.
     */
    private static String encrypt(String key, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8")), "AES"));
        return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    /**
     * Header values from the first map go into request headers, and the second map becomes the
     * query. A code of 0 gives the decrypted JSON as data.
     */
    @Test
    public void getSendsCommonHeadersAndQueryAndAnswersTheDecryptedData() throws Exception {
        String data = encrypt(CryptoUtil.buildProtocolKey(0, ""), "{\"day\":1}");
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\",\"data\":\"" + data + "\"}"));

        client.get(app, client.defaultConnectionURL() + "day", Map.of("city", "x"), Map.of("q", "7 &="), callback);
        await();

        RecordedRequest request = server.takeRequest();
        // In the query value "7 &=", the space, '&' and '=' are sent as %20, %26 and %3D.
        assertEquals("/api/dayq7%20%26%3D", request.getPath()); // the query's separators are hidden; the value is encoded
        assertEquals("x", request.getHeader("city"));
        assertNotNull(request.getHeader("ts"));
        assertEquals(app.getPackageName(), request.getHeader("pkg"));
        assertEquals(0, answer[0]);
        assertEquals("{\"day\":1}", answer[2]);
    }

    @Test
    public void postSendsTheSignedBodyAndAnErrorCodeAnswersNoData() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":3,\"msg\":\"bad\",\"data\":\"x\"}"));

        client.postSimplify(app, client.defaultConnectionURL() + "p", "{\"a\":1}", callback);
        await();

        String sent = server.takeRequest().getBody().readUtf8();
        // The body carries a "sign" field, and the JSON argument appears inside it as an escaped
        // string, not as nested JSON.
        assertTrue(sent, sent.contains("\"sign\"") && sent.contains("\\\"a\\\":1"));
        assertEquals(3, answer[0]);
        assertEquals("bad", answer[1]);
        // A non-zero code passes the message through but gives null data, even though the body's
        // data field is "x".
        assertNull(answer[2]);
    }

    /**
     * The file is sent as multipart form data under the given file name "note.txt", not the temp
     * file's own name.
     */
    @Test
    public void uploadsAFileAndAnHttpFailureAnswersItsStatus() throws Exception {
        File file = File.createTempFile("upload", ".txt");
        Files.write(file.toPath(), "payload".getBytes());
        server.enqueue(new MockResponse().setResponseCode(500));

        client.postFile(app, client.defaultConnectionURL() + "up", "note.txt", file, callback);
        await();

        RecordedRequest request = server.takeRequest();
        String sent = request.getBody().readUtf8();
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
        assertTrue(sent, sent.contains("filename=\"note.txt\"") && sent.contains("payload"));
        // An HTTP 500 with no body is answered with code 500 and null data.
        assertEquals(500, answer[0]);
        assertNull(answer[2]);
    }
}
