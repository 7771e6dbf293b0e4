/*
 * Setup screen that gates entry to the dashboard on two keyboard checks. onCreate inflates the
 * layout through the lazy binding and loads the shake animation. It then starts a permission
 * request only if some listed permission is missing, asks AdConsentManager for consent and
 * installs the two button listeners. Each time the window gains focus, a coroutine on the IO
 * dispatcher asks AdManager whether the keyboard is enabled and selected. It launches main-thread
 * updaters that swap the button images, animation and clickability, plus the dashboard launch when
 * both checks pass. The shared job is the parent of those coroutines and is cancelled in
 * onDestroy.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import app.events.CallbackAdapter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.i_2;
import com.google.android.material.textfield.y_2;
import androidx.viewbinding.ViewBindings;
import com.brarovex.khmer.keyboard.R;

import g9.AcceptedWrapper;
import g9.DeniedWrapper;
import g9.EmptyWrapper;
import g9.PermissionRequest;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import java.util.Arrays;
import java.util.concurrent.Semaphore;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import app.permission.AdManager;
import app.permission.DefaultAcceptedCallback;
import app.permission.DeniedToastCallback;
import app.permission.EmptyPermissionCallback;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import databinding.ActivitySetupBinding;

import ads.AdConsentManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class setuphcActivityhch extends AppCompatActivity {
    /**
     * Assigned in the static block instead of inline, so it is not a compile-time constant and
     * reads go through the field.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    /** What the consent and ad-init listeners read only to load this class; the same zero. */
    public static final int PLACEHOLDER_INT = 0;

    /**
     * Lazy because inflation calls getLayoutInflater, which needs the window that only exists once
     * the activity is attached; the first getBinding call, in onCreate, builds it.
     */
    public final Lazy<ActivitySetupBinding> binding;
    /**
     * Chosen once at construction: API 33 and later ask for three permissions, older versions for
     * two.
     */
    public final String[] permissions;
    /**
     * Resolves AdConsentManager through Koin on first getValue; the synchronized mode makes
     * concurrent first calls share one lookup.
     */
    public final Lazy sessionService;
    /**
     * Loaded in onCreate and read by the enable and disable state updaters, which run only after
     * focus is gained, later than onCreate.
     */
    public Animation shakeAnimation;
    /**
     * Parent job, with no parent of its own, for every focus-check coroutine and, through their
     * scopes, the updaters they launch.
     */
    public final Job job;

    public setuphcActivityhch() {
        final class BindingInitializer extends Lambda<ActivitySetupBinding> implements Function0<ActivitySetupBinding> {
            @Override
            public final ActivitySetupBinding invoke() {
                View rootView = getLayoutInflater().inflate(R.layout.activityhcsetup, null, false);

                // id tracks the view being looked up, so when a lookup returns null the message
                // names that first missing view; if selectBtn is absent, the message uses
                // R.id.selectBtn's resource name.
                int id = R.id.enableBtn;
                ImageView enableBtn = ViewBindings.findChildViewById(rootView, R.id.enableBtn);
                if (enableBtn != null) {
                    id = R.id.imageView;
                    ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
                    if (imageView != null) {
                        id = R.id.selectBtn;
                        ImageView selectBtn = ViewBindings.findChildViewById(rootView, R.id.selectBtn);
                        if (selectBtn != null) {
                            id = R.id.tvTextView1;
                            TextView tvTextView1 = ViewBindings.findChildViewById(rootView, R.id.tvTextView1);
                            if (tvTextView1 != null) {
                                id = R.id.tvTextView2;
                                TextView tvTextView2 = ViewBindings.findChildViewById(rootView, R.id.tvTextView2);
                                if (tvTextView2 != null) {
                                    // All five views must be present, but only the root, which
                                    // must be a ConstraintLayout, and the two buttons are kept.
                                    return new ActivitySetupBinding((ConstraintLayout) rootView, enableBtn, selectBtn);
                                }
                            }
                        }
                    }
                }

                String resourceName = rootView.getResources().getResourceName(id);
                // The exception escapes the lazy initializer, so getBinding in onCreate throws and
                // the activity fails to start.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            BindingInitializer() {
                super(0);
            }
        }
        binding = LazyKt.lazy(new BindingInitializer());

        permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{"android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS", "android.permission.READ_MEDIA_IMAGES"}
                : new String[]{"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};

        sessionService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SessionServiceLazy(this));
        job = JobKt.Job(null);
    }

    public final ActivitySetupBinding getBinding() {
        return binding.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().rootView);

        this.shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_animation_brarovex);

        String[] array = this.permissions;
        String[] allPerms = Arrays.copyOf(array, array.length);
        boolean allGranted = true;
        // An empty list leaves allGranted true. Otherwise the loop stops at the first permission
        // whose check is not 0 (PERMISSION_GRANTED); on an older device with audio granted but
        // storage not, it ends false on the second entry.
        if (allPerms.length != 0) {
            for (String permission : allPerms) {
                if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                    allGranted = false;
                    break;
                }
            }
        }

        // When anything is missing the whole list is requested, including permissions already
        // granted.
        if (!allGranted) {
            /** Permission denied toast callback. */
            final class PermissionDeniedToast extends Lambda<Unit> implements Function0<Unit> {
                @Override
                public final Unit invoke() {
                    Context context = setuphcActivityhch.this;
                    Toast.makeText(context, context.getString(R.string.permissionkdhfjsuiafdguisafgdenied), Toast.LENGTH_LONG).show();
                    return Unit.INSTANCE;
                }

                PermissionDeniedToast() {
                    super(0);
                }
            }

            Semaphore semaphore = PermissionRequest.semaphore;
            PermissionRequest.Builder builder = new PermissionRequest.Builder(this);
            String[] permsArr = Arrays.copyOf(array, array.length);
            Intrinsics.checkNotNullParameter(permsArr, "allPerms");
            builder.setPermissions(Arrays.copyOf(permsArr, permsArr.length));

            PermissionRequest.Builder builder2 = builder;
            // The accepted, denied and empty outcomes each get a wrapped callback before request()
            // is called.
            builder2.onAccepted = new AcceptedWrapper(new DefaultAcceptedCallback());

            PermissionRequest.Builder builder3 = builder2;
            final setuphcActivityhch activity = this;
            final var callback = new PermissionDeniedToast();
            builder3.onDenied = new DeniedWrapper(new DeniedToastCallback(activity, activity, callback));

            PermissionRequest.Builder builder4 = builder3;
            builder4.onEmpty = new EmptyWrapper(EmptyPermissionCallback.INSTANCE);

            builder4.request();
        }

        AdConsentManager adConsentManager = (AdConsentManager) this.sessionService.getValue();
        // Runs on every onCreate, whether or not a permission request was started.
        adConsentManager.requestConsent(this, new CallbackAdapter(6, this));

        getBinding().enableBtn.setOnClickListener(new i_2(4, this));
        getBinding().selectBtn.setOnClickListener(new y_2(4, this));
    }

    @Override
    public final void onDestroy() {
        // Cancelling the parent job also cancels its child coroutines, so updaters not yet started
        // never run after destroy.
        this.job.cancel(null);
        super.onDestroy();
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Only gaining focus rechecks; each gain, such as returning to this screen, starts a new
        // check without cancelling earlier ones.
        if (z) {
            @DebugMetadata(c = "com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.setuphcActivityhch$onWindowFocusChanged$1", f = "setuphcActivityhch.kt", l = {}, m = "invokeSuspend")
            final class WindowFocusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
                public Object scope;

                @Override
                public final Object invokeSuspend(Object obj) {
                    ResultKt.throwOnFailure(obj);
                    // The scope stored by create, so the coroutines launched below become its
                    // children and share the activity's job.
                    final CoroutineScope cs = (CoroutineScope) this.scope;

                    // Runs on the IO dispatcher, off the main thread.
                    boolean enabled = AdManager.isKeyboardEnabled(setuphcActivityhch.this);

                    // If the keyboard is enabled and selected, this launches the enabled-state
                    // updater and then the dashboard. If it is enabled but not selected, only the
                    // updater is launched. If it is not enabled, the disabled-state updater is
                    // launched without checking selection.
                    if (enabled) {
                        BuildersKt.launch(cs, Dispatchers.getMain(), CoroutineStart.DEFAULT, new EnableStateUpdater(setuphcActivityhch.this, null));
                        boolean hasKeyboard = AdManager.isKeyboardSelected(setuphcActivityhch.this);
                        if (hasKeyboard) {
                            BuildersKt.launch(cs, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LaunchDashboardCoroutine(setuphcActivityhch.this, null));
                        }
                    } else {
                        BuildersKt.launch(cs, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DisabledStateUpdater(setuphcActivityhch.this, null));
                    }
                    return Unit.INSTANCE;
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ((WindowFocusCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                }

                public WindowFocusCoroutine(Continuation<? super WindowFocusCoroutine> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                    WindowFocusCoroutine wfCoroutine = new WindowFocusCoroutine((Continuation) continuation);
                    // Keeps the receiver scope that launch supplies, read back in invokeSuspend.
                    wfCoroutine.scope = obj;
                    return (Continuation<Unit>) (Continuation) wfCoroutine;
                }
            }

            // A new scope is built on each call from the IO dispatcher plus the shared job, so all
            // focus checks are cancelled together in onDestroy.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(this.job)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WindowFocusCoroutine(null));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
