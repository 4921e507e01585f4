/*
 * Sets up the app's host activity: Hilt component access through a lazily built
 * ActivityComponentManager, window bar styling chosen by SDK level, preference-loading coroutines,
 * a consent check that may start ads, and the Compose screen tree. onCreate runs these in a fixed
 * order: PlatformCompatAdapter first, then initializeActivity (which runs the base onCreate), bar
 * styling, coroutine launches, consent on fresh starts only, and finally the content.
 * componentManager is the shared entry point for generatedComponent and for the saved-state
 * holder, which is prepared in initializeActivity and cleared in onDestroy.
 */
package com.ixsanor.journey;

import activity.ActivityCImplBase;
import activity.ActivityRetainedCImplBase;
import activity.ApiLevel28Impl;
import activity.InjectionTarget;
import activity.MeasurableNode;
import activity.ResourcesPredicate;
import activity.SaveStreakContinuation;

import app.ads.AdManager;
import app.ads.ConsentFormListener;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.u0_2;

import app.billing.SubscriptionStatusRepository;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.di.components.MainActivityInjector;
import app.di.components.PreferenceLoadCoroutine;
import app.di.components.ScreenLambda;

import concurrency.Launching;

import consent.ConsentErrorListener;

import core.ResultKt2;
import kotlin.Unit;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import layout.ContentLayout;

import platform.PlatformCompatAdapter;

import savedstate.SavedStateLookup;

import app.state.UserPreferencesRepository;

import app.theme.ThemeRepository;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class MainActivity extends InjectionTarget implements GeneratedComponentManagerHolder {
    public static final int INITIAL_STATE;
    /**
     * Written once under lock and read without it; volatile makes the fully built manager visible
     * to threads that skip the synchronized block.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object lock = new Object();
    public boolean injected = false;
    public ThemeRepository themeManager;
    public UserPreferencesRepository preferencesManager;
    public SubscriptionStatusRepository premiumManager;

    static {
        INITIAL_STATE = 0;
    }

    public MainActivity() {
        // The injector is registered as a context-available listener, so it runs once the
        // activity's context exists instead of during construction.
        addOnContextAvailableListener(new MainActivityInjector(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer null test skips the lock once the manager is built,
        // and the inner test stops two threads that both saw null from each creating a manager.
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Calls super.onCreate, so it should run once per creation; onCreate calls it after
     * PlatformCompatAdapter.apply. The holder gets the default creation extras only when it
     * reports itself invalid, and a valid holder is left untouched.
     */
    public final void initializeActivity(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the base factory to DefaultViewModelFactories.getActivityFactory together with
        // this activity and returns the factory that call builds.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The SDK level is read once here and used for the styler choice below.
        int sdkInt = Build.VERSION.SDK_INT;
        new PlatformCompatAdapter(this).apply();
        initializeActivity(savedInstanceState);
        ResourcesPredicate resourcesCheck = ResourcesPredicate.INSTANCE;
        // Both bar styles go to the styler: clearStyle with both colors set to 0, and defaultStyle
        // with MeasurableNode's light and dark colors; they share the same ResourcesPredicate.
        SystemBarStyle clearStyle = SystemBarStyle.auto(0, 0, resourcesCheck);
        SystemBarStyle defaultStyle = SystemBarStyle.auto(MeasurableNode.lightColor, MeasurableNode.darkColor, resourcesCheck);
        View windowDecor = getWindow().getDecorView();
        Resources firstResources = windowDecor.getResources();
        // The predicate is evaluated twice against the decor view's resources, giving the two
        // flags that setup receives.
        boolean firstMatches = ((Boolean) resourcesCheck.invoke(firstResources)).booleanValue();
        Resources secondResources = windowDecor.getResources();
        boolean secondMatches = ((Boolean) resourcesCheck.invoke(secondResources)).booleanValue();
        // Picks the newest implementation whose threshold the device meets; for example SDK 29
        // gets ActivityCImplBase and SDK 27 gets the plain SaveStreakContinuation. setup and then
        // adjust both act on the same window.
        SaveStreakContinuation styler = sdkInt >= 30 ? new ActivityRetainedCImplBase() : sdkInt >= 29 ? new ActivityCImplBase() : sdkInt >= 28 ? new ApiLevel28Impl() : new SaveStreakContinuation();
        styler.setup(clearStyle, defaultStyle, getWindow(), windowDecor, firstMatches, secondMatches);
        styler.adjust(getWindow());

        // Launched on every creation, including recreation; variant 1 below runs only on a fresh
        // start.
        Launching.launch(u0_2.h(this), null, null, new PreferenceLoadCoroutine(this, 0), 3);

            // A non-null bundle means the activity is being recreated, so the second load and the
            // consent flow are skipped rather than repeated.
            if (savedInstanceState == null) {
                Launching.launch(u0_2.h(this), null, null, new PreferenceLoadCoroutine(this, 1), 3);

                // Refresh consent state and start ads once they may be requested.
                Object result;
                try {
                    ConsentInformation consentInfo = zza.zza(this).zzb();
                    // The consent form is loaded and shown only from the success callback, after
                    // the update returns; failures go to ConsentErrorListener.
                    consentInfo.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(), () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, new ConsentFormListener(consentInfo, this)), new ConsentErrorListener());
                    // This check runs in the same pass, not inside the callback, so it reflects
                    // the consent state already held when this line runs.
                    if (consentInfo.canRequestAds()) {
                        AdManager.initialize(this);
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // exceptionOf returns null for the Unit success value, so the warning is logged
                // only on failure.
                Throwable th2 = ResultKt2.exceptionOf(result);
                if (th2 != null) {
                    Log.w("AdManager", "ads initialize failed", th2);
                }
            }

        Function2 content = ComposableLambdaKt.composableLambdaInstance(1030818975, true, new ScreenLambda(this, 0));
        View contentChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        // An existing ComposeView in the first child slot of the content frame is reused; anything
        // else, including an empty frame where getChildAt returns null, leads to a new view.
        ComposeView composeView = contentChild instanceof ComposeView ? (ComposeView) contentChild : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeView composeView2 = new ComposeView(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(content);
            Window window = getWindow();
            View decorView = window.getDecorView();

            // Each owner tag is set only when its lookup (u0_2.f, u0_2.g or SavedStateLookup.find)
            // returns null, and before setContentView, so the new ComposeView finds the owners on
            // attach and owners already present are not replaced.
            if (u0_2.f(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (u0_2.g(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (SavedStateLookup.find(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }

            setContentView(composeView2, ContentLayout.DEFAULT_PARAMS);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is cleared after the base onDestroy has run.
        componentManager().getSavedStateHandleHolder().clear();
    }

}
