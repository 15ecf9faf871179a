/*
 * One callback class implements many single-method listener and function interfaces. It carries a
 * kind code and two untyped slots, payload and extra, whose meaning depends on which interface
 * method is invoked and, for create, execute and onUserEarnedReward, also on kind. Several methods
 * only cast the slots and forward them to a handler. apply, create, execute and onComplete hold
 * their own logic: loading persisted events with their metadata, building components or
 * library-version entries, deleting or counting events, and reacting to a Play Games sign-in
 * result. Passing slot types that do not fit the invoked method fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;

import com.applovin.applovin_max.AppLovinMAX;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter;
import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.applovin.mediation.adapters.UnityAdsMediationAdapter;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.unity3d.ads.IUnityAdsTokenListener;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class TaggedCallback implements AppLovinSdk.SdkInitializationListener, OnCompleteListener, ComponentCreator, FutureResolver, OnUserEarnedRewardListener, GuardedSection, IUnityAdsTokenListener, DatabaseFunction, com.applovin.impl.p2.a_2, com.applovin.impl.t0.c {
    public final Object extra;
    /**
     * Read only in create, execute and onUserEarnedReward; every other method ignores it.
     */
    public final int kind;
    public final Object payload;

    public TaggedCallback(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public void a(com.applovin.impl.i2 entry, com.applovin.impl.o2 status) {
        com.applovin.impl.a7.a((com.applovin.impl.a7) this.payload, (com.applovin.impl.sdk.k) this.extra, entry, status);
    }

    @Override
    public Object apply(Object db) {
        SQLiteDatabase database = (SQLiteDatabase) db;
        EventStore eventStore = (EventStore) this.payload;
        EventContext context = (EventContext) this.extra;
        EventStoreConfig config = eventStore.config;
        // First loads up to loadBatchSize events for the requested priority, then tops up from the
        // other priorities in Priority.values() order, each query capped at the room left.
        // Example: with a batch size of 100 and 70 events found, the next priority is asked for at
        // most 30, and the loop stops once the list is full.
        ArrayList events = eventStore.loadEvents(database, context, config.loadBatchSize);
        for (Priority priority : Priority.values()) {
            if (priority != context.priority) {
                int remaining = config.loadBatchSize - events.size();
                if (remaining <= 0) {
                    break;
                }
                EventContextBuilder contextBuilder = EventContext.builder();
                contextBuilder.setBackendName(context.backendName);
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                contextBuilder.priority = priority;
                // The top-up context keeps the original backend name and extras and changes only
                // the priority.
                contextBuilder.extras = context.extras;
                events.addAll(eventStore.loadEvents(database, contextBuilder.build(), remaining));
            }
        }
        HashMap metadataById = new HashMap();
        // Building one IN clause from the loaded ids fetches all their metadata rows in a single
        // query instead of one query per event.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int index = 0; index < events.size(); index++) {
            sb.append(((PersistedEvent) events.get(index)).id);
            if (index < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Metadata rows are grouped into a set per event id, created the first time the id
                // appears; the long ids box to Long here and in containsKey below, so the lookups
                // agree.
                Set metadata = (Set) metadataById.get(eventId);
                if (metadata == null) {
                    metadata = new HashSet();
                    metadataById.put(eventId, metadata);
                }
                metadata.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent persisted = (PersistedEvent) listIterator.next();
            // Events without metadata stay as loaded; the rest are rebuilt with their metadata
            // added and replaced in place through the ListIterator, which keeps the list order.
            if (metadataById.containsKey(persisted.id)) {
                RecordContainer builder = persisted.event.toBuilder();
                long id = persisted.id;
                for (MetadataEntry entry : (Set<MetadataEntry>) metadataById.get(id)) {
                    builder.addMetadata(entry.name, entry.value);
                }
                listIterator.set(new PersistedEvent(id, persisted.context, builder.build()));
            }
        }
        return events;
    }

    @Override
    public Object attachCompleter(FutureCompleter completer) {
        ((DeferredJob) this.payload).invokeOnCompletion(new CompletionHandler(0, completer, (DeferredJob) this.payload));
        return this.extra;
    }

    @Override
    public Object create(RecordContainer container) {
        switch (this.kind) {
            // Kind 2 wraps the registered factory call in a Trace section named by payload, so the
            // creation shows up in system traces; endSection sits in finally so the section closes
            // even if the factory throws.
            case 2:
                String sectionName = (String) this.payload;
                RegisteredComponent component = (RegisteredComponent) this.extra;
                try {
                    Trace.beginSection(sectionName);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
            default:
                // Every other kind builds a LibraryVersion named by payload, with a value read
                // from the Context according to the LibraryVersionExtractor's kind; the value
                // stays empty when nothing applies.
                Context context = (Context) container.get(Context.class);
                String value = "";
                switch (((LibraryVersionExtractor) this.extra).kind) {
                    // Kinds 16 and 17 read targetSdkVersion and minSdkVersion, leaving the value
                    // empty if there is no ApplicationInfo.
                    case 16:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    case 17:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            value = String.valueOf(applicationInfo2.minSdkVersion);
                        }
                        break;
                    case 18:
                        // Form factors are tested in a fixed order, television, watch, automotive,
                        // then embedded, so a device reporting several features gets the first
                        // match; the embedded check runs only on API level 26 (O) and later.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        }
                        else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        }
                        else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        }
                        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                            break;
                        }
                        break;
                    default:
                        // getInstallerPackageName returns null when no installer is recorded,
                        // which leaves the value empty; otherwise the name goes through
                        // FirebaseCommonRegistrar.a.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                }
                return new LibraryVersion((String) this.payload, value);
        }
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            // Kind 9 removes the events whose ids are in extra with one DELETE statement, and an
            // empty iterable skips the database entirely.
            case 9:
                EventStore eventStore = ((EventUploader) this.payload).eventStore;
                eventStore.getClass();
                Iterable iterable = (Iterable) this.extra;
                if (iterable.iterator().hasNext()) {
                    String idList = EventStore.toInClause(iterable);
                    StringBuilder sb = new StringBuilder("DELETE FROM events WHERE _id in ");
                    sb.append(idList);
                    eventStore.getDatabase().compileStatement(sb.toString()).execute();
                }
                return null;
            default:
                // Other kinds treat extra as a map from a String key to an Integer count and
                // record each count in the metrics store as dropped with reason INVALID_PAYLOD.
                EventUploader uploader = (EventUploader) this.payload;
                uploader.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.extra).entrySet()) {
                    uploader.metricsStore.recordDroppedEvents((Integer) entry.getValue(), DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public void onComplete(Task task) {
        Checks.checkNotNullParameter(task, "isAuthenticatedTask");
        boolean successful = task.isSuccessful();
        EventChannel.EventSink eventSink = (EventChannel.EventSink) this.extra;
        // Only a successful task whose result reports authenticated goes on to fetch the current
        // player, with success routed to a PlayerCallback and failure to a DispatchHandler on the
        // same event sink.
        if (successful) {
            AuthenticationResult authenticationResult = (AuthenticationResult) task.getResult();
            if (authenticationResult.isAuthenticated()) {
                ChannelHolder holder = (ChannelHolder) this.payload;
                PlayersClient playersClient = PlayGames.getPlayersClient(holder.pluginBinding.getActivity());
                Checks.checkNotNullExpressionValue(playersClient, "getPlayersClient(...)");
                Task currentPlayer = playersClient.getCurrentPlayer();
                PlayerCallback playerCallback = new PlayerCallback(0, eventSink, holder);
                currentPlayer.addOnSuccessListener(new DispatchHandler(playerCallback, 8)).addOnFailureListener(new DispatchHandler(eventSink, 9));
                return;
            }
        }
        // A failed task and an unauthenticated result both end here with FailedToAuthenticate and
        // an empty message; checkNotNull makes a missing sink throw rather than drop the error.
        Checks.checkNotNull(eventSink);
        eventSink.error(ErrorNames.nameOf(GameError.FailedToAuthenticate), "", null);
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration sdkConfiguration) {
        // Forwards SDK initialisation to AppLovinMAX.b with the plugin instance and the pending
        // channel result.
        AppLovinMAX.b((AppLovinMAX) this.payload, (MethodChannel.Result) this.extra, sdkConfiguration);
    }

    @Override
    public void onUnityAdsTokenReady(String token) {
        // Forwards the Unity Ads token to UnityAdsMediationAdapter.a together with the adapter and
        // the signal listener.
        UnityAdsMediationAdapter.a((UnityAdsMediationAdapter) this.payload, (MaxSignalCollectionListener) this.extra, token);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (this.kind) {
            // Kind 4 sends the reward to GoogleAdManagerMediationAdapter.a and any other kind to
            // GoogleMediationAdapter.a, each with extra as a String argument.
            case 4:
                GoogleAdManagerMediationAdapter.a((GoogleAdManagerMediationAdapter) this.payload, (String) this.extra, rewardItem);
                break;
            default:
                GoogleMediationAdapter.a((GoogleMediationAdapter) this.payload, (String) this.extra, rewardItem);
                break;
        }
    }

    @Override
    public void a(com.applovin.impl.t0.b dispatchedCursor) {
        com.applovin.impl.t0.e((com.applovin.impl.t0) this.payload, (com.applovin.impl.t0.c) this.extra, dispatchedCursor);
    }
}
