/*
 * Hosts the settings screen: account management, a score-rules web page, cache clearing and
 * logout. The application view model is bound once in setBindings. The displayed cache size is
 * recomputed on every onResume and after each clear, by walking the external and internal cache
 * directories. Logging out signs in as a guest, stores the new session and user, posts a login
 * event on RxBus and closes the activity with RESULT_OK.
 */
package com.mirivex.app.pages.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.obnotro.xingseapp.databinding.FragmentMainSettingsBinding;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.common.CommonWebPage;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.PackageUtil;
import com.mirivex.app.util.ServerAPI;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.user.LoginAsGuestMessage;
import com.mirivex.share.R;
import com.mirivex.share.context.ApplicationViewModel;
import com.mirivex.share.storage.PersistData;

import java.io.File;

public class MainSettings extends CommonFragment<FragmentMainSettingsBinding> {

    ApplicationViewModel appvm;

    /**
     * Replaces the current account with a guest account built from the device token, the Android
     * device type and the channel value from PackageUtil. Only a successful reply reaches onNext;
     * no error handling is overridden here.
     */
    private void loginGuestUser() {
        ApplicationViewModel appvm = MyApplication.getInstance().getApplicationViewModel();

        ClientAccessPoint.sendMessage(new LoginAsGuestMessage(appvm.getDeviceToken(), DeviceType.ANDROID, PackageUtil.getUmengChannel()))
                .subscribe(new DefaultSubscriber<LoginAsGuestMessage>() {
                    @Override
                    public void onNext(LoginAsGuestMessage loginAsGuestMessage) {
                        // Session and current user are stored before the RxBus post, so anything
                        // reacting to the post can read the new guest state.
                        PersistData.setUserSession(loginAsGuestMessage.getUserSession());
                        MyApplication.setCurrentUser(loginAsGuestMessage.getUser());
                        RxBus.getDefault().post(RxBus.LOGIN_SUCCESS_CODE, "login");
                        // The reply can arrive after the fragment is detached. In that case the
                        // stores and the post still happen, but the activity is not finished.
                        if (getActivity() != null) {
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        }
                    }
                });
    }

    @Override
    protected void setBindings() {
        appvm = MyApplication.getInstance().getApplicationViewModel();
        binding.setAppvm(appvm);

        binding.naviBar.toolbar.setTitle(R.string.text_setting);
        binding.naviBar.toolbar.setNavigationIcon(cn.obnotro.xingseapp.R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null)
                    return;
                // The back arrow always returns RESULT_OK, with an empty Intent.
                Intent result = new Intent();
                getActivity().setResult(Activity.RESULT_OK, result);
                getActivity().finish();
            }
        });
        binding.accountSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each section logs a SettingEvent with its own label before acting.
                LogEvent.onEvent(getActivity(), "SettingEvent", "帐号管理");
                Intent intent = new Intent(getActivity(), AccountManager.class);
                // Started from the fragment, so AccountManager's result is delivered here under
                // request code 151.
                startActivityForResult(intent, 151);
            }
        });

        binding.scoreSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getActivity(), "SettingEvent", "积分规则");
                String title = getSafeString(R.string.text_score_rule);
                CommonWebPage.openWebPage(getActivity(), ServerAPI.getIntegralRuleUrl(), title);
            }
        });

        binding.cacheSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getActivity(), "SettingEvent", "清理缓存");
                // Clears first and then measures the disk again. The label therefore shows
                // whatever could not be deleted rather than assuming zero.
                deleteCache();
                binding.setCacheSize(calculateCacheSize());
            }
        });

        binding.logoutSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getActivity(), "SettingEvent", "帐号登出");
                loginGuestUser();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on each resume, so files written while other screens were showing are
        // counted.
        binding.setCacheSize(calculateCacheSize());
    }

    /**
     * Total size in bytes of both cache trees. getExternalCacheDir can return null when external
     * storage is unavailable, and folderSize counts null as 0.
     */
    private long calculateCacheSize() {
        long cacheSize = 0;
        File cacheDir = getActivity().getExternalCacheDir();
        File dir2 = getActivity().getCacheDir();

        cacheSize += folderSize(cacheDir);
        cacheSize += folderSize(dir2);

        return cacheSize;
    }

    private void deleteCache() {
        File cacheDir = getActivity().getExternalCacheDir();
        File dir2 = getActivity().getCacheDir();

        deleteFile(cacheDir, false);
        deleteFile(dir2, false);

    }

    /**
     * Recursive byte count. A null or missing path gives 0, a plain file gives its own length, and
     * a directory gives the sum over its children. Example: a directory holding a 100-byte file
     * and a subdirectory with a 50-byte file gives 150.
     */
    private static long folderSize(File directory) {
        if (directory == null) {
            return 0;
        }
        long length = 0;

        if (directory.isFile()) {
            return directory.length();
        }

        if (directory.isDirectory()) {
            for (File file : directory.listFiles()) {
                if (file.isFile())
                    length += file.length();
                else
                    length += folderSize(file);
            }
            return length;
        } else {
            return 0;
        }
    }

    /**
     * Deletes the contents of directory, and the directory itself only when deleteThis is true.
     * The top-level cache directories are passed false, so they remain. Subdirectories are
     * recursed with true, so they are emptied and then removed.
     */
    private static void deleteFile(File directory, boolean deleteThis) {
        if (directory == null)
            return;
        if (directory.isDirectory()) {
            for (File file : directory.listFiles()) {
                if (file.isDirectory())
                    deleteFile(file, true);
                else {
                    // The first file that cannot be deleted ends this level at once, leaving its
                    // later entries and this directory in place. The parent's loop still
                    // continues.
                    if (!file.delete())
                        return;
                }
            }
        }
        if (deleteThis)
            directory.delete();
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    @Override
    protected boolean enableState() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.fragment_main_settings;
    }
}
