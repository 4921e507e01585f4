package contextaware;

import android.content.Context;

import activity.InjectionTarget;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Bridge: contextaware.MainActivityMembersInjector is androidx.activity.contextaware's
 * OnContextAvailableListener, whose onContextAvailable the recovered code names injectMembers; the
 * context handed over is the activity itself.
 */
public interface MainActivityMembersInjector extends OnContextAvailableListener {
    void injectMembers(InjectionTarget target);

    @Override
    default void onContextAvailable(Context context) {
        injectMembers((InjectionTarget) context);
    }
}
