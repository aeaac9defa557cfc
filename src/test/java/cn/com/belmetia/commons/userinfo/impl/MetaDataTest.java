/*
 * Checks the video, audio and image metadata lookups of UserInfoServiceImpl against the
 * media-service stub, which looks up records of its data file by _id. The server starts once for
 * the class, and the system property media.service.url points at it before any test runs; both are
 * undone after the last test.
 */
package cn.com.belmetia.commons.userinfo.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.com.belmetia.commons.userinfo.json.AudioMetaData;
import cn.com.belmetia.commons.userinfo.json.ImageMetaData;
import cn.com.belmetia.commons.userinfo.json.VideoMetaData;

import com.sun.net.httpserver.HttpServer;

import java.time.Instant;

import mediaservice.MediaService;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The media metadata lookups, against the media-service stand-in on a free port.
 */
class MetaDataTest {
    private static HttpServer mediaService;

    /**
     * JUnit creates a new instance for each test method, so each test gets its own service while
     * all share the one server.
     */
    private final UserInfoServiceImpl service = new UserInfoServiceImpl();

    @BeforeAll
    static void startMediaService() throws Exception {
        // Port 0 lets the operating system pick a free port, which is read back below through
        // getAddress().
        mediaService = MediaService.start(0);
        System.setProperty("media.service.url", "http://localhost:" + mediaService.getAddress().getPort());
    }

    @AfterAll
    static void stopMediaService() {
        System.clearProperty("media.service.url");
        mediaService.stop(0);
    }

    @Test
    void video() {
        VideoMetaData video = service.getVideoMetaData("v1");
        assertEquals("Harbour at dawn", video.getTitle());
        // Dates are compared as Instants, so the check does not depend on the time zone the
        // returned date was built in.
        assertEquals(Instant.parse("2026-03-01T00:00:00Z"), video.getFilmingTime().toInstant());
        assertEquals(Instant.parse("2026-03-02T08:30:00Z"), video.getCrtTime().toInstant());
        assertEquals("Wang Fang", video.getMainChoreographer()[0].getName());
        assertEquals("u1", video.getMainHost()[0].getId());
        assertEquals(1, video.getIsOriginal());
    }

    @Test
    void audio() {
        AudioMetaData audio = service.getAudioMetaData("a1");
        assertEquals("Morning bulletin", audio.getTitle());
        assertEquals(Instant.parse("2026-04-10T07:00:00Z"), audio.getCrtTime().toInstant());
        assertEquals("Wang Fang", audio.getMainCut()[0].getName());
        assertEquals(0, audio.getIsOriginal());
    }

    @Test
    void image() {
        ImageMetaData image = service.getImageMetaData("i1");
        assertEquals("jpg", image.getFileext());
        assertEquals(2048576L, image.getFilesize());
        assertEquals("http://localhost:8090/files/i1.jpg", image.getOriginalUrl());
        assertEquals(1, image.getIsOriginal());
        assertEquals("4000x3000", image.getResolution());
        assertEquals("Old town", image.getFilmingSite());
    }

    @Test
    void unknownOrQuotedIdGivesNull() {
        assertNull(service.getVideoMetaData("no-such-id"));
        // An id holding a quote and a backslash is expected to give null, neither the record i1
        // nor an exception.
        assertNull(service.getImageMetaData("i1\" , \"x\\"));
    }
}
