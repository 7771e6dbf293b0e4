/*
 * Bundles many unrelated callbacks and helpers that share the fields target, owner and kind. It
 * serves as an androidx SQLite query with positional bind arguments, a registry that maps event
 * codes to handlers, a string-resource lookup, a text splitter, a JSON response parser and several
 * result callbacks. The constructor used decides what target and owner hold, and each method casts
 * them to the types it expects, so a method only works on an instance built for it. kind picks the
 * branch in b, zza_3 and m.
 */
package sqlite;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.JsonReader;

import com.google.android.gms.ads.internal.util.zzbw;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.a71;
import com.google.android.gms.internal.ads.cg1;
import com.google.android.gms.internal.ads.f10;
import com.google.android.gms.internal.ads.f30;
import com.google.android.gms.internal.ads.fr1;
import com.google.android.gms.internal.ads.h30;
import com.google.android.gms.internal.ads.hc1;
import com.google.android.gms.internal.ads.hl1;
import com.google.android.gms.internal.ads.i30;
import com.google.android.gms.internal.ads.id2;
import com.google.android.gms.internal.ads.jl1;
import com.google.android.gms.internal.ads.js;
import com.google.android.gms.internal.ads.kc1;
import com.google.android.gms.internal.ads.ke1;
import com.google.android.gms.internal.ads.kj;
import com.google.android.gms.internal.ads.me1;
import com.google.android.gms.internal.ads.oj;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.pw0;
import com.google.android.gms.internal.ads.qc1;
import com.google.android.gms.internal.ads.r70;
import com.google.android.gms.internal.ads.re1;
import com.google.android.gms.internal.ads.s60;
import com.google.android.gms.internal.ads.uy;
import com.google.android.gms.internal.ads.vb0;
import com.google.android.gms.internal.ads.w70;
import com.google.android.gms.internal.ads.xl1;
import com.google.android.gms.internal.ads.xn0;
import com.google.android.gms.internal.ads.yw0;
import com.google.android.gms.internal.ads.zc1;
import com.google.android.gms.internal.ads.zl1;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.u_2;
import com.google.android.gms.internal.measurement.v_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.internal.measurement.x0_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.play.core.assetpacks.q0_2;
import com.google.android.play.core.assetpacks.s0_2;
import com.google.android.play.core.assetpacks.t0_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.google.android.gms.common.R;

import r5.g2_2;
import r5.i3_2;
import r5.x3_2;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Shared implementation behind several callbacks and helpers; {@code kind} picks the behaviour
 * of the methods that serve more than one purpose.
 */
