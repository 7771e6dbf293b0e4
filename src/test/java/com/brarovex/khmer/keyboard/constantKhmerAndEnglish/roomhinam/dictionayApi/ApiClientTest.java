/*
 * Tests the dictionary client over real HTTP. Before each test a local HttpServer serving canned
 * responses from stubs/server is started, and ApiClient is pointed at it through a system
 * property. Each test makes a blocking Retrofit call and checks the parsed body or status. The
 * property is cleared and the server stopped after every test.
 */
package com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.dictionayApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.DictionaryApiResponse;
import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.Meaning;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import server.StandInServer;

/** The dictionary client against the local stand-in server, pointed at it by its setting. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private HttpServer server;

    @Before
    public void startStandIn() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress to build the
        // URL.
        server = StandInServer.start(0, Paths.get("stubs/server"));
        // The base URL ends with a slash, as Retrofit requires for relative endpoint paths to
        // resolve beneath it.
        System.setProperty(ApiClient.BASE_URL_SETTING, "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v2/");
    }

    @After
    public void stopStandIn() {
        System.clearProperty(ApiClient.BASE_URL_SETTING);
        // stop(0) closes the server at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    public void lookupReturnsTheWordsMeanings() throws Exception {
        // execute runs the call synchronously on the test thread and returns the parsed list of
        // responses.
        Response<List<DictionaryApiResponse>> response = ApiClient.INSTANCE.getApiServices().getDefinition("en", "book").execute();
        List<Meaning> meanings = response.body().get(0).getMeanings();
        assertEquals(2, meanings.size());
        assertEquals("verb", meanings.get(1).getPartOfSpeech());
        assertEquals("We booked a table for two.", meanings.get(1).getDefinitions().get(0).getExample());
    }

    @Test
    public void unknownWordGivesTheServersReasonPhrase() throws Exception {
        Response<List<DictionaryApiResponse>> response = ApiClient.INSTANCE.getApiServices().getDefinition("en", "qwxyz").execute();
        // A 404 gives an unsuccessful Response rather than an exception, and message() holds the
        // HTTP reason phrase the server sent.
        assertFalse(response.isSuccessful());
        assertEquals(404, response.code());
        assertEquals("Not Found", response.message());
    }
}
