/*
 * Runs one deferred action chosen by the integer kind, with the three untyped slots first, second
 * and third holding that action's inputs; run casts them to the types its branch expects. The
 * actions include delivering a Callable's outcome to a callback, replaying lifecycle callbacks,
 * offering a named script action to a chain of handlers, loading and showing a consent form, and
 * several measurement tasks. The measurement tasks query an install referrer service, store
 * default event parameters, record consent, events and user properties, and fetch the app instance
 * id. The rest finish a scheduled job, step a fling animation on an app bar, lay out a view, and
 * load a URL into a WebView. A caller must fill the slots with objects of the types its kind
 * needs, or run fails with a ClassCastException.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.h0_2;
import com.google.android.gms.common.api.internal.i0;
import com.google.android.gms.internal.ads.dn;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.x1_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.material.appbar.AppBarLayout;
import com.safedk.android.internal.partials.BoltsNetworkBridge;

import app.gallery.MultiTypeWrapper;

import builders.FormBuilder;

import callbacks.CallbackTask;

import config.FormConfig;

import consentinfo.ConsentManager;

import image.cache.ClientTask;

import jobs.AppJobService;

import layouts.ViewLayouter;

import listeners.UpdateListener;

import messaging.ConsentForm;
import messaging.ConsentFormInstance;
import messaging.ConsentUi;
import messaging.FormContext;
import messaging.FormFactory;
import messaging.FormLoader;
import messaging.Preconditions;
import messaging.ScriptAction;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import measurement.AnalyticsScheduler;
import measurement.AppInstanceIdFetcher;
import measurement.AppInstanceIdStore;
import measurement.AppInstanceIdTask;
import measurement.ConsentSetting;
import measurement.ConsentType;
import measurement.EventConfigs;
import measurement.EventDatabase;
import measurement.EventEntry;
import measurement.EventParams;
import measurement.EventPipeline;
import measurement.EventStore;
import measurement.EventTransformer;
import measurement.HashedAppId;
import measurement.JobRunner;
import measurement.MeasurementCore;
import measurement.MeasurementLogger;
import measurement.PrefsHolder;
import measurement.ReferrerContext;
import measurement.ReferrerRequest;
import measurement.ServiceDispatcher;
import measurement.ServiceInfo;
import measurement.UserProperty;

import org.json.JSONException;
import org.json.JSONObject;

import scrolling.ScrollState;

import status.ConsentStatus;

import tasks.FormShowTask;

import ui.MorphingButtonImpl;

/**
 * Implements Runnable so an instance can be posted to a Handler, an Executor or a View's animation
 * queue; case 15 re-posts the same instance to itself until its fling ends.
 */
public final class ActionDispatcher implements Runnable
{
    /**
     * Selects the branch in run; 0 to 16 each have their own case, and any other value falls to
     * the default WebView branch.
     */
    public final int kind;
    /**
     * Role depends on kind, for example the LifecycleCallback in cases 1 and 2, the action name in
     * case 3 and the ServiceInfo in cases 12 and 13.
     */
    public final Object first;
    public final Object second;
    /**
     * In most measurement cases this holds the object that owns the pipeline or core, such as a
     * ServiceDispatcher or an AppInstanceIdTask.
     */
    public final Object third;

