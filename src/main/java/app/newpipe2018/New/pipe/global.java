package app.newpipe2018.New.pipe;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/**
 * The application. It holds the two values that GDPRActivity sets and the other screens read:
 * num (0 for personalized ad requests, 1 for non-personalized ones with "npa") and show (1 shows
 * the change-consent button).
 */
public class global extends Application {
    private int num = 0;
    private int show = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // Remote config reads its defaults through the application context.
        FirebaseApp.initializeApp(this);
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }
}
