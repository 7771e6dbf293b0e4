package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import android.app.Application;
import android.util.Log;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.module.Module;


import app.keyboard.settings.PreferenceStore;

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
            KoinApplication koinApp = (KoinApplication) obj;
            Intrinsics.checkNotNullParameter(koinApp, "$this$startKoin");
            ApphcClasshc app = ApphcClasshc.this;
            Intrinsics.checkNotNullParameter(app, "androidContext");
            // Declares the Android context, then loads the app's module.
            KoinExtKt.androidContext(koinApp, app);
            AppKoinModule applicationDeclaration = new AppKoinModule(app);
            Module applicationModule = new Module(false, false);
            applicationDeclaration.invoke(applicationModule);
            List<Module> list = java.util.Collections.singletonList(applicationModule);
            koinApp.modules(list);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set first in onCreate, so it is non-null for everything after this line.
        instance = this;
        Log.d("Ads_", "Application Class onCreate: ");
        StartKoinBlock startKoinBlock = new StartKoinBlock();
        GlobalContext koinContext = GlobalContext.INSTANCE;
        // Holding koinContext makes registration, the start block and the eager instances run as
        // one step against other code locking the same object. Registration comes first.
        synchronized (koinContext) {
            KoinApplication koinApplication = KoinApplication.init();
            koinContext.register(koinApplication);
            startKoinBlock.invoke(koinApplication);
            koinApplication.createEagerInstances();
        }
    }

    /**
     * Only emulated processes call this (Robolectric, between tests); it ends the Koin context and
     * drops the shared PreferenceStore, so the next onCreate starts them again for the new process.
     */
    @Override
    public void onTerminate() {
        GlobalContextExtKt.stopKoin();
        PreferenceStore.instance = null;
        super.onTerminate();
    }
}