public final class AdsHandler implements androidx.sqlite.db.SupportSQLiteQuery, zl1, h30, f10, fr1, r70, ke1,

        a71, z_2, x3_2, s0_2 {

    /**
     * owner is not final and is left unset by the constructor that takes only a level.
     */
    public Object owner;
    public final Object target;
    public int kind;

    public AdsHandler() {

        kind = 14;
        // target must exist before register runs, because register writes into it.
        target = new HashMap<>();
        owner = new b0_2();
        // Order matters: when two handlers list the same code, the later register call overwrites
        // the earlier map entry.
        register(new t_2());
        register(new v_2());
        register(new w_2(0));
        register(new y_2());
        register(new w_2(1));
        register(new a0_2());
        register(new c0_2());
    }

    /**
     * In this form target comes first and owner second, the reverse of the four-argument form.
     */
    public AdsHandler(Object target, Object owner, int kind) {

        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    // The last argument is not used.
    public AdsHandler(Object owner, Object target, int kind, int unused) {

        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    public AdsHandler(final xl1 resultBuilder) {
        // Used for text splitting, where tokenize calls d on owner to produce the tokens; target
        // is set to jl1.s.
        this.kind = 10;
        jl1 ordering = jl1.s;
        this.owner = resultBuilder;
        this.target = ordering;
    }

    public static AdsHandler onMatcher(hl1 value) {
        // The wrapped value becomes owner, so splitToList on the result tokenizes through it.
        return new AdsHandler(new a2_2(17, value));
    }


    public AdsHandler(m5.e_2 level) {
        // owner stays null in this form.
        kind = 13;
        this.target = level;
    }

    public AdsHandler(String name) {
        // name becomes target, which getSql returns as the query text; with a null owner
        // getArgCount reports 0 and bindTo binds nothing.
        this(name, 0, null);
    }

    public AdsHandler(Object image, int kind, Object owner) {

        this.kind = kind;
        this.target = image;
        this.owner = owner;
    }

    public AdsHandler(Context context) {
        kind = 1;

        // A null context fails here, before any resources are read.
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        this.owner = resources;
        // The package that the resources report for this known string id is kept as target, so
        // getStringResource looks names up in that package.
        this.target = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    @Override
    public final Object a() {

        // For each pack name listed in owner, keeps the stored pack with the highest a value;
        // names not in the list are ignored. For example, packs for x with a=2 and a=5 leave x
        // mapped to the a=5 entry.
        t0_2 packStorage = (t0_2) this.target;
        List packNames = (List) owner;
        HashMap latestPacks = new HashMap<>();
        for (q0_2 pack : (Collection<q0_2>) packStorage.e.values()) {
            String packName = pack.d.a;
            if (packNames.contains(packName)) {
                q0_2 existing = (q0_2) latestPacks.get(packName);
                // A name not seen yet counts as -1, so the first matching pack is stored when its
                // a is 0 or more; on a tie the earlier pack stays.
                if ((existing != null ? existing.a : -1) < pack.a) {
                    latestPacks.put(packName, pack);
                }
            }
        }
        return latestPacks;
    }

    @Override
    public final void bindTo(androidx.sqlite.db.SupportSQLiteProgram statement) {
        // owner holds the bind arguments in placeholder order; null means the query has none.
        Object[] bindArgs = (Object[]) this.owner;

        if (bindArgs == null) {
            return;
        }
        int argsSize = bindArgs.length;
        // SQLite bind indices start at 1, so the argument at array position i goes to index i+1.
        for (int argIndex = 1; argIndex <= argsSize; argIndex++) {
            final Object arg = bindArgs[argIndex - 1];
            if (arg == null) {
                statement.bindNull(argIndex);
            } else if (arg instanceof byte[]) {
                statement.bindBlob(argIndex, (byte[]) arg);
            } else if (arg instanceof Float) {
                // Float is widened to double, because SQLite has one floating-point storage type.
                statement.bindDouble(argIndex, (Float) arg);
            } else if (arg instanceof Double) {
                statement.bindDouble(argIndex, (Double) arg);
            } else if (arg instanceof Long) {
                statement.bindLong(argIndex, (Long) arg);
            } else if (arg instanceof Integer) {
                statement.bindLong(argIndex, (Integer) arg);
            } else if (arg instanceof Short) {
                statement.bindLong(argIndex, (Short) arg);
            } else if (arg instanceof Byte) {
                statement.bindLong(argIndex, (Byte) arg);
            } else if (arg instanceof String) {
                statement.bindString(argIndex, (String) arg);
            } else if (arg instanceof Boolean) {
                // Booleans are stored as 1 or 0.
                statement.bindLong(argIndex, ((Boolean) arg) ? 1 : 0);
            } else {
                // Any other type, such as a Date, throws instead of being converted.
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + argIndex
                        + " Supported types: null, byte[], float, double, long, int, short, byte,"
                        + " string");
            }
        }
    }

    @Override
    public final String getSql() {
        return (String) this.target;
    }

    /**
     * The number of bind arguments, 0 when there are none.
     */
    @Override
    public final int getArgCount() {
        Object[] bindArgs = (Object[]) this.owner;
        return bindArgs == null ? 0 : bindArgs.length;
    }

    @Override
    public final void b(Object o) {

        // kind 5 passes the value to the callback in target, kind 6 builds a record from owner's
        // fields with the value, and every other kind calls v with the captured target on a field
        // reached through owner.
        switch (kind) {

            case 5: {
                ((i30) this.target).zza_3(o);
            } break;


            case 6: {

                vb0 source = (vb0) owner;
                String value = (String) o;
                zc1 sink = source.z;
                cg1 builder = source.y;
                qc1 first = source.w;
                hc1 second = source.x;
                List items = second.d;
                // m makes the same call with null in place of the value.
                sink.a(builder.b(first, second, false, (String) this.target, value, items));

            } break;


            default: {

                re1 pending = (re1) owner;
                me1 captured = (me1) this.target;
                pending.f.c.v(captured);
            }
        }
    }

    @Override
    public final void zza_3(Object o) {

        // Only kind 11 hands owner to the input; other kinds only cast it.
        switch (kind) {

            case 11: {

                ((id2) o).a((s60) owner);

            } break;


            default: {

                id2 accepted = (id2) o;
            }
        }
    }

    @Override
    public final void m(Throwable t) {

        // Failure counterpart of b: kind 5 calls zza_4 on owner, kind 6 repeats b's record with a
        // null value, and other kinds pass the captured target and the throwable to m0.
        switch (kind) {

            case 5: {
                ((h30) this.owner).zza_4();
            } break;


            case 6: {

                vb0 source = (vb0) owner;
                zc1 sink = source.z;
                cg1 builder = source.y;
                qc1 first = source.w;
                hc1 second = source.x;
                List items = second.d;
                sink.a(builder.b(first, second, false, (String) this.target, null, items));

            } break;


            default: {

                re1 pending = (re1) owner;
                me1 captured = (me1) this.target;
                pending.f.c.m0(captured, t);
            }
        }
    }

    @Override
    public final void f(w70 service) {
        // owner must be a Context; the service receives it in wrapped form, the name in target and
        // the context's package name.
        Context context = (Context) this.owner;
        service.A1(com.google.android.gms.dynamic.ObjectWrapper.wrap(context), (String) this.target, context.getPackageName());
    }

    @Override
    public final Object zza() {

        oj source = (oj) this.target;
        return ((kj) owner).c(source.w);
    }

    @Override
    public final Object zza(Object input) throws kc1 {

        // Reads a JSON object whose response, body, latency and headers fields are all optional;
        // unknown names are skipped. Missing fields keep 0, empty text, -1 and an empty map, so
        // {"response":1,"latency":20} gives a=1, c="", d=20 and an empty b.
        InputStream stream = (InputStream) input;
        InputStreamReader isReader = new InputStreamReader(stream);
        yw0 output;
        try {

            JsonReader jsonReader = new JsonReader(isReader);
            int fillWith = 0;
            String body = "";
            HashMap headers = new HashMap<>();
            long latency = -1;

            jsonReader.beginObject();
            while (jsonReader.hasNext()) {

                String name = jsonReader.nextName();
                if ("response".equals(name)) {

                    fillWith = jsonReader.nextInt();

                }  else if ("body".equals(name)) {

                    body = jsonReader.nextString();

                } else if ("latency".equals(name)) {

                    latency = jsonReader.nextLong();

                } else if ("headers".equals(name)) {
                    headers = new HashMap<>();
                    jsonReader.beginObject();

                    while (jsonReader.hasNext()) {
                        headers.put(jsonReader.nextName(), zzbw.zzd(jsonReader));
                    }

                    jsonReader.endObject();

                } else {
                    jsonReader.skipValue();
                }
            }

            jsonReader.endObject();
            output = new yw0();

            output.a = fillWith;
            if (body != null) {
                output.c = body;
            }
            output.d = latency;
            output.b = headers;

        } catch (IOException | IllegalStateException | NumberFormatException
                | AssertionError exc) {

            // Malformed JSON or wrong value types show up as these exceptions and are rethrown as
            // kc1 with the cause kept.
            throw new kc1("Unable to parse Response", exc);

        } finally {

            // Closing the reader also closes the stream, and it happens whether parsing succeeds
            // or fails.
            com.google.android.gms.common.util.IOUtils.closeQuietly(isReader);
        }
        // Built after the try block, so only parsing errors are wrapped; target and owner supply
        // the other two parts.
        return new pw0(output, (JSONObject) this.target, (uy) this.owner);
    }

    @Override
    public final void zza_4() {
        zze.zza("callJs > getEngine: Promise rejected");
        ps cause = new ps("Unable to obtain a JavascriptEngine.");
        ((f30) this.target).c(cause);
        ((js) this.owner).i();
    }

    @Override
    public final void zza(boolean fillWith, int id, String name, String value) {
        xn0 pending = (xn0) this.target;
        Map<String, String> results = (Map<String, String>) this.owner;
        pending.getClass();
        // A new map is sent on each call, carrying the message type and the id copied from owner's
        // map; a missing id becomes a null value.
        Map<String, String> captured = new HashMap();
        captured.put("messageType", "validatorHtmlLoaded");
        captured.put("id", results.get("id"));
        pending.b.b(captured);
    }

    @Override
    public final u.c_2 c(n_2 body) {

        // a() is called on owner, and the body is then set under the id held in target on the
        // result.
        u.c_2 event = ((u.c_2) owner).a();
        String id = (String) this.target;
        event.i(id, body);

        return event;
    }

    public final n_2 interceptEvent(u.c_2 context, n_2 item) {

        n4_2.c(context);
        // Only o_2 items are dispatched; anything else is returned unchanged.
        if (item instanceof o_2) {

            o_2 source = (o_2) item;
            Map<String, u_2> result = (Map<String, u_2>) this.target;
            String by = source.s;
            ArrayList<n_2> values = source.t;

            // The item's s code picks the handler registered for it, and codes with no handler
            // fall back to owner.
            return (result.containsKey(by) ? (result.get(by)) : ((b0_2) owner)).a(by, context, values);
        }

        return item;
    }

    public final void register(u_2 handler) {
        for (d0_2 entry : (ArrayList<d0_2>) handler.a) {
            // Each entry's s number is keyed by its decimal text, so 42 becomes "42", the form of
            // the codes that interceptEvent looks up.
            String args = Integer.valueOf(entry.s).toString();
            ((Map<String, u_2>) this.target).put(args, handler);
        }
    }

    public final String getStringResource(String stamp) {

        Resources resources = (Resources) this.owner;
        int id = resources.getIdentifier(stamp, "string", (String) this.target);

        // getIdentifier returns 0 when the package has no string of that name, and that case is
        // reported as null.
        return id == 0 ? null : resources.getString(id);
    }

    public final List splitToList(String text) {

        // getClass() makes null text throw NullPointerException before any work is done.
        text.getClass();
        Iterator iterator = tokenize(text);
        ArrayList parts = new ArrayList<>();
        while (iterator.hasNext()) {
            parts.add((String) iterator.next());
        }
        // The list cannot be modified, so callers must copy it to change it.
        return Collections.unmodifiableList(parts);
    }

    public final Iterator tokenize(CharSequence text) {

        return (((xl1) owner).d(this, text));
    }

    public final void logEvent(String source,
                         String name,
                         Bundle params,
                         long timestamp) {

        // A RemoteException is not rethrown: it is logged through the service's error logger when
        // the service field is set, and dropped otherwise.
        try {

            ((x0_2) this.target).J(source, name, params, timestamp);

        } catch (RemoteException exc) {

            AppMeasurementDynamiteService boundService = ((AppMeasurementDynamiteService) this.owner);
            i3_2 service = boundService.s;
            if (service != null) {
                g2_2 error = service.A;
                i3_2.g(error);
                error.A.b(exc, "Event interceptor threw exception");
            }
        }
    }

}
