/*
 * Defines the abstract lifecycle, window-feature, title and action-mode operations a delegate
 * implements, and keeps one static registry of delegates held through weak references and guarded
 * by a single lock object.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class AppDelegate {
    /**
     * Holds WeakReference entries to delegates; unregister reads and edits it only while holding
     * observersLock.
     */
    public static final CompactSet observers = new CompactSet(0);
    public static final Object observersLock = new Object();

    public static final void unregister(AppDelegateImpl delegate) {
        synchronized (observersLock) {
            CompactSetIterator iterator = new CompactSetIterator(observers);
            while (iterator.hasNext()) {
                AppDelegate appDelegate = (AppDelegate) ((WeakReference) iterator.next()).get();
                // Removing null referents in the same pass also prunes delegates that have been
                // garbage-collected, so dead references do not pile up in the set.
                if (appDelegate == delegate || appDelegate == null) {
                    iterator.remove();
                }
            }
        }
    }

    public abstract boolean hasFeature(int feature);

    public abstract void onDestroy();

    public abstract void onPostCreate();

    public abstract void onStart();

    public abstract void onStop();

    public abstract void setFeature(int feature);

    public abstract void setTitle(CharSequence title);

    public abstract ActionModeHandle startActionMode(ActionModeCallback callback);
}
