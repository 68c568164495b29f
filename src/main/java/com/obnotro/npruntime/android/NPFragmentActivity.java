/*
 * Hosts one root fragment in a fixed content container, taking the fragment's class from a Class
 * extra of the launching Intent and passing the Intent's extras to it as arguments. The nested
 * builders create Intents that carry that extra, or replace the shown fragment with another one on
 * the back stack. The activity also passes error strings through an Rx subject to its subscribers
 * and forwards onActivityResult to hooks in the order they were added.
 */
package com.obnotro.npruntime.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.obnotro.npruntime.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class NPFragmentActivity extends FragmentActivity {
    /**
     * Key under which the fragment Class travels as a Serializable extra; it is shared by
     * rootFragment, getRootFragmentClass and every builder.
     */
    private static final String rootFragmentClassKey = "com.obnotro.npruntime.root_fragment_class";

    /**
     * Subscribers get only the errors reported after they subscribe; earlier ones are not
     * replayed.
     */
    private PublishSubject<String> errorPublisher = PublishSubject.create();

    public static interface OnActivityResultHook {
        public void onActivityResultInvoked(int requestCode, int resultCode, Intent data);
    }

    /**
     * Created on the first non-null hook, so it stays null while no hook is added.
     */
    private List<OnActivityResultHook> onActivityResultHooks;

    public Observable<String> getErrorPublisher() {
        return errorPublisher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.np_fragment_activity);
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding another would show two.
        if (savedInstanceState == null) {
            Fragment firstFragment = rootFragment();
            // The whole extras bundle, including the class extra itself, becomes the fragment's
            // arguments.
            firstFragment.setArguments(this.getIntent().getExtras());
            FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
            // Not added to the back stack, so this fragment stays at the base under pushed ones.
            fragmentTransaction.replace(R.id.np_fragment_activity_content, firstFragment);
            fragmentTransaction.commit();
        }
    }

    protected Fragment rootFragment() {
        Fragment ret = null;
        try {
            Class<?> rootFragClass = (Class<?>) this.getIntent().getSerializableExtra(rootFragmentClassKey);
            // Reflection needs an accessible no-argument constructor; any failure is logged and
            // null is returned.
            ret = (Fragment) rootFragClass.newInstance();
        } catch (Exception e) {
            Log.e("NPFragmentActivity", "Cannot create root fragment", e);
        }
        return ret;
    }

    public Class getRootFragmentClass() {
        // Anything under the key that is not a Class yields null.
        Object rootFragClass = this.getIntent().getExtras().get(rootFragmentClassKey);
        if (rootFragClass instanceof Class) {
            rootFragClass = (Class) rootFragClass;
        } else {
            rootFragClass = null;
        }
        return (Class) rootFragClass;
    }

    @Deprecated
    public void startActivityForResult(int requestCode, Class<?> RootFragmentClass) {
        // Always targets NPFragmentActivity itself, unlike IntentBuilder, which honours baseClazz.
        Intent intent = new Intent(this, NPFragmentActivity.class);
        intent.putExtra(rootFragmentClassKey, RootFragmentClass);
        startActivityForResult(intent, requestCode);
    }

    public void pop() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry at once, leaving
        // the root fragment, which was never added to the back stack.
        this.getSupportFragmentManager().popBackStackImmediate((String) null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public NPFragmentActivity() {
        super();
    }

    public void reportError(String error) {
        errorPublisher.onNext(error);
    }

    public void addOnActivityResultHook(OnActivityResultHook hook) {
        // Null hooks are ignored; the same hook added twice is called twice.
        if (hook != null) {
            if (onActivityResultHooks == null) {
                onActivityResultHooks = new ArrayList<OnActivityResultHook>();
            }
            onActivityResultHooks.add(hook);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, so fragments receive the result before the hooks do.
        super.onActivityResult(requestCode, resultCode, data);
        if (null != onActivityResultHooks) {
            for (OnActivityResultHook hook : onActivityResultHooks) {
                hook.onActivityResultInvoked(requestCode, resultCode, data);
            }
        }
    }

    @Deprecated
    public static class ActivityLauncher {

        Activity activity;
        Intent intent;
        /**
         * Parameters collect here and join the intent extras only when the activity is started.
         */
        Bundle arguments;

        public ActivityLauncher(Activity dispatcher, Class<? extends Fragment> fragmentClass) {
            this.activity = dispatcher;
            this.intent = new Intent(activity, NPFragmentActivity.class);
            this.arguments = new Bundle();
            intent.putExtra(rootFragmentClassKey, fragmentClass);
        }


        public ActivityLauncher setLong(String paramName, long param) {
            arguments.putLong(paramName, param);
            return this;
        }

        public ActivityLauncher setInt(String paramName, int param) {
            arguments.putInt(paramName, param);
            return this;
        }

        public ActivityLauncher setDouble(String paramName, double param) {
            arguments.putDouble(paramName, param);
            return this;
        }

        public ActivityLauncher setString(String paramName, String param) {
            arguments.putString(paramName, param);
            return this;
        }

        public ActivityLauncher setBoolean(String paramName, boolean param) {
            arguments.putBoolean(paramName, param);
            return this;
        }

        public ActivityLauncher setSerializable(String paramName, Serializable param) {
            arguments.putSerializable(paramName, param);
            return this;
        }

        public void startActivityForResult(int paramRequestCode) {
            intent.putExtras(arguments);
            activity.startActivityForResult(intent, paramRequestCode);
        }
    }

    public static class IntentBuilder {
        Intent intent;
        Bundle arguments;
        /**
         * Static, so one value serves every builder; once set, each new builder targets it until
         * it is set back to null.
         */
        private static Class baseClazz;

        public static void setBaseClazz(Class baseClazz) {
            IntentBuilder.baseClazz = baseClazz;
        }

        public IntentBuilder(Activity startFrom, Class<? extends Fragment> fragmentClass) {
            // Example: after setBaseClazz(X) a new builder targets X; after setBaseClazz(null) it
            // targets NPFragmentActivity again.
            this.intent = new Intent(startFrom, baseClazz == null ? NPFragmentActivity.class : baseClazz);
            this.arguments = new Bundle();
            intent.putExtra(rootFragmentClassKey, fragmentClass);
        }


        public IntentBuilder setLong(String paramName, long param) {
            arguments.putLong(paramName, param);
            return this;
        }

        public IntentBuilder setInt(String paramName, int param) {
            arguments.putInt(paramName, param);
            return this;
        }

        public IntentBuilder setDouble(String paramName, double param) {
            arguments.putDouble(paramName, param);
            return this;
        }

        public IntentBuilder setString(String paramName, String param) {
            arguments.putString(paramName, param);
            return this;
        }

        public IntentBuilder setBoolean(String paramName, boolean param) {
            arguments.putBoolean(paramName, param);
            return this;
        }

        public IntentBuilder setSerializable(String paramName, Serializable param) {
            arguments.putSerializable(paramName, param);
            return this;
        }

        public Intent build() {
            // Each call merges the current arguments into the same Intent and returns that same
            // instance.
            intent.putExtras(arguments);
            return intent;
        }
    }

    public static class FragmentPusher {

        NPFragmentActivity activity;
        Class<? extends Fragment> fragmentClass;
        /**
         * Becomes the arguments of the fragment created in push.
         */
        Bundle bundle;

        public FragmentPusher(NPFragmentActivity dispatcher, Class<? extends Fragment> fragmentClass) {
            this.activity = dispatcher;
            this.fragmentClass = fragmentClass;
            this.bundle = new Bundle();
        }


        public FragmentPusher setLong(String paramName, long param) {
            bundle.putLong(paramName, param);
            return this;
        }

        public FragmentPusher setString(String paramName, String param) {
            bundle.putString(paramName, param);
            return this;
        }

        /**
         * Replaces the shown fragment in the activity's container and records the change on the
         * back stack, so Back or pop returns to the earlier fragment.
         */
        public void push() {
            Fragment fragment;
            // If the fragment cannot be created or the transaction throws, the exception is
            // dropped and nothing is pushed.
            try {
                fragment = fragmentClass.newInstance();
                fragment.setArguments(bundle);
                FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.np_fragment_activity_content, fragment);
                ft.addToBackStack(null);
                ft.commit();
            } catch (Exception e) {
            }

        }
    }
}