    /**
     * Stores the three slots as given; nothing is checked here, so a type mismatch shows up only
     * when run executes.
     */
    public ActionDispatcher(Object first, Object second, Object third, int kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Same fields as above, but the value for "third" comes first.
    public ActionDispatcher(Object third, Object first, Object second, int kind, int overload)
    {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run()
    {
        // Each case returns on its own, so no branch falls through into the next one.
        switch (kind)
        {
            case 0:
            {
                // The Callable in third runs on the calling thread, after the call that passes
                // first to dn.A.
                ResultCallback callback = (ResultCallback) second;
                dn.A(first);
                try {
                    // The CancellationException catch must come before the general Exception
                    // catch, because CancellationException is itself an Exception and Java rejects
                    // a catch for a subtype placed after one for its supertype.
                    callback.onResult(((Callable) third).call());
                } catch (CancellationException e) {
                    callback.onCancelled();
                } catch (Exception e) {
                    callback.onFailure(e);
                }
                return;
            }
            case 1:
            {
                // Replays the callbacks on first in order, with each step guarded by a threshold
                // on third's field d. For example, a value of 3 gives onCreate, onStart and
                // onResume, while 0 gives no callback at all.
                h0_2 h = (h0_2) third;
                if (h.d > 0) {
                    ((LifecycleCallback) first).onCreate(h.e != null ? h.e.getBundle((String) second) : null);
                }
                if (h.d >= 2) ((LifecycleCallback) first).onStart();
                if (h.d >= 3) ((LifecycleCallback) first).onResume();
                if (h.d >= 4) ((LifecycleCallback) first).onStop();
                if (h.d >= 5) ((LifecycleCallback) first).onDestroy();
                return;
            }
            case 2:
            {
                // Same threshold replay as case 1, with the state read from an i0 instead of an
                // h0_2.
                i0 state = (i0) third;
                if (state.d > 0) {
                    ((LifecycleCallback) first).onCreate(state.e != null ? state.e.getBundle((String) second) : null);
                }
                if (state.d >= 2) ((LifecycleCallback) first).onStart();
                if (state.d >= 3) ((LifecycleCallback) first).onResume();
                if (state.d >= 4) ((LifecycleCallback) first).onStop();
                if (state.d >= 5) ((LifecycleCallback) first).onDestroy();
                return;
            }
            case 3:
            {
                // first is the action name, second is a JSON argument string, and third is the
                // ordered array of handlers to try.
                String action = (String) first;
                String s = (String) second;
                ScriptAction[] scriptActions = (ScriptAction[]) third;

                // A null or empty name is logged and dropped before any handler sees it.
                if (TextUtils.isEmpty(action)) {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name"); return;
                }
                // The name is lowercased with the default locale, so handlers match names in that
                // form whatever case the caller used.
                final String name = action.toLowerCase();
                JSONObject jsonObject;
                // Missing or empty arguments become an empty JSON object; malformed JSON is logged
                // and ends the action without calling any handler.
                if (TextUtils.isEmpty(s)) {
                    jsonObject = new JSONObject();
                } else {
                    try {
                        jsonObject = new JSONObject(s);
                    } catch (JSONException e) {
                        Log.d("UserMessagingPlatform", "Action[" + name + "]: failed to parse args: " + s); return;
                    }
                }

                Log.d("UserMessagingPlatform", "Action[" + name + "]: " + jsonObject.toString());
                final JSONObject args = jsonObject;
                ScriptAction[] actions = scriptActions;
                int length = actions.length;
                int i = 0;
                // Stops at the first action that reports it handled the call.
                for (;;) {
                    if (i < length) {
                        final ScriptAction scriptAction = actions[i];
                        // Each handler gets a fresh FutureTask wrapping a ClientTask on its own
                        // executor. task.get blocks this thread until that task ends, so the
                        // handlers run strictly one after another.
                        FutureTask<Boolean> task = new FutureTask<>(new ClientTask(scriptAction, name, args));
                        scriptAction.getExecutor().execute(task);
                        try {
                            // With handlers A, B and C, where A returns false and B returns true,
                            // C never runs. A handler that throws or is interrupted is logged and
                            // treated like a false result.
                            if (task.get().booleanValue()) {
                                return;
                            }
                        } catch (ExecutionException e) {
                            Log.d("UserMessagingPlatform", "Failed to run Action[" + name + "]: ", e.getCause());
                        } catch (InterruptedException e) {
                            Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + name + "]: ", e);
                        }
                        i = i + 1;
                    } else {
                        return;
                    }
                }
            }
            case 4:
            {
                // first is the ConsentManager, second the listener to notify, and third the object
                // whose status decides whether a form is needed.
                ConsentManager manager = (ConsentManager) first;
                UpdateListener listener = (UpdateListener) second;
                MorphingButtonImpl button = (MorphingButtonImpl) third;

                ((Handler) manager.handler).post(new CallbackTask(listener, 13));
                if ((ConsentStatus) button.status != ConsentStatus.NOT_REQUIRED) {
                    FormLoader loader = (FormLoader) manager.formLoader;
                    // The form is built only from the consent form resources already held by
                    // formRef; if there are none, only an error is logged.
                    ConsentForm consentForm = (ConsentForm) loader.formRef.get();
                    if (consentForm != null) {
                        FormConfig formConfig = (FormConfig) loader.builderFactory.get();
                        formConfig.form = consentForm;
                        // A FormBuilder turns the cached resources and the config's context into a
                        // factory, and the new instance is marked loaded before it is handed to
                        // FormShowTask on the main handler.
                        FormFactory formFactory = (FormFactory) new FormBuilder((FormContext) formConfig.context, consentForm).result;
                        ConsentFormInstance formInstance = (ConsentFormInstance) formFactory.get();
                        formInstance.loaded = true;
                        ConsentUi.MAIN_HANDLER.post(new FormShowTask(loader, formInstance, 5));
                    } else {
                        Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
                    }
                }
                return;
            }
            case 5:
            {
                ReferrerRequest request = (ReferrerRequest) third;
                ReferrerContext context = request.context;
                // first is the service proxy and third the referrer request that carries the
                // package name and the measurement core.
                b0_2 service = (b0_2) first;
                MeasurementCore core = context.measurement;
                AnalyticsScheduler scheduler = core.scheduler;
                // The scheduler must be initialized before start; requireInitialized guards every
                // core component used below in the same way.
                MeasurementCore.requireInitialized(scheduler);
                scheduler.start();
                Bundle bundle = new Bundle();
                bundle.putString("package_name", request.packageName);
                try {
                    com.google.android.gms.internal.measurement.z_2 proxy = (com.google.android.gms.internal.measurement.z_2) service;
                    Parcel data = proxy.obtainParcel();
                    y_2.c(data, bundle);
                    // Sends the bundle holding package_name as transaction code 1 and reads a
                    // Bundle back from the reply; a null reply is logged as an error.
                    Parcel reply = proxy.transactWithParcel(1, data);
                    Bundle bundle2 = (Bundle) y_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    if (bundle2 == null) {
                        MeasurementLogger logger = core.logger;
                        MeasurementCore.requireInitialized(logger);
                        logger.errors.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    MeasurementLogger logger = core.logger;
                    MeasurementCore.requireInitialized(logger);
                    logger.errors.log(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                AnalyticsScheduler scheduler2 = core.scheduler;
                MeasurementCore.requireInitialized(scheduler2);
                scheduler2.start();
                // This path must never complete on the client.
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 6:
            {
                // first is the dispatcher that owns the pipeline, second the app id, and third the
                // caller's parameter bundle, which may be null.
                ServiceDispatcher dispatcher = (ServiceDispatcher) first;
                String appId = (String) second;
                Bundle bundle = (Bundle) third;
                EventDatabase database = dispatcher.pipeline.database;
                EventPipeline.requireInitialized(database);
                // The database is opened and checked for write access before any parameter work,
                // so a store that can't be written fails here and not after the parameters have
                // been serialized.
                database.ensureOpen();
                database.ensureWritable();

                MeasurementCore core = (MeasurementCore) database.core;
                Preconditions.checkNotEmpty(appId);
                Preconditions.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                EventParams params;
                if (bundle != null && !bundle.isEmpty()) {
                    // Parameters are filtered on a copy, so removing keys never changes the
                    // caller's bundle.
                    Bundle bundle2 = new Bundle(bundle);
                    Iterator<String> it = bundle2.keySet().iterator();
                    // Each key either stays with its coerced value or is dropped. A null key is
                    // logged as an error and a value that coerces to null is logged as a warning;
                    // both fall through to it.remove.
                    while (it.hasNext()) {
                        String key = it.next();
                        if (key == null) {
                            final MeasurementLogger logger = core.logger;
                            MeasurementCore.requireInitialized(logger);
                            logger.errors.log("Param name can't be null");
                        } else {
                            final EventStore store = core.eventStore;
                            MeasurementCore.requireReady(store);
                            Object coerceValue = store.coerce(bundle2.get(key), key);
                            if (coerceValue != null) {
                                final EventStore store2 = core.eventStore;
                                MeasurementCore.requireReady(store2);
                                store2.setParameter(key, coerceValue, bundle2);
                                // continue skips it.remove, so only keys with a non-null coerced
                                // value survive. For example, with {a: 1, b: <unsupported>}, where
                                // coerce returns null for b, only a is stored.
                                continue;
                            } else {
                                final MeasurementLogger logger = core.logger;
                                MeasurementCore.requireInitialized(logger);
                                final String formatName = core.nameFormatter.formatName(key);
                                logger.warnings.log(formatName, "Param value can't be null");
                            }
                        }
                        it.remove();
                    }
                    params = new EventParams(bundle2);
                } else {
                    // A null or empty bundle still yields an empty parameter set, which is
                    // serialized and written like any other.
                    params = new EventParams(new Bundle());
                }

                EventTransformer transformer = database.pipeline.transformer;
                EventPipeline.requireInitialized(transformer);
                g2_2 eventBuilder = h2_2.p();
                if (eventBuilder.e) {
                    eventBuilder.f();
                    eventBuilder.e = false;
                }
                h2_2.B(0L, (h2_2) eventBuilder.d);
                // Each surviving key becomes its own parameter builder, named by the key, with its
                // value set by the transformer and then appended to the event builder.
                for (String key2 : params.values.keySet()) {
                    k2_2 paramBuilder = l2_2.p();
                    paramBuilder.h(key2);
                    Object paramValue = params.values.get(key2);
                    Preconditions.checkNotNull(paramValue);
                    transformer.setParamValue(paramBuilder, paramValue);
                    eventBuilder.i(paramBuilder);
                }
                // The built event is turned into bytes, and their length is logged before the
                // write.
                byte[] bytes = ((h2_2) eventBuilder.d()).b();
                MeasurementLogger infoLogger = core.logger;
                MeasurementCore.requireInitialized(infoLogger);
                String formatAppId = core.nameFormatter.formatAppId(appId);
                Integer bytesSize = bytes.length;
                infoLogger.info.log(formatAppId, "Saving default event parameters, appId, data size", bytesSize);
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", bytes);
                try {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that
                    // conflicts on a unique constraint is replaced instead of making the insert
                    // fail.
                    if (database.getWritableDatabase().insertWithOnConflict(
                            "default_event_params", null, contentValues, 5) == -1) {
                        MeasurementLogger errorLogger = ((MeasurementCore) database.core).logger;
                        MeasurementCore.requireInitialized(errorLogger);
                        HashedAppId hashAppId = MeasurementLogger.hashAppId(appId);
                        errorLogger.errors.log(hashAppId, "Failed to insert default event parameters (got -1). appId");
                    }
                } catch (SQLiteException e) {
                    MeasurementLogger errorLogger = core.logger;
                    MeasurementCore.requireInitialized(errorLogger);
                    HashedAppId hashAppId2 = MeasurementLogger.hashAppId(appId);
                    errorLogger.errors.log(hashAppId2, "Error storing default event parameters. appId", e);
                }
                return;
            }
            case 7:
            {
                ServiceDispatcher dispatcher2 = (ServiceDispatcher) third;
                // The pipeline is initialized before consent is written; a setting with a null
                // value goes to insertDefaultConsent and any other value to updateConsent, both
                // with the ServiceInfo in second.
                dispatcher2.pipeline.ensureInitialized();
                ConsentSetting consentSetting = (ConsentSetting) first;
                if (consentSetting.value.getValue() == null) {
                    dispatcher2.pipeline.insertDefaultConsent(consentSetting, (ServiceInfo) second);
                } else {
                    dispatcher2.pipeline.updateConsent(consentSetting, (ServiceInfo) second);
                }
                return;
            }
            case 8:
            {
                ServiceDispatcher dispatcher3 = (ServiceDispatcher) third;
                EventEntry entry = (EventEntry) first;

                // A "_cmp" event with parameters whose "_cis" value is "referrer broadcast" or
                // "referrer API" is renamed "_cmpx" and logged as filtered. Its parameters, origin
                // and timestamp are kept.
                boolean cis = "_cmp".equals(entry.name);
                EventParams params3 = entry.params;
                if (cis && params3 != null && params3.values.size() != 0) {
                    EventParams params4 = entry.params;
                    String cisValue = params4.values.getString("_cis");
                    if ("referrer broadcast".equals(cisValue) || "referrer API".equals(cisValue)) {
                        final EventPipeline pipeline = dispatcher3.pipeline;
                        final MeasurementLogger filterLogger = pipeline.getLogger();
                        final String string = entry.toString();
                        filterLogger.verbose.log(string, "Event has been filtered ");
                        EventEntry entry3 = new EventEntry("_cmpx", entry.params, entry.origin, entry.timestamp);
                        entry = entry3;
                    }
                }
                EventEntry event = entry;
                String name2 = event.name;
                ServiceInfo info = (ServiceInfo) second;
                EventPipeline pipeline2 = dispatcher3.pipeline;
                EventConfigs configs = pipeline2.configs;
                EventTransformer transformer2 = pipeline2.transformer;
                EventPipeline.requireInitialized(configs);
                boolean hasConfig = false;

                // The edit step is tried only for a non-empty app id that has a stored config
                // whose l() result is not zero; every other event goes straight to the plain
                // insert at the end.
                if (!TextUtils.isEmpty(info.appId)) {
                    x1_2 config = (x1_2) configs.configByApp.get(info.appId);
                    hasConfig = config != null && config.l() != 0;
                }

                if (hasConfig) {
                    pipeline2.getLogger().info.log(info.appId, "EES config found for");
                    EventConfigs configs2 = pipeline2.configs;
                    EventPipeline.requireInitialized(configs2);
                    // If no edit config is loaded for the app, a log line is written and the event
                    // falls through to the plain insert.
                    f0_2 eesConfig = TextUtils.isEmpty(info.appId) ? null : (f0_2) configs2.eesConfigs.get(info.appId);

                    if (eesConfig != null) {
                        MultiTypeWrapper eesWrapper = null;
                        try {
                            eesWrapper = eesConfig.c;
                            EventPipeline.requireInitialized(transformer2);
                            // The candidate is built from the event's parameters, its timestamp
                            // and a name mapped through x with the two Preconditions keys; when
                            // that mapping gives null, the event's own name is used.
                            HashMap paramMap = EventTransformer.toParamMap(event.params.toMap(), true);
                            String eventName = com.facebook.imagepipeline.nativecode.b.x(name2, Preconditions.SOURCE_KEY, Preconditions.TARGET_KEY);
                            if (eventName == null) {
                                eventName = name2;
                            }
                            com.google.android.gms.internal.measurement.b candidate = new com.google.android.gms.internal.measurement.b(eventName, event.timestamp, paramMap);
                            // When b accepts the candidate and the wrapper's secondary value
                            // differs from its primary value, the secondary value replaces the
                            // event. The event is then inserted, followed by every event listed in
                            // tertiary.
                            if (eesConfig.b(candidate)) {
                                MultiTypeWrapper current = eesConfig.c;
                                if (!((com.google.android.gms.internal.measurement.b) current.secondary).equals((com.google.android.gms.internal.measurement.b) current.primary)) {
                                    pipeline2.getLogger().info.log(name2, "EES edited event");
                                    EventPipeline.requireInitialized(transformer2);
                                    event = EventTransformer.toEventEntry((com.google.android.gms.internal.measurement.b) eesWrapper.secondary);
                                }
                                EventPipeline pipeline3 = dispatcher3.pipeline;
                                pipeline3.ensureInitialized();
                                pipeline3.insertEvent(event, info);
                                if (!((List) eesConfig.c.tertiary).isEmpty()) {
                                    for (com.google.android.gms.internal.measurement.b created : (List<com.google.android.gms.internal.measurement.b>) eesWrapper.tertiary) {
                                        MeasurementLogger createdLogger = pipeline2.getLogger();
                                        final String a = created.a;
                                        createdLogger.info.log(a, "EES logging created event");
                                        EventPipeline.requireInitialized(transformer2);
                                        final EventEntry eventEntry4 = EventTransformer.toEventEntry(created);
                                        EventPipeline pipeline4 = dispatcher3.pipeline;
                                        pipeline4.ensureInitialized();
                                        pipeline4.insertEvent(eventEntry4, info);
                                    }
                                }
                                return;
                            }
                        } catch (com.google.android.gms.internal.measurement.v0_2 e) {
                            pipeline2.getLogger().errors.log(info.origin, "EES error. appId, eventName", name2);
                        }
                        pipeline2.getLogger().info.log(name2, "EES was not applied to event");
                        EventPipeline pipeline5 = dispatcher3.pipeline;
                        pipeline5.ensureInitialized();
                        pipeline5.insertEvent(event, info);
                        return;
                    }
                    pipeline2.getLogger().info.log(info.appId, "EES not loaded for");
                }

                EventPipeline pipeline6 = dispatcher3.pipeline;
                pipeline6.ensureInitialized();
                pipeline6.insertEvent(event, info);
                return;
            }
            case 9:
            {
                ServiceDispatcher dispatcher4 = (ServiceDispatcher) third;
                dispatcher4.pipeline.ensureInitialized();
                dispatcher4.pipeline.logEventByOrigin((EventEntry) first, (String) second);
                return;
            }
            case 10:
            {
                ServiceDispatcher dispatcher5 = (ServiceDispatcher) third;
                // Same pattern as the consent case: a property with a null value goes to
                // insertUserProperty and any other value to updateUserProperty.
                dispatcher5.pipeline.ensureInitialized();
                UserProperty userProperty = (UserProperty) first;
                if (userProperty.getValue() == null) {
                    dispatcher5.pipeline.insertUserProperty(userProperty, (ServiceInfo) second);
                } else {
                    dispatcher5.pipeline.updateUserProperty(userProperty, (ServiceInfo) second);
                }
                return;
            }
            case 11:
            {
                // Everything runs while holding the AtomicReference's monitor, so a thread that
                // waits on that reference is woken by notify once the result has been set or left
                // unchanged.
                AtomicReference atomicReference = (AtomicReference) first;
                synchronized (atomicReference) {
                    try {
                        try {
                            PrefsHolder holder = ((MeasurementCore) ((AppInstanceIdTask) third).core).prefs;
                            MeasurementCore.requireReady(holder);
                            // Without analytics storage consent, the in-memory id, the persisted
                            // id and the reference are all cleared to null, and no fetch is tried.
                            if (holder.consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                                AppInstanceIdTask task = (AppInstanceIdTask) third;
                                AppInstanceIdFetcher fetcher = task.fetcher;
                                // A missing fetcher or a RemoteException is only logged and leaves
                                // the reference unchanged, so the waiter wakes to whatever value
                                // it held before.
                                if (fetcher == null) {
                                    MeasurementLogger logger = ((MeasurementCore) task.core).logger;
                                    MeasurementCore.requireInitialized(logger);
                                    logger.errors.log("Failed to get app instance id");
                                } else {
                                    Preconditions.checkNotNull((ServiceInfo) second);
                                    ((AtomicReference) first).set(fetcher.getAppInstanceId((ServiceInfo) second));
                                    String newId = (String) ((AtomicReference) first).get();
                                    // A non-null id is written to both the in-memory store and the
                                    // prefs editor. finishFetch runs after any call that returns
                                    // without error, even one that returns null.
                                    if (newId != null) {
                                        AppInstanceIdStore store = ((MeasurementCore) task.core).idStore;
                                        MeasurementCore.requireRegistered(store);
                                        store.value.set(newId);
                                        PrefsHolder holder2 = ((MeasurementCore) task.core).prefs;
                                        MeasurementCore.requireReady(holder2);
                                        holder2.editor.setAppInstanceId(newId);
                                    }
                                    task.finishFetch();
                                }
                            } else {
                                MeasurementLogger logger = ((MeasurementCore) ((AppInstanceIdTask) third).core).logger;
                                MeasurementCore.requireInitialized(logger);
                                logger.debug.log("Analytics storage consent denied; will not get app instance id");
                                AppInstanceIdStore store2 = ((MeasurementCore) ((AppInstanceIdTask) third).core).idStore;
                                MeasurementCore.requireRegistered(store2);
                                store2.value.set(null);
                                PrefsHolder holder3 = ((MeasurementCore) ((AppInstanceIdTask) third).core).prefs;
                                MeasurementCore.requireReady(holder3);
                                holder3.editor.setAppInstanceId(null);
                                ((AtomicReference) first).set(null);
                            }
                        } catch (RemoteException e) {
                            MeasurementLogger logger = ((MeasurementCore) ((AppInstanceIdTask) third).core).logger;
                            MeasurementCore.requireInitialized(logger);
                            logger.errors.log(e, "Failed to get app instance id");
                        }
                        atomicReference.notify();
                    } catch (Throwable error) {
                        atomicReference.notify();
                        throw error;
                    }
                }
                return;
            }
            case 12:
            {
                fetchAppInstanceId();
                return;
            }
            case 13:
            {
                AppInstanceIdTask task2 = (AppInstanceIdTask) third;
                // With no fetcher, only an error is logged; otherwise the bundle in second is sent
                // for the ServiceInfo in first, and a RemoteException is logged, not thrown.
                AppInstanceIdFetcher fetcher2 = task2.fetcher;
                if (fetcher2 == null) {
                    MeasurementLogger logger = ((MeasurementCore) task2.core).logger;
                    MeasurementCore.requireInitialized(logger);
                    logger.errors.log("Failed to send default event parameters to service");
                } else {
                    try {
                        Preconditions.checkNotNull((ServiceInfo) first);
                        fetcher2.setDefaultEventParams((Bundle) second, (ServiceInfo) first);
                    } catch (RemoteException e) {
                        MeasurementLogger logger = ((MeasurementCore) ((AppInstanceIdTask) third).core).logger;
                        MeasurementCore.requireInitialized(logger);
                        logger.errors.log(e, "Failed to send default event parameters to service");
                    }
                }
                return;
            }
            case 14:
            {
                AppJobService appJobService = (AppJobService) first;
                MeasurementLogger measurementLogger = (MeasurementLogger) second;
                JobParameters jobParameters = (JobParameters) third;
                // Logs the finished upload, then finishes the job in third through the service's
                // runner.
                measurementLogger.info.log("AppMeasurementJobService processed last upload request.");
                ((JobRunner) appJobService.runner).finish(jobParameters);
                return;
            }
            case 15:
            {
                // Nothing happens when the view in second or the scroller is null, which ends the
                // animation loop.
                View view = (View) second;
                if (view != null) {
                    ScrollState scrollState = (ScrollState) third;
                    if (scrollState.scroller != null) {
                        // While the scroller is still running, its current Y goes to onScroll, and
                        // this same runnable is posted for the next animation frame. The loop
                        // repeats frame by frame until computeScrollOffset returns false.
                        if (scrollState.scroller.computeScrollOffset()) {
                            scrollState.onScroll((CoordinatorLayout) first, view, scrollState.scroller.getCurrY());
                            ViewCompat.postOnAnimation(view, this);
                        } else {
                            // The end step requires third to be an AppBarLayout.Behavior and
                            // second to be an AppBarLayout; the view is passed as both the child
                            // and the target.
                            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) scrollState;
                            AppBarLayout appBarLayout = (AppBarLayout) view;
                            // Snaps to the nearest child and, with lift-on-scroll, updates the lifted state.
                            behavior.onStopNestedScroll((CoordinatorLayout) first, appBarLayout, appBarLayout, ViewCompat.TYPE_NON_TOUCH);
                        }
                    }
                }
                return;
            }
            case 16:
            {
                ViewLayouter viewLayouter = (ViewLayouter) third;
                // Lays out the View in first with the FrameLayout in second, using the layouter in
                // third.
                viewLayouter.layout((View) first, (FrameLayout) second);
                return;
            }
            default:
            {
                // Any kind outside 0 to 16 loads the URL in second into the WebView in first
                // through BoltsNetworkBridge.webviewLoadUrl.
                BoltsNetworkBridge.webviewLoadUrl((WebView) first, (String) second);
                return;
            }
        }
    }

    /**
     * Fetches the app instance id like case 11, but with no lock or notify; here the ServiceInfo
     * sits in first and the result receiver in second. Because of the finally block, the
     * consent-denied and missing-fetcher returns both deliver null, and so does a RemoteException.
     */
    private final void fetchAppInstanceId() {
        String appInstanceId = null;
        try {
            // Without analytics storage consent, the stored and persisted ids are both cleared
            // before returning.
            PrefsHolder holder = ((MeasurementCore) ((AppInstanceIdTask) third).core).prefs;
            MeasurementCore.requireReady(holder);
            if (!holder.consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                MeasurementLogger logger = ((MeasurementCore) ((AppInstanceIdTask) third).core).logger;
                MeasurementCore.requireInitialized(logger);
                logger.debug.log("Analytics storage consent denied; will not get app instance id");
                AppInstanceIdStore store = ((MeasurementCore) ((AppInstanceIdTask) third).core).idStore;
                MeasurementCore.requireRegistered(store);
                store.value.set(null);
                PrefsHolder holder2 = ((MeasurementCore) ((AppInstanceIdTask) third).core).prefs;
                MeasurementCore.requireReady(holder2);
                holder2.editor.setAppInstanceId(null);
                return;
            }
            AppInstanceIdTask task = (AppInstanceIdTask) third;
            AppInstanceIdFetcher fetcher = task.fetcher;
            if (fetcher == null) {
                MeasurementLogger logger = ((MeasurementCore) task.core).logger;
                MeasurementCore.requireInitialized(logger);
                logger.errors.log("Failed to get app instance id");
                return;
            }
            Preconditions.checkNotNull((ServiceInfo) first);
            // A non-null id is stored in memory and in prefs, and finishFetch runs once the call
            // returns without error, even when it returns null.
            appInstanceId = fetcher.getAppInstanceId((ServiceInfo) first);
            if (appInstanceId != null) {
                final AppInstanceIdStore store2 = ((MeasurementCore) task.core).idStore;
                MeasurementCore.requireRegistered(store2);
                store2.value.set(appInstanceId);
                PrefsHolder holder3 = ((MeasurementCore) task.core).prefs;
                MeasurementCore.requireReady(holder3);
                holder3.editor.setAppInstanceId(appInstanceId);
            }
            task.finishFetch();
        } catch (RemoteException e) {
            MeasurementLogger logger = ((MeasurementCore) ((AppInstanceIdTask) third).core).logger;
            MeasurementCore.requireInitialized(logger);
            logger.errors.log(e, "Failed to get app instance id");
        } finally {
            // The result, possibly null, is always handed back to the receiver.
            EventStore eventStore = ((MeasurementCore) ((AppInstanceIdTask) third).core).eventStore;
            MeasurementCore.requireReady(eventStore);
            eventStore.sendResult(appInstanceId, (k0_2) second);
        }
    }
}
