/*
 * Hosts fragments in a single content container: on first creation it instantiates the Fragment
 * class carried in the launching intent and gives it all intent extras as arguments. IntentBuilder
 * and the older ActivityLauncher build such intents, storing the class under one shared key and
 * their argument Bundle as extras. FragmentPusher swaps further fragments into the same container
 * on the back stack, and pop unwinds them. Fragments can register hooks that receive activity
 * results or take over the back button.
 */
package com.mirivex.share.components;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.mirivex.share.R;
import com.mirivex.share.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NPFragmentActivity extends BaseActivity {

    /**
     * Extra key for the root Fragment's Class object, written by all three builders and read by
     * rootFragment and getRootFragmentClass.
     */
    private static final String rootFragmentClassKey = "com.mirivex.share.root_fragment_class";

    private List<OnActivityResultHook> onActivityResultHooks;

    /**
     * While this is null, back press uses the default behaviour; once a hook is added, the default
     * is replaced for the rest of the activity's life.
     */
    private List<OnBackPressedHook> onBackPressedHooks;

    @Override
    protected int getLayoutResId() {
        return R.layout.np_fragment_activity;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        hideActionBar();
        // This runs only on first creation; after recreation the fragment manager restores the
        // existing fragment, and replacing it would put a fresh instance over the restored one.
        if (savedInstanceState == null) {
            Fragment rootFragment = this.rootFragment();
            // Every intent extra, including the class extra and any builder arguments, becomes the
            // root fragment's arguments; this step relies on rootFragment returning non-null.
            rootFragment.setArguments(this.getIntent().getExtras());
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.np_fragment_activity_content, rootFragment);
            transaction.commit();
        }
    }

    /**
     * Reads the Class extra and calls its no-argument constructor; any failure, such as a missing
     * extra or no public constructor, is logged and yields null. Subclasses may override it to
     * supply the root directly.
     */
    protected Fragment rootFragment() {
        try {
            Class fragmentClass = (Class) this.getIntent().getSerializableExtra(rootFragmentClassKey);
            return (Fragment) fragmentClass.newInstance();
        } catch (Exception e) {
            Log.e("NPFragmentActivity", "Cannot create root fragment", e);
        }
        return null;
    }

    public Class getRootFragmentClass() {
        // Unlike rootFragment, this checks the type and returns null when the extra is absent or
        // not a Class.
        Object fragmentClass = getIntent().getExtras().get(rootFragmentClassKey);
        if (fragmentClass instanceof Class) {
            return (Class) fragmentClass;
        } else {
            return null;
        }
    }

    @Deprecated
    public void startActivityForResult(int requestCode, Class<?> fragmentClass) {
        final Intent intent = new Intent(this, NPFragmentActivity.class);
        intent.putExtra(rootFragmentClassKey, fragmentClass);
        startActivityForResult(intent, requestCode);
    }

    public void pop() {
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE; with a null name it pops every
        // back-stack entry at once, leaving the root fragment, which was added without
        // addToBackStack.
        getSupportFragmentManager().popBackStackImmediate(null, 1);
    }

    public void addOnActivityResultHook(OnActivityResultHook hook) {
        if (hook != null) {
            if (onActivityResultHooks == null) {
                onActivityResultHooks = new ArrayList<>();
            }
            onActivityResultHooks.add(hook);
        }
    }

    public void addOnBackPressedHook(OnBackPressedHook hook) {
        if (hook == null) {
            return;
        }
        if (onBackPressedHooks == null) {
            onBackPressedHooks = new ArrayList<>();
        }
        onBackPressedHooks.add(hook);
    }

    @Override
    public void onBackPressed() {
        // Once any hook exists, every hook runs in registration order and the default handling is
        // skipped, so finishing or popping is left to the hooks.
        if (onBackPressedHooks != null) {
            for (OnBackPressedHook hook : onBackPressedHooks) {
                hook.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Hooks run after super, and each receives every result whatever its requestCode, so each
        // hook must filter for itself.
        if (onActivityResultHooks != null) {
            for (OnActivityResultHook hook : onActivityResultHooks) {
                hook.onActivityResultInvoked(requestCode, resultCode, intent);
            }
        }
    }

    public interface OnActivityResultHook {
        void onActivityResultInvoked(int requestCode, int resultCode, Intent intent);
    }

    public interface OnBackPressedHook {
        void onBackPressed();
    }

    /**
     * Always targets NPFragmentActivity itself, ignoring IntentBuilder's base class, and starts
     * the activity for a result in one step.
     */
    @Deprecated
    public static class ActivityLauncher {
        Activity activity;
        Intent intent;
        Bundle arguments;

        public ActivityLauncher(Activity activity, Class<? extends Fragment> fragmentClass) {
            this.activity = activity;
            intent = new Intent(activity, NPFragmentActivity.class);
            arguments = new Bundle();
            intent.putExtra(rootFragmentClassKey, fragmentClass);
        }

        public ActivityLauncher setLong(String key, long value) {
            arguments.putLong(key, value);
            return this;
        }

        public ActivityLauncher setInt(String key, int value) {
            arguments.putInt(key, value);
            return this;
        }

        public ActivityLauncher setDouble(String key, double value) {
            arguments.putDouble(key, value);
            return this;
        }

        public ActivityLauncher setString(String key, String value) {
            arguments.putString(key, value);
            return this;
        }

        public ActivityLauncher setBoolean(String key, boolean value) {
            arguments.putBoolean(key, value);
            return this;
        }

        public ActivityLauncher setSerializable(String key, Serializable object) {
            arguments.putSerializable(key, object);
            return this;
        }

        public void startActivityForResult(int requestCode) {
            // Merges the collected arguments into the intent extras, where doCreateView passes
            // them on to the root fragment.
            intent.putExtras(arguments);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Builds a fragment and shows it in the same container on top of the current one.
     */
    public static class FragmentPusher {
        NPFragmentActivity activity;
        Class<? extends Fragment> fragmentClass;
        Bundle bundle;

        public FragmentPusher(NPFragmentActivity activity, Class<? extends Fragment> fragmentClass) {
            this.activity = activity;
            this.fragmentClass = fragmentClass;
            bundle = new Bundle();
        }

        public FragmentPusher setLong(String key, long value) {
            bundle.putLong(key, value);
            return this;
        }

        public FragmentPusher setString(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        public void push() {
            try {
                // Needs a public no-argument constructor; if instantiation or the transaction
                // throws, the exception is dropped and nothing is shown.
                Fragment rootFragment = fragmentClass.newInstance();
                rootFragment.setArguments(bundle);
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.np_fragment_activity_content, rootFragment);
                // Recording the replace on the back stack lets back press or pop restore the
                // previous fragment.
                transaction.addToBackStack(null);
                transaction.commit();
            } catch (Exception e) {

            }

        }
    }

    public static class IntentBuilder {
        /**
         * Process-wide activity class used by every IntentBuilder constructed afterwards; null
         * means NPFragmentActivity.
         */
        static private Class baseClazz = null;

        public static void setBaseClazz(Class clazz) {
            baseClazz = clazz;
        }
        Intent intent;
        Bundle arguments;

        public IntentBuilder(Activity activity, Class<? extends Fragment> fragmentClass) {
            // The target class is read here, so changing baseClazz later leaves builders that
            // already exist unchanged.
            intent = new Intent(activity, baseClazz == null ? NPFragmentActivity.class : baseClazz);
            arguments = new Bundle();
            intent.putExtra(rootFragmentClassKey, fragmentClass);
        }

        public IntentBuilder setLong(String key, long value) {
            arguments.putLong(key, value);
            return this;
        }

        public IntentBuilder setInt(String key, int value) {
            arguments.putInt(key, value);
            return this;
        }

        public IntentBuilder setDouble(String key, double value) {
            arguments.putDouble(key, value);
            return this;
        }

        public IntentBuilder setString(String key, String value) {
            arguments.putString(key, value);
            return this;
        }

        public IntentBuilder setBoolean(String key, boolean value) {
            arguments.putBoolean(key, value);
            return this;
        }

        public IntentBuilder setSerializable(String key, Serializable object) {
            arguments.putSerializable(key, object);
            return this;
        }

        public IntentBuilder setParcelable(String key, Parcelable parcelable) {
            arguments.putParcelable(key, parcelable);
            return this;
        }

        public Intent build() {
            // Arguments are copied into the extras only here, so setters called after build do not
            // reach the returned intent.
            intent.putExtras(arguments);
            return intent;
        }
    }
}
