/*
 * Tests the chapter screen's audio button, with Robolectric's shadow media player standing in for
 * decoding and a local HTTP server standing in for the chapter's link. A saved file plays, pauses
 * and seeks. A missing file is downloaded behind a progress dialog, then saved and played, or an
 * alert is shown on failure. The server counts finished responses in requests, and awaitDownload
 * polls that count in real time because the download runs off the main looper. Each test starts
 * from ChapterTest.openChapter.
 */
package ir.bridelor.com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Environment;
import android.view.View;
import android.widget.SeekBar;

import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class AudioTest extends AppTestBase {
    /**
     * The bytes that the server sends and the tests write as a chapter's file; the player's
     * duration comes from the media info registered in soundFile, not from these bytes.
     */
    static final byte[] SOUND = "a chapter's recitation".getBytes();
    private HttpServer server;
    /**
     * Set by awaitDownload to the progress dialog it found showing, so a test can check that the
     * dialog closed once the download ended.
     */
    private Dialog progress;
    /**
     * Incremented on the server's thread and read on the test thread, which is why it is atomic.
     */
    private final AtomicInteger requests = new AtomicInteger();

    /** The file as the app names it, known to the player with the given duration, as a device would decode it. */
    static File soundFile(int id, int duration) {
        // For id 1 this is 1mafatih.mp3 in the root of external storage, the name later checked
        // for absence after a failed download.
        File file = new File(Environment.getExternalStorageDirectory(), id + "mafatih.mp3");
        file.getParentFile().mkdirs();
        // Durations are in milliseconds; the second argument gives the player no preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(duration, 0));
        return file;
    }

    static String time(actsureh chapter) {
        // Each label's padding is trimmed, giving for example "0:00/2:05".
        return chapter._label3texttimer.getText().trim() + "/" + chapter._labelendtexttimer.getText().trim();
    }

    @Test
    public void audioButtonPlaysTheSavedFileAndPausesIt() throws IOException {
        // 125400 ms is 125.4 s, which the end label shows as 2:05.
        Files.write(soundFile(1, 125400).toPath(), SOUND);
        actsureh chapter = ChapterTest.openChapter(1);
        chapter._buttonfav.getObject().performClick();
        assertTrue(actsureh._p101.IsPlaying());
        assertTrue(chapter._panel2.getVisible() && chapter._seekbar1.getVisible());
        assertEquals("0:00/2:05", time(chapter));
        // After about 3 s of player time the elapsed label reads 0:02 or 0:03, depending on when
        // the tick lands.
        advance(3000); // (Robolectric runs the panel's 2.5 s slide at once: a tick may come late)
        assertTrue(time(chapter).matches("0:0[23]/2:05"));
        chapter._buttonfav.getObject().performClick();
        assertFalse(actsureh._p101.IsPlaying());
        assertFalse(chapter._seekbar1.getVisible());
    }

    @Test
    public void seekingMovesThePlayerAndTheTime() throws IOException {
        Files.write(soundFile(1, 125400).toPath(), SOUND);
        actsureh chapter = ChapterTest.openChapter(1);
        chapter._buttonfav.getObject().performClick();
        // Lets the player start before the seek is sent.
        advance(1);
        SeekBar bar = chapter._seekbar1.getObject();
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 25, true); // the user drags to 25 %
        advance(1); // the player seeks
        // 25 % of 125400 ms is 31350 ms; the 2 ms delta allows for rounding in the seek.
        assertEquals(31350, actsureh._p101.getPosition(), 2);
        advance(1000); // a timer tick
        // Starting from 31.35 s, one tick of up to 1 s shows 0:31 or 0:32.
        assertTrue(time(chapter).matches("0:3[12]/2:05"));
        assertEquals(25, bar.getProgress());
    }

    private String serve(int status) throws IOException {
        // Port 0 lets the system choose a free port on loopback.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 tells HttpExchange that no body follows, so a 404 sends headers only.
            exchange.sendResponseHeaders(status, status == 200 ? SOUND.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (status == 200) {
                    out.write(SOUND);
                }
            }
            // Counted only after the body is closed, so a changed count means the whole response
            // has been sent.
            requests.incrementAndGet();
        });
        server.start();
        // The "/" context answers any path, so /1.mp3 only has to look like a chapter file.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/1.mp3";
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Clicks the audio button of a chapter whose file is not saved, and waits for the download. */
    private actsureh download(int status) throws Exception {
        String link = serve(status);
        actsureh chapter = ChapterTest.openChapter(1);
        // Points chapter 1's so column at the local server, so the button downloads instead of
        // finding a file.
        ma._sql1.getObject().execSQL("UPDATE ChapterProperty SET so = ? WHERE Id = 1", new Object[] {link});
        awaitDownload(chapter._buttonfav.getObject());
        return chapter;
    }

    /** Clicks an audio button that starts a download, and waits for its end. */
    private void awaitDownload(View button) throws Exception {
        int before = requests.get();
        button.performClick();
        progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        // Waits at most 500 × 10 ms = 5 s of real time for the server to count a request.
        for (int i = 0; i < 500 && requests.get() == before; i++) {
            Thread.sleep(10);
        }
        // The request count rises before the app has finished saving the file, so this gives it
        // time to post its end to the main looper. The callers' advance then runs that end.
        Thread.sleep(200); // the job hands its end to the main thread
    }

    @Test
    public void audioButtonDownloadsSavesAndPlaysAMissingFile() throws Exception {
        // Registers 60000 ms, which the end label shows as 1:00, but writes no file, so the button
        // must download it.
        File file = soundFile(1, 60000);
        actsureh chapter = download(200);
        advance(10);
        assertFalse(progress.isShowing());
        assertArrayEquals(SOUND, Files.readAllBytes(file.toPath()));
        assertTrue(actsureh._p101.IsPlaying());
        assertTrue(time(chapter).matches("0:0\\d/1:00"));
    }

    @Test
    public void failedDownloadHidesTheDialogAndSaysSo() throws Exception {
        actsureh chapter = download(404);
        // Posted before advance runs the failure, so the alert that the failure shows is answered
        // by its own loop.
        answerNextDialog(DialogResponse.POSITIVE);
        advance(10);
        assertFalse(progress.isShowing());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("\u0627\u062a\u0635\u0627\u0644"));
        assertFalse(new File(Environment.getExternalStorageDirectory(), "1mafatih.mp3").exists());
        assertFalse(actsureh._p101.IsPlaying());
    }

    /** Where external storage can't be written, both screens keep the download inside and play it from there. */
    @Test
    public void aDownloadKeptInsideIsPlayedAgainWithoutDownloadingAgain() throws Exception {
        File kept = new File(RuntimeEnvironment.getApplication().getFilesDir(), "1mafatih.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(kept.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Files.delete(Environment.getExternalStorageDirectory().toPath());
        // With a plain file at the storage directory's path, nothing can be created under it.
        Files.createFile(Environment.getExternalStorageDirectory().toPath()); // a storage that can't be written
        String link = serve(200);
        actsureh chapter = ChapterTest.openChapter(1);
        ma._sql1.getObject().execSQL("UPDATE ChapterProperty SET so = ? WHERE Id = 1", new Object[] {link});
        awaitDownload(chapter._buttonfav.getObject());
        playsKeptFile(chapter._buttonfav.getObject(), actsureh._p101, kept, 1);

        // Removing the kept file makes the second screen download again, so the request count
        // reaches 2.
        kept.delete();
        showsearch found = SearchTest.openFound(1, DialogResponse.POSITIVE);
        awaitDownload(found._buttonfav.getObject());
        playsKeptFile(found._buttonfav.getObject(), showsearch._p101, kept, 2);
    }

    private void playsKeptFile(View button, MediaPlayerWrapper player, File kept, int downloads) throws IOException {
        advance(10);
        assertTrue(player.IsPlaying());
        button.performClick(); // pauses
        assertFalse(player.IsPlaying());
        button.performClick(); // plays again
        assertTrue(player.IsPlaying());
        // The count stays at the number of downloads, so playing again after a pause reads the
        // kept file and makes no new request.
        assertEquals(downloads, requests.get());
        assertArrayEquals(SOUND, Files.readAllBytes(kept.toPath()));
    }
}
