// Stand-in for AppLovin MAX's MaxSignalCollectionListener: signal listener.
package com.applovin.mediation.adapter.listeners;

public interface MaxSignalCollectionListener {
    void onSignalCollected(String signal);
}
