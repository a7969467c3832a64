/*
 * Replacement for Firebase Remote Config, whose server and library can't be had here. Its
 * "server" is a key=value file (java.util.Properties) at the address that the Java system property
 * remoteconfig.url names: a file: URL, or an http URL on this machine.
 */
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import android.os.AsyncTask;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Properties;
import java.util.concurrent.Callable;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final FirebaseApp app;
    private final Properties defaults = new Properties();
    private volatile Properties active = new Properties();
    private volatile Properties fetched;

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    /** The one instance of the running application's FirebaseApp. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    /** Reads an XML resource of the form defaultsMap/entry/(key, value). */
    public void setDefaults(int resourceId) {
        XmlResourceParser parser = app.getApplicationContext().getResources().getXml(resourceId);
        try {
            String key = null;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals("key")) {
                    key = parser.nextText();
                } else if (parser.getName().equals("value")) {
                    defaults.setProperty(key, parser.nextText());
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("unreadable defaults resource " + resourceId, e);
        } finally {
            parser.close();
        }
    }

    /** The activated value, else the default, else "". */
    public String getString(String key) {
        return active.getProperty(key, defaults.getProperty(key, ""));
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo();
    }

    /**
     * Reads the server's values off the main thread and keeps them, not yet active. Every call
     * reads the server, whatever the cache expiration. The task fails, and nothing changes, when
     * remoteconfig.url is not set or can't be read.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        return Tasks.call(AsyncTask.THREAD_POOL_EXECUTOR, new Callable<Void>() {
            @Override
            public Void call() throws IOException {
                String url = System.getProperty("remoteconfig.url");
                if (url == null) {
                    throw new IOException("remoteconfig.url is not set");
                }
                Properties values = new Properties();
                try (InputStream in = new URL(url).openStream()) {
                    values.load(new InputStreamReader(in, "UTF-8"));
                }
                fetched = values;
                return null;
            }
        });
    }

    /** Makes the fetched values the active ones; false when there were none to activate. */
    public synchronized boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active = fetched;
        fetched = null;
        return true;
    }
}
