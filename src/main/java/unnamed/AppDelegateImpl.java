package unnamed;

import java.lang.ref.WeakReference;
import java.util.BitSet;

/** Keeps features, title and started state; registered with AppDelegate from onPostCreate to onDestroy. */
public class AppDelegateImpl extends AppDelegate {
    public final BitSet features = new BitSet();
    public CharSequence title;
    public boolean started;

    @Override
    public boolean hasFeature(int feature) {
        return features.get(feature);
    }

    @Override
    public void setFeature(int feature) {
        features.set(feature);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    @Override
    public void onPostCreate() {
        synchronized (observersLock) {
            observers.add(new WeakReference<AppDelegate>(this));
        }
    }

    @Override
    public void onStart() {
        started = true;
    }

    @Override
    public void onStop() {
        started = false;
    }

    @Override
    public void onDestroy() {
        unregister(this);
    }

    /** There is no action bar to host an action mode, so none starts. */
    @Override
    public ActionModeHandle startActionMode(ActionModeCallback callback) {
        return null;
    }
}
