/*
 * Serves settings XML from a local HTTP server and checks that NubecitaXml.read fetches and parses
 * it into ad-type and layout entries. startServer gives each test a fresh server on a free port
 * with its paths registered, stopServer shuts it, and read builds the URL from the bound port. The
 * cases cover a full document, a non-200 status, an element missing attributes, and a DOCTYPE
 * whose DTD must never be requested.
 */
package com.game.killer.myandroid;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NubecitaXmlTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Two adtype elements and one layout element, so the lists are expected to hold 2 and 1
        // entries.
        serve("/settings.xml", 200, "<settings>"
                + "<adtype admob=\"1\" appnext=\"0\" staticAds=\"2\" exitadFB=\"1\" exitadAppnext=\"0\"/>"
                + "<adtype admob=\"0\" appnext=\"1\" staticAds=\"3\" exitadFB=\"0\" exitadAppnext=\"1\"/>"
                + "<layout messageEs=\"Salir?\" messageEn=\"Exit?\" buttonYesEn=\"Yes\" buttonNoEn=\"No\""
                + " buttonYesEs=\"Si\" buttonNoEs=\"No\" forceExit=\"1\"/>"
                + "</settings>");
        serve("/missing.xml", 404, "<settings/>");
        serve("/partial.xml", 200, "<settings><adtype admob=\"1\" appnext=\"0\"/></settings>");
        server.start();
    }

    private void serve(String path, int status, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The declared length matches the body's byte count, so the client reads exactly this
            // body.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once without waiting for open exchanges.
        server.stop(0);
    }

    private boolean read(NubecitaXml xml, String path) {
        return xml.read(RuntimeEnvironment.getApplication(),
                "http://127.0.0.1:" + server.getAddress().getPort() + path);
    }

    @Test
    public void readsAdTypesAndLayouts() {
        NubecitaXml xml = new NubecitaXml();
        assertTrue(read(xml, "/settings.xml"));

        List<NubecitaXml.XmlInfo> adTypes = xml.adTypes();
        assertEquals(2, adTypes.size());
        assertEquals(1, adTypes.get(0).admob);
        assertEquals(2, adTypes.get(0).staticAds);
        assertEquals(1, adTypes.get(0).exitadFB);
        assertEquals(1, adTypes.get(1).appnext);
        assertEquals(3, adTypes.get(1).staticAds);
        assertEquals(1, adTypes.get(1).exitadAppnext);
        List<NubecitaXml.XmlInfo> layouts = xml.layoutTypes();
        assertEquals(1, layouts.size());
        assertEquals("Exit?", layouts.get(0).messageEn);
        assertEquals("Salir?", layouts.get(0).messageEs);
        assertEquals("Yes", layouts.get(0).buttonYesEn);
        assertEquals("Si", layouts.get(0).buttonYesEs);
        assertEquals(1, layouts.get(0).forceExit);

        // Changing a returned entry leaves a later adTypes() result unchanged, so each call hands
        // out its own entries.
        adTypes.get(0).admob = 7;
        assertEquals(1, xml.adTypes().get(0).admob);
    }

    @Test
    public void otherStatusReadsNothing() {
        NubecitaXml xml = new NubecitaXml();
        // A 404 makes read return false and leaves both lists empty.
        assertFalse(read(xml, "/missing.xml"));
        assertTrue(xml.adTypes().isEmpty());
        assertTrue(xml.layoutTypes().isEmpty());
    }

    @Test
    public void elementMissingAnAttributeFails() {
        // The adtype here lacks staticAds and the exit attributes, which makes the whole read
        // fail.
        assertFalse(read(new NubecitaXml(), "/partial.xml"));
    }

    @Test
    public void documentTypeIsNotFetched() {
        AtomicInteger dtdRequests = new AtomicInteger();
        // The handler counts DTD requests and answers 200 with length -1, meaning no body.
        server.createContext("/settings.dtd", exchange -> {
            dtdRequests.incrementAndGet();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        // The DOCTYPE points at the counting handler, so a count of 0 proves the parse succeeded
        // without fetching it.
        serve("/typed.xml", 200, "<!DOCTYPE settings SYSTEM \"http://127.0.0.1:" + server.getAddress().getPort()
                + "/settings.dtd\"><settings>"
                + "<adtype admob=\"1\" appnext=\"0\" staticAds=\"2\" exitadFB=\"1\" exitadAppnext=\"0\"/></settings>");
        NubecitaXml xml = new NubecitaXml();

        assertTrue(read(xml, "/typed.xml"));
        assertEquals(1, xml.adTypes().size());
        assertEquals(0, dtdRequests.get());
    }
}
