/*
 * Tests NetCall and NetDownFile against a MockWebServer. Before each test, the server starts, the
 * "netcall.base" system property is set to its URL, and a "tok" token is saved in SPUtils; after
 * each test, both are cleared and the server is shut down. Recorder implements every listener
 * these calls take, logs each callback as a short string and flags any callback that was not on
 * the main looper. awaitLast idles the main looper until the newest event has the wanted prefix.
 * The tests cover plain and token GET and POST, codes that go to onLoginInvalid versus onResult,
 * calls refused without a token, multipart upload with progress, and download with progress and
 * cleanup on failure.
 */
package com.torremex.weking.baselibrary.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import rx.Observer;

@RunWith(RobolectricTestRunner.class)
public class NetCallTest {
    /**
     * Gives each test a fresh directory for the upload file and the download target.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final MockWebServer server = new MockWebServer();
    private final Recorder recorder = new Recorder();

    /** Writes down every callback and whether it came on the main thread. */
    static class Recorder implements Observer<String>, NetCall.OnCallBackListener, NetCall.OnUploadListener,
            NetDownFile.OnDownloadListener {
        final List<String> events = new ArrayList<>();
        /**
         * Sticky: once any callback runs off the main looper, this stays true for the rest of the
         * test.
         */
        boolean offMainThread;

        /**
         * Synchronized because callbacks may arrive on other threads while the test thread reads.
         * Looper.myLooper() is null on a thread without a looper, which also counts as off the
         * main thread.
         */
        synchronized void add(String event) {
            offMainThread |= Looper.myLooper() != Looper.getMainLooper();
            events.add(event);
        }

        synchronized String last() {
            return events.isEmpty() ? null : events.get(events.size() - 1);
        }

        @Override public void onCompleted() { }
        @Override public void onNext(String s) { add("next:" + s); }
        @Override public void onError(Throwable e) { add("error"); }
        @Override public void onResult(String s) { add("result:" + s); }
        @Override public void onErr(Throwable throwable) { add("error"); }
        @Override public void onLoginInvalid(int code, String s) { add("invalid:" + code + ":" + s); }
        /**
         * The end flag separates the final "sent:" event from the interim "sending:" ones.
         */
        @Override public void loading(long current, long max, boolean end) { add((end ? "sent:" : "sending:") + current + "/" + max); }
        @Override public void onDownLoadErr(Throwable throwable) { add("error"); }
        @Override public void onDownloadPreogess(long current, long max) { add("progress:" + current + "/" + max); }
        @Override public void onDownloadComplete() { add("complete"); }
    }

    @Before
    public void start() throws Exception {
        server.start();
        // Relative paths such as "info" and "save" reach this server, as the request lines checked
        // below show.
        System.setProperty("netcall.base", server.url("/").toString());
        // This saved value is what later appears as "Bearer tok".
        SPUtils.getInstance().put(ProvingToken.KEY_TOKEN, "tok");
    }

    @After
    public void stop() throws Exception {
        System.clearProperty("netcall.base");
        // Clears every SPUtils value, not only the token, so no state carries into the next test.
        SPUtils.getInstance().clear();
        server.shutdown();
    }

    /** Idles the main looper until the recorder's last event starts with the given text. */
    private String awaitLast(String prefix) throws InterruptedException {
        // Polls up to 200 times with a 20 ms sleep, about 4 seconds. Each idle runs callbacks that
        // were posted to the main looper. On a timeout, the message lists every event recorded.
        for (int i = 0; i < 200 && (recorder.last() == null || !recorder.last().startsWith(prefix)); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(recorder.events.toString(), recorder.last() != null && recorder.last().startsWith(prefix));
        return recorder.last();
    }

    @Test
    public void callGetStringAnswersOnTheMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("pong"));
        NetCall.builder().callGetString(server.url("/").toString(), "ping", recorder);
        assertEquals("next:pong", awaitLast("next"));
        // The base URL and "ping" are joined into the path "/ping".
        assertEquals("/ping", server.takeRequest().getPath());

