// A small stand-in for the B4A library class httpjob, written from this app's calls: a GET on a
// background thread whose end raises jobdone(job) on the module that made the job.
package anywheresoftware.b4a.samples.httputils2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class httpjob {
    public String _jobname = "";
    public boolean _success = false;
    private BA ba;
    private byte[] body;

    /**
     * Target is ignored, so jobdone goes to the BA's module; B4A's HttpJob raises it on target.
     */
    public String _initialize(BA ba, String name, Class<?> target) {
        this.ba = ba;
        this._jobname = name;
        return "";
    }

    /** Sends a GET to the link with the name/value pairs added to its query. */
    public String _download2(String link, String[] parameters) {
        StringBuilder url = new StringBuilder(link);
        for (int i = 0; i + 1 < parameters.length; i += 2) {
            url.append(i == 0 && link.indexOf('?') < 0 ? '?' : '&')
                    .append(URLEncoder.encode(parameters[i], StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(parameters[i + 1], StandardCharsets.UTF_8));
        }
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
                _success = connection.getResponseCode() / 100 == 2;
                if (_success) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        in.transferTo(bytes);
                    }
                    body = bytes.toByteArray();
                }
                connection.disconnect();
            } catch (Exception e) {
                _success = false;
            }
            ba.raiseEventFromDifferentThread(this, null, 0, "jobdone", true, new Object[] {this});
        }).start();
        return "";
    }

    /** The downloaded bytes, as a new stream at each call. */
    public AbsObjectWrapper<InputStream> _getinputstream() {
        AbsObjectWrapper<InputStream> in = new AbsObjectWrapper<>();
        in.setObject(new ByteArrayInputStream(body));
        return in;
    }

    public String _release() {
        body = null;
        return "";
    }
}
