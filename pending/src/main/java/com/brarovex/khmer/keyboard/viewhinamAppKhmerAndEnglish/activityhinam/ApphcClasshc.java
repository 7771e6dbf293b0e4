package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import android.app.Application;
import android.util.Log;

import androidx.appcompat.app.i_2;
import androidx.appcompat.app.v_2;
import androidx.appcompat.widget.x1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q8.t_2;

import t8.p_2;

import tb.b_2;
import tb.c_2;

import z3.e_2;

/**
 * instance stays null until onCreate runs.
 */
public final class ApphcClasshc extends Application {
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static ApphcClasshc instance = null;

    /** Koin start block: declares the Android context and loads its modules. */
    public final class StartKoinBlock extends Lambda implements Function1 {
        StartKoinBlock() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            nb.a_2 koinApp = (nb.a_2) obj;
            Intrinsics.checkNotNullParameter(koinApp, "$this$startKoin");
            ApphcClasshc app = ApphcClasshc.this;
            Intrinsics.checkNotNullParameter(app, "androidContext");
            e_2 koin = koinApp.a;
            c_2 logger = (c_2) koin.u;
            b_2 level = b_2.INFO;
            // Logs only when the logger accepts INFO.
            if (logger.c(level)) {
                c_2 infoLogger = (c_2) koin.u;
                infoLogger.b(level, "[init] declare Android Context");
            }
            jb.b_2 contextDeclaration = new jb.b_2(app);
            int i = 0;
            ub.a_2 contextModule = new ub.a_2(false, false);
            // The context module is loaded right away with e_2.c, in either branch.
            contextDeclaration.e(contextModule);
            e_2.c(koin, androidx.core.content.a_2.y(contextModule));
            t_2 applicationDeclaration = new t_2(app);
            ub.a_2 applicationModule = new ub.a_2(false, false);
            applicationDeclaration.e(applicationModule);
            List list = androidx.core.content.a_2.y(applicationModule);
            // When INFO is enabled, the application module list goes to nb.c_2, timed by a_2.A,
            // instead of to e_2.c. The count logged below covers every scope definition, the
            // context module included.
            if (((c_2) koin.u).c(level)) {
                double duration = androidx.core.content.a_2.A(new nb.c_2(koinApp, list));
                Collection collection = ((HashMap) ((p_2) koin.s).a).values();
                Intrinsics.checkNotNullExpressionValue(collection, "_scopeDefinitions.values");
                Iterable iterable = collection;
                // Sums definitions across all scopes. For example, scopes holding 3 and 2 give
                // "loaded 5 definitions".
                ArrayList<Integer> definitionCounts = new ArrayList<>(p9.e_2.T(iterable));
                for (xb.c_2 scopeDefinition : (Iterable<xb.c_2>) iterable) {
                    definitionCounts.add(Integer.valueOf(scopeDefinition.a.size()));
                }
                for (Number count : definitionCounts) {
                    i += count.intValue();
                }
                c_2 infoLogger = (c_2) koin.u;
                String message = "loaded " + i + " definitions - " + duration + " ms";
                Intrinsics.checkNotNullParameter(message, "msg");
                infoLogger.b(level, message);
            } else {
                e_2.c(koin, list);
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set first in onCreate, so it is non-null for everything after this line.
        instance = this;
        Log.d("Ads_", "Application Class onCreate: ");
        // AppCompat static fields are read here; the values are not used.
        v_2.a_2 defaultFactory = i_2.s;
        int configValue = x1_2.a;
        StartKoinBlock startKoinBlock = new StartKoinBlock();
        f5.a_2 koinContext = f5.a_2.y;
        // Holding koinContext makes registration (N), the start block and a() run as one step
        // against other code locking the same object. N must come before the block runs.
        synchronized (koinContext) {
            nb.a_2 koinApplication = nb.a_2.a_3.a();
            koinContext.N(koinApplication);
            startKoinBlock.invoke(koinApplication);
            koinApplication.a();
        }
    }
}