        // A 500 status ends in onError, logged as "error".
        server.enqueue(new MockResponse().setResponseCode(500));
        NetCall.builder().callGetString(server.url("/").toString(), "ping", recorder);
        awaitLast("error");
        assertFalse(recorder.offMainThread);
    }

    @Test
    public void tokenCallsSendTheSavedTokenAsBearer() throws Exception {
        server.enqueue(new MockResponse().setBody("got"));
        NetCall.builder().callGetStringToken("info", recorder);
        assertEquals("next:got", awaitLast("next"));
        RecordedRequest get = server.takeRequest();
        assertEquals("GET /info HTTP/1.1", get.getRequestLine());
        assertEquals("Bearer tok", get.getHeader("authorization"));

        server.enqueue(new MockResponse().setBody("saved"));
        HashMap<String, String> values = new HashMap<>();
        values.put("name", "value");
        NetCall.builder().callPostStringToken("save", values, recorder);
        // The full prefix is needed because the last event is still "next:got"; waiting on "next"
        // alone would return at once.
        assertEquals("next:saved", awaitLast("next:saved"));
        RecordedRequest post = server.takeRequest();
        assertEquals("POST /save HTTP/1.1", post.getRequestLine());
        assertEquals("Bearer tok", post.getHeader("authorization"));
        // The map is sent form-encoded as name=value.
        assertEquals("name=value", post.getBody().readUtf8());
        assertFalse(recorder.offMainThread);
    }

    @Test
    public void provingStatusCallsRouteLoginCodesApart() throws Exception {
        // A body with code 601 goes to onLoginInvalid with its code and msg, while 606 passes the
        // whole body to onResult. A 404 status ends in onErr.
        server.enqueue(new MockResponse().setBody("{\"code\":601,\"msg\":\"expired\"}"));
        NetCall.builder().callGetProvingStatus("info", recorder);
        assertEquals("invalid:601:expired", awaitLast("invalid"));
        server.enqueue(new MockResponse().setBody("{\"code\":606,\"msg\":\"ok\"}"));
        NetCall.builder().callGetProvingStatus("info", recorder);
        assertEquals("result:{\"code\":606,\"msg\":\"ok\"}", awaitLast("result"));
        server.enqueue(new MockResponse().setResponseCode(404));
        NetCall.builder().callGetProvingStatus("info", recorder);
        awaitLast("error");

        // The POST variant routes 605 to onLoginInvalid and 600 to onResult in the same way.
        server.enqueue(new MockResponse().setBody("{\"code\":605,\"msg\":\"kicked\"}"));
        NetCall.builder().callPostProvingStatus("save", new HashMap<>(), recorder);
        assertEquals("invalid:605:kicked", awaitLast("invalid:605"));
        server.enqueue(new MockResponse().setBody("{\"code\":600}"));
        NetCall.builder().callPostProvingStatus("save", new HashMap<>(), recorder);
        assertEquals("result:{\"code\":600}", awaitLast("result:{\"code\":600"));
    }

    @Test
    public void withoutATokenNothingIsSent() throws Exception {
        // With the token cleared, each of the three calls reports exactly one error and none
        // reaches the server. The events size of 3 and the request count of 0 check both.
        SPUtils.getInstance().clear();
        NetCall.builder().callGetStringToken("info", recorder);
        NetCall.builder().callPostProvingStatus("save", new HashMap<>(), recorder);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NetCall.builder().callPostFileTextLoading(activity, "upload", new HashMap<>(), recorder);
        awaitLast("error");
        assertEquals(3, recorder.events.size());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void uploadPostsFilesAndTextsWithProgressOnTheUiThread() throws Exception {
        // A real file with known bytes, so its contents can be found in the multipart body.
        File picture = folder.newFile("photo.png");
        Files.write(picture.toPath(), "picture-bytes".getBytes(StandardCharsets.UTF_8));
        HashMap<String, String> values = new HashMap<>();
        values.put("image", picture.getAbsolutePath());
        values.put("note", "hello");
        // An empty value is expected to be left out of the body, as checked below.
        values.put("empty", "");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        NetCall.builder().callPostFileTextLoading(activity, "upload", values, recorder);
        assertEquals("result:{\"code\":0}", awaitLast("result"));

        RecordedRequest request = server.takeRequest();
        String body = request.getBody().readUtf8();
        assertEquals("Bearer tok", request.getHeader("authorization"));
        assertTrue(body, body.contains("name=\"image\"; filename=\"photo.png\"\r\nContent-Type: image/*"));
        assertTrue(body, body.contains("picture-bytes"));
        assertTrue(body, body.contains("name=\"note\"\r\nContent-Length: 5\r\n\r\nhello"));
        assertFalse(body, body.contains("name=\"empty\""));
        // The body size is the total that was sent. Exactly one "sent:" event is expected, with
        // current and max both equal to it.
        long length = request.getBodySize();
        assertTrue(recorder.events.toString(), recorder.events.contains("sent:" + length + "/" + length));
        assertTrue(recorder.events.stream().filter(event -> event.startsWith("sent:")).count() == 1);

        server.enqueue(new MockResponse().setBody("{\"code\":604,\"msg\":\"gone\"}"));
        NetCall.builder().callPostFileTextLoading(activity, "upload", values, recorder);
        // Code 604 from an upload also goes to onLoginInvalid.
        assertEquals("invalid:604:gone", awaitLast("invalid"));
        assertFalse(recorder.offMainThread);
    }

    @Test
    public void downloadSavesTheBodyWithProgressOrReportsTheError() throws Exception {
        // 5000 bytes with only the last byte nonzero, so a missing or truncated tail fails the
        // byte comparison.
        byte[] content = new byte[5000];
        content[4999] = 7;
        server.enqueue(new MockResponse().setBody(new okio.Buffer().write(content)));
        File dir = new File(folder.getRoot(), "downloads");
        NetDownFile.buidler().download(server.url("/file").toString(), "saved.bin", dir.getPath(), recorder);
        awaitLast("complete");
        // The event just before "complete" reports the full 5000 of 5000 bytes.
        assertEquals("progress:5000/5000", recorder.events.get(recorder.events.size() - 2));
        assertTrue(java.util.Arrays.equals(content, Files.readAllBytes(new File(dir, "saved.bin").toPath())));

        // A 404 ends in an error and leaves no file behind.
        server.enqueue(new MockResponse().setResponseCode(404).setBody("missing"));
        NetDownFile.buidler().download(server.url("/file").toString(), "other.bin", dir.getPath(), recorder);
        awaitLast("error");
        assertFalse(new File(dir, "other.bin").exists());

        // With the server gone the connection fails, which must also report an error and leave no
        // file.
        server.shutdown();
        NetDownFile.buidler().download(server.url("/file").toString(), "other.bin", dir.getPath(), recorder);
        awaitLast("error");
        assertFalse(new File(dir, "other.bin").exists());
    }
}
