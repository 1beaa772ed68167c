package b.b.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

/**
 * Stand-in for the ad service's interstitial, with no network: a load marks the ad loaded, and a
 * shown ad closes at once, telling the listener from a message on the main looper.
 */
public class h_2 {
    public final Interstitial a_5 = new Interstitial();
    public final Handler mainThread;
    public String adUnit;
    public b_2 listener;

    public h_2(Context context) {
        mainThread = new Handler(context.getMainLooper());
    }

    public void a(String adUnit) {
        this.adUnit = adUnit;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public class Interstitial {
        public boolean loaded;

        public void a(Bundle request) {
            loaded = true;
        }

        public boolean b() {
            return loaded;
        }

        /** Shows a loaded ad once. */
        public void c() {
            if (!loaded) {
                return;
            }
            loaded = false;
            mainThread.post(() -> {
                if (listener != null) {
                    listener.a();
                }
            });
        }
    }
}
