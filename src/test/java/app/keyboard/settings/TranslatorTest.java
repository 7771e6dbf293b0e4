/*
 * Checks the shared Translator.INSTANCE against a local server whose address reaches it only
 * through the BASE_URL_SETTING system property, set before each test and cleared after. Because
 * INSTANCE outlives every test, both tests rely on translate reading the property at each call.
 */
package app.keyboard.settings;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The translation client against the local stand-in server, pointed at it by its setting. */
@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {
    private HttpServer server;

    @Before
    public void startStandIn() throws Exception {
        server = StandInServer.start(0, Paths.get("stubs/server"));
        System.setProperty(Translator.BASE_URL_SETTING, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopStandIn() {
        System.clearProperty(Translator.BASE_URL_SETTING);
        server.stop(0);
    }

    @Test
    public void englishToKhmerAndBack() {
        String khmer = Translator.INSTANCE.translate("Hello friend, good morning!", "en", "km");
        assertEquals("សួស្តី មិត្ត, ល្អ ព្រឹក!", khmer);
        // The reverse translation is compared with an all-lowercase sentence, so the capital H of
        // the input is not expected to survive the round trip.
        assertEquals("hello friend, good morning!", Translator.INSTANCE.translate(khmer, "km", "en"));
    }

    @Test
    public void unreachableServiceGivesBlank() {
        // Port 1 on the loopback address has nothing answering, and the failure must come back as
        // an empty string rather than an exception.
        System.setProperty(Translator.BASE_URL_SETTING, "http://127.0.0.1:1/");
        assertEquals("", Translator.INSTANCE.translate("hello", "en", "km"));
    }
}
