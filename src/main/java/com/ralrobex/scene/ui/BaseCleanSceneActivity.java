package com.ralrobex.scene.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import com.miletix.guard.StringFog;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import ralritro.BaseActivity2;
import ralritro.BaseFragment;
import ralritro.BroadcastHub2;
import ralritro.Constants;
import ralritro.ConstantsHolder;
import ralritro.DesktopLockFragment;
import ralritro.EventBus2;
import ralritro.EventBus3;
import ralritro.EventLogger2;
import ralritro.AnalyticsEvents;
import ralritro.ChargingFragment;
import ralritro.LayoutRes6;
import ralritro.MasterController;
import ralritro.MobileDataDialogFragment;
import ralritro.NetworkConfig;
import ralritro.NewDoorDialogFragment;
import ralritro.NewDoorDialogFragment2;
import ralritro.NewDoorNotificationFragment;
import ralritro.ObjectUtils;
import ralritro.PromptStateManager;
import ralritro.ScreenStateMonitor;
import ralritro.SceneDialogFragment;
import ralritro.SnakeBoostDialog;
import ralritro.StringUtils4;
import ralritro.StringValue2;
import org.greenrobot.eventbus.Subscribe;
import ralritro.ViewIds;
import ralritro.WifiConnectDialog;

public final class BaseCleanSceneActivity extends BaseActivity2 implements BroadcastHub2.Listener2 {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final StateAccess Companion = new StateAccess((Constants) null);
    public static NetworkConfig.EntryMode sceneSource;
    public static NetworkConfig.NetworkInfo2 sceneType;
    public static WeakReference<Activity> activeInstance;
    public static boolean pendingReset;
    public NetworkConfig.NetworkInfo2 lastSceneType;
    public boolean closeOnTap;

    public static final class StateAccess {
        public StateAccess() {
        }

        public StateAccess(final Constants $constructor_marker) {
            this();
        }

        public final void setSceneType(final NetworkConfig.NetworkInfo2 type) {
            BaseCleanSceneActivity.setSceneType(type);
        }

        public final NetworkConfig.NetworkInfo2 getType() {
            return BaseCleanSceneActivity.getSceneType();
        }

        public final void setSceneSource(final NetworkConfig.EntryMode sceneSource) {
            BaseCleanSceneActivity.setSceneSource(sceneSource);
        }

        public final void setPendingReset(boolean pendingReset) {
            BaseCleanSceneActivity.setPendingReset(pendingReset);
        }

        public final WeakReference<Activity> getActiveInstance() {
            return BaseCleanSceneActivity.getActiveInstance();
        }
    }

    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(i);
        if (view == null) {
            View view2 = findViewById(i);

            if (view2 != null) {
                map.put(i, view2);
                view = view2;
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public void onEvent() {
        NetworkConfig.NetworkInfo2 type = sceneType;
        if (type == null) {
            return;
        }
        switch (type) {
            case FIRST:
                EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                        StringFog.decode(""));
                return;
            case SECOND:
                EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                        StringFog.decode(""));
                return;
            case THIRD:
                EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                        StringFog.decode(""));
                return;
            case FOURTH:
                EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                        StringFog.decode(""));
                return;
            case FIFTH:
                EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                        StringFog.decode(""));
                return;
            case SIXTH:
                EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                        StringFog.decode(""));
                return;
            case SEVENTH:
                EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                        StringFog.decode(""));
                return;
            case EIGHTH:
                EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                        StringFog.decode(""));
                return;
            case NINTH:
                EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                        StringFog.decode(""));
                return;
            case TENTH:
                EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""),
                        StringFog.decode(""), StringFog.decode(""));
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (shouldShowOverLockscreen()) {
            if (!StringUtils4.containsIgnoreCase(StringFog.decode(""), Build.BRAND, true)) {
                if (Build.VERSION.SDK_INT >= 28) {
                    setShowWhenLocked(true);
                } else {
                    window.addFlags(524288);
                }
            }
            window.addFlags(4194304);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            window.getDecorView().setSystemUiVisibility(1280);
        }

        setContentView(LayoutRes6.activity_base_clean_scene);
        activeInstance = new WeakReference<>(this);
        updateScene();
        BroadcastHub2 broadcastHub2 = BroadcastHub2.instance;
        broadcastHub2.addListener(this);
        EventBus2.getDefault().register(this);
        ((FrameLayout) findCachedView(ViewIds.rl_content)).setOnClickListener(view -> {
            if (closeOnTap) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastHub2 broadcastHub2 = BroadcastHub2.instance;
        broadcastHub2.removeListener(this);
        EventBus2.getDefault().unregister(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        updateScene();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sceneType == NetworkConfig.NetworkInfo2.NONE && ScreenStateMonitor.INSTANCE.isScreenOn()) {
            finish();
        }
    }

    // Syncs the requested scene with the one on screen and shows its fragment when it changed.
    public final void updateScene() {
        boolean resetApplied = false;
        boolean z;
        closeOnTap = sceneType == NetworkConfig.NetworkInfo2.NONE;
        if (closeOnTap) {
            if (lastSceneType != null && lastSceneType != NetworkConfig.NetworkInfo2.NONE) {
                sceneType = lastSceneType;
                EventBus3.INSTANCE.logEvent(ObjectUtils.format(StringFog.decode(""), sceneType),
                        StringFog.decode(""));
                return;
            }
        }
        if (pendingReset && sceneType == NetworkConfig.NetworkInfo2.TENTH) {
            pendingReset = false;
            EventBus3.INSTANCE.logEvent(ObjectUtils.format(StringFog.decode(""), sceneType),
                    StringFog.decode(""));
            resetApplied = true;
        } else {
            NetworkConfig.NetworkInfo2 networkInfo = lastSceneType;
            if (networkInfo != null && networkInfo == NetworkConfig.NetworkInfo2.TENTH) {
                sceneType = networkInfo;
                return;
            }
        }
        if (lastSceneType != sceneType) {
            if (sceneType == NetworkConfig.NetworkInfo2.NONE) {
                EventBus3.INSTANCE.logEvent(ObjectUtils.format(StringFog.decode(""), sceneType),
                        StringFog.decode(""));
            } else if (sceneType != NetworkConfig.NetworkInfo2.TENTH) {
                EventBus3.INSTANCE.logEvent(ObjectUtils.format(StringFog.decode(""), sceneType),
                        StringFog.decode(""));
            }
            z = true;
        } else {
            z = resetApplied;
        }
        lastSceneType = sceneType;
        if (!z) {
            return;
        }
        NetworkConfig.NetworkInfo2 type = lastSceneType;
        if (type == null) {
            return;
        }
        switch (type) {
            case FIRST: {
                ChargingFragment fragment = ChargingFragment.FACTORY.newInstance(NetworkConfig.NetworkInfo2.FIRST);
                replaceFragment(fragment);
                fragment.setListener(new ChargingFragment.Listener() {
                    @Override
                    public void onCloseClicked(NetworkConfig.NetworkInfo2 sceneType) {
                        logSceneClosed(sceneType);
                    }

                    @Override
                    public void onSceneButtonClicked(NetworkConfig.NetworkInfo2 sceneType) {
                        launchSceneIntent(sceneType);
                    }
                });
                return;
            }
            case SECOND: {
                NetworkConfig.EntryMode entryMode = sceneSource;
                ObjectUtils.checkNotNull(entryMode);
                NewDoorDialogFragment2 fragment = NewDoorDialogFragment2.companion.newInstance(NetworkConfig.NetworkInfo2.SECOND, entryMode);
                replaceFragment(fragment);
                fragment.setListener(new NewDoorDialogFragment2.ActionListener() {
                    @Override
                    public void onCloseRequested(NetworkConfig.NetworkInfo2 sceneType) {
                        logSceneClosed(sceneType);
                    }

                    @Override
                    public void onCleanRequested(NetworkConfig.NetworkInfo2 sceneType) {
                        launchSceneIntent(sceneType);
                    }
                });
                return;
            }
            case THIRD: {
                String stringExtra = getIntent().getStringExtra(StringFog.decode(""));
                if (stringExtra == null) {
                    stringExtra = "";
                }
                String str = stringExtra;
                NetworkConfig.EntryMode entryMode = sceneSource;
                ObjectUtils.checkNotNull(entryMode);
                NewDoorDialogFragment fragment = NewDoorDialogFragment.factory.newInstance(NetworkConfig.NetworkInfo2.THIRD, str, entryMode);
                replaceFragment(fragment);
                fragment.setCallbacks(new NewDoorDialogFragment.Callbacks() {
                    @Override
                    public void onClose(NetworkConfig.NetworkInfo2 sceneType) {
                        logSceneClosed(sceneType);
                    }

                    @Override
                    public void onScan(NetworkConfig.NetworkInfo2 sceneType) {
                        launchSceneIntent(sceneType);
                    }
                });
                return;
            }
            case FOURTH: {
                SceneDialogFragment.Companion companion = SceneDialogFragment.Companion2;
                NetworkConfig.NetworkInfo2 networkInfo22 = NetworkConfig.NetworkInfo2.FOURTH;
                NetworkConfig.EntryMode entryMode = sceneSource;
                ObjectUtils.checkNotNull(entryMode);
                SceneDialogFragment fragment2 = companion.newInstance(networkInfo22, entryMode);
                replaceFragment(fragment2);
                fragment2.setListener(new SceneDialogFragment.SceneListener() {
                    @Override
                    public void onCloseClick(NetworkConfig.NetworkInfo2 sceneType) {
                        logSceneClosed(sceneType);
                    }

                    @Override
                    public void onActionClick(NetworkConfig.NetworkInfo2 sceneType) {
                        launchSceneIntent(sceneType);
                    }
                });
                return;
            }
            case FIFTH: {
                SceneDialogFragment.Companion companion2 = SceneDialogFragment.Companion2;
                NetworkConfig.NetworkInfo2 networkInfo23 = NetworkConfig.NetworkInfo2.FIFTH;
                NetworkConfig.EntryMode entryMode2 = sceneSource;
                ObjectUtils.checkNotNull(entryMode2);
                SceneDialogFragment fragment3 = companion2.newInstance(networkInfo23, entryMode2);
                replaceFragment(fragment3);
                fragment3.setListener(new SceneDialogFragment.SceneListener() {
                    @Override
                    public void onCloseClick(NetworkConfig.NetworkInfo2 sceneType) {
                        logSceneClosed(sceneType);
                    }

                    @Override
                    public void onActionClick(NetworkConfig.NetworkInfo2 sceneType) {
                        launchSceneIntent(sceneType);
                    }
                });
                return;
            }
            case SIXTH: {
                SceneDialogFragment.Companion companion3 = SceneDialogFragment.Companion2;
                NetworkConfig.NetworkInfo2 networkInfo24 = NetworkConfig.NetworkInfo2.SIXTH;
                NetworkConfig.EntryMode entryMode3 = sceneSource;
                ObjectUtils.checkNotNull(entryMode3);
                SceneDialogFragment fragment4 = companion3.newInstance(networkInfo24, entryMode3);
                replaceFragment(fragment4);
                fragment4.setListener(new SceneDialogFragment.SceneListener() {
                    @Override
                    public void onCloseClick(NetworkConfig.NetworkInfo2 sceneType) {
                        logSceneClosed(sceneType);
                    }

                    @Override
                    public void onActionClick(NetworkConfig.NetworkInfo2 sceneType) {
                        launchSceneIntent(sceneType);
                    }
                });
                return;
            }
            case SEVENTH: {
                SceneDialogFragment.Companion companion4 = SceneDialogFragment.Companion2;
                NetworkConfig.NetworkInfo2 networkInfo25 = NetworkConfig.NetworkInfo2.SEVENTH;
                NetworkConfig.EntryMode entryMode4 = sceneSource;
                ObjectUtils.checkNotNull(entryMode4);
                SceneDialogFragment fragment5 = companion4.newInstance(networkInfo25, entryMode4);
                replaceFragment(fragment5);
                fragment5.setListener(new SceneDialogFragment.SceneListener() {
                    @Override
                    public void onCloseClick(NetworkConfig.NetworkInfo2 sceneType) {
                        logSceneClosed(sceneType);
                    }

                    @Override
                    public void onActionClick(NetworkConfig.NetworkInfo2 sceneType) {
                        launchSceneIntent(sceneType);
                    }
                });
                return;
            }
            case EIGHTH: {
                NewDoorNotificationFragment fragment6 = NewDoorNotificationFragment.FACTORY.newInstance(NetworkConfig.NetworkInfo2.EIGHTH);
                replaceFragment(fragment6);
                fragment6.setListener(new NewDoorNotificationFragment.CleanListener() {
                    @Override
                    public void onCloseClick(NetworkConfig.NetworkInfo2 sceneType) {
                        logSceneClosed(sceneType);
                    }

                    @Override
                    public void onCleanClick(NetworkConfig.NetworkInfo2 sceneType) {
                        launchSceneIntent(sceneType);
                    }
                });
                return;
            }
            case NINTH: {
                SnakeBoostDialog fragment7 = SnakeBoostDialog.Companion.newInstance(NetworkConfig.NetworkInfo2.NINTH);
                replaceFragment(fragment7);
                fragment7.setListener(new SnakeBoostDialog.Listener2() {
                    @Override
                    public void onClose(NetworkConfig.NetworkInfo2 sceneType) {
                        logSceneClosed(sceneType);
                    }

                    @Override
                    public void onConfirm(NetworkConfig.NetworkInfo2 sceneType) {
                        launchSceneIntent(sceneType);
                    }
                });
                return;
            }
            case TENTH: {
                DesktopLockFragment fragment8 = DesktopLockFragment.Companion.newInstance(NetworkConfig.NetworkInfo2.TENTH);
                replaceFragment(fragment8);
                fragment8.setOnSceneClickListener(new DesktopLockFragment.OnSceneClickListener() {
                    @Override
                    public void onSceneSelected(NetworkConfig.NetworkInfo2 sceneType) {
                        logSceneClosed(sceneType);
                    }
                });
                return;
            }
            case ELEVENTH: {
                WifiConnectDialog fragment9 = WifiConnectDialog.factory.newInstance(NetworkConfig.NetworkInfo2.ELEVENTH);
                if (fragment9 == null) {
                    finish();
                    return;
                }
                replaceFragment(fragment9);

                fragment9.setListener(new WifiConnectDialog.Listener2() {
                    @Override
                    public void onItemSelected(NetworkConfig.NetworkInfo2 sceneType) {
                        logSceneClosed(sceneType);
                    }

                    @Override
                    public void onItemSelectedAt(NetworkConfig.NetworkInfo2 sceneType, int i) {
                        String str;
                        switch (i) {
                            case -1:
                                str = StringFog.decode("");
                                break;
                            case 0:
                                str = StringFog.decode("");
                                break;
                            case 1:
                                str = StringFog.decode("");
                                break;
                            case 2:
                                str = StringFog.decode("");
                                break;
                            default:
                                str = "";
                                break;
                        }
                        EventLogger2.sendEvent(str, StringFog.decode(""))
                                .withSource(StringFog.decode("")).send();
                        if (MasterController.INSTANCE.getCallback() != null) {
                            MasterController.Session callback = MasterController.INSTANCE.getCallback();
                            ObjectUtils.checkNotNull(callback);
                            if (callback.shouldIntercept()) {
                                return;
                            }
                        }
                        MasterController.Config config = MasterController.INSTANCE.getConfig();
                        if (config != null) {
                            Intent pIntent = config.getPageIntent(i);
                            if (pIntent != null) {
                                finish();
                                startActivity(pIntent);
                            }
                        }
                    }
                });
                return;
            }
            case TWELFTH: {
                MobileDataDialogFragment fragment10 = MobileDataDialogFragment.factory.newInstance(NetworkConfig.NetworkInfo2.TWELFTH);
                replaceFragment(fragment10);

                MobileDataDialogFragment mobileDataDialogFragment = fragment10 instanceof MobileDataDialogFragment ? (MobileDataDialogFragment) fragment10 : null;
                if (mobileDataDialogFragment != null) {
                    mobileDataDialogFragment.setListener(new MobileDataDialogFragment.ActionListener() {
                        @Override
                        public void onClose(NetworkConfig.NetworkInfo2 sceneType) {
                            logSceneClosed(sceneType);
                        }

                        @Override
                        public void onConfirm(NetworkConfig.NetworkInfo2 sceneType) {
                            launchSceneIntent(sceneType);
                        }
                    });
                }
                return;
            }
            case THIRTEENTH: {
                SceneDialogFragment.Companion companion10 = SceneDialogFragment.Companion2;
                NetworkConfig.NetworkInfo2 networkInfo210 = NetworkConfig.NetworkInfo2.THIRTEENTH;
                NetworkConfig.EntryMode entryMode10 = sceneSource;
                ObjectUtils.checkNotNull(entryMode10);
                SceneDialogFragment fragment11 = companion10.newInstance(networkInfo210, entryMode10);
                replaceFragment(fragment11);
                fragment11.setListener(new SceneDialogFragment.SceneListener() {
                    @Override
                    public void onCloseClick(NetworkConfig.NetworkInfo2 sceneType) {
                        logSceneClosed(sceneType);
                    }

                    @Override
                    public void onActionClick(NetworkConfig.NetworkInfo2 sceneType) {
                        launchSceneIntent(sceneType);
                    }
                });
                return;
            }
            case FOURTEENTH: {
                SceneDialogFragment.Companion companion11 = SceneDialogFragment.Companion2;
                NetworkConfig.NetworkInfo2 networkInfo211 = NetworkConfig.NetworkInfo2.FOURTEENTH;
                NetworkConfig.EntryMode entryMode11 = sceneSource;
                ObjectUtils.checkNotNull(entryMode11);
                SceneDialogFragment fragment12 = companion11.newInstance(networkInfo211, entryMode11);
                replaceFragment(fragment12);
                fragment12.setListener(new SceneDialogFragment.SceneListener() {
                    @Override
                    public void onCloseClick(NetworkConfig.NetworkInfo2 sceneType) {
                        logSceneClosed(sceneType);
                    }

                    @Override
                    public void onActionClick(NetworkConfig.NetworkInfo2 sceneType) {
                        launchSceneIntent(sceneType);
                    }
                });
                return;
            }
            case FIFTEENTH: {
                SceneDialogFragment.Companion companion12 = SceneDialogFragment.Companion2;
                NetworkConfig.NetworkInfo2 networkInfo212 = NetworkConfig.NetworkInfo2.FIFTEENTH;
                NetworkConfig.EntryMode entryMode12 = sceneSource;
                ObjectUtils.checkNotNull(entryMode12);
                SceneDialogFragment fragment13 = companion12.newInstance(networkInfo212, entryMode12);
                replaceFragment(fragment13);
                fragment13.setListener(new SceneDialogFragment.SceneListener() {
                    @Override
                    public void onCloseClick(NetworkConfig.NetworkInfo2 sceneType) {
                        logSceneClosed(sceneType);
                    }

                    @Override
                    public void onActionClick(NetworkConfig.NetworkInfo2 sceneType) {
                        launchSceneIntent(sceneType);
                    }
                });
                return;
            }
            default:
                return;
        }
    }

    public final BaseFragment replaceFragment(BaseFragment baseFragment) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(ViewIds.rl_content, baseFragment);
        beginTransaction.commitAllowingStateLoss();
        return baseFragment;
    }

    // Logs the chosen action, opens the matching page and closes this screen.
    public final void launchSceneIntent(NetworkConfig.NetworkInfo2 networkInfo2) {
        if (MasterController.INSTANCE.getCallback() != null) {
            MasterController.Session callback = MasterController.INSTANCE.getCallback();
            ObjectUtils.checkNotNull(callback);
            if (callback.shouldIntercept()) {
                return;
            }
        }

        switch (networkInfo2) {
            case FIRST: {
                EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode("")).send();
                MasterController.Config config = MasterController.INSTANCE.getConfig();
                if (config != null) {
                    Intent hIntent = config.getHomeIntent();
                    if (hIntent != null) {
                        startActivity(hIntent);
                    }
                }
                break;
            }

            case SECOND: {
                EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode(""))
                        .withSource(StringFog.decode("")).send();
                MasterController.Config config = MasterController.INSTANCE.getConfig();
                if (config != null) {
                    Intent cIntent = config.getCleanIntent();
                    if (cIntent != null) {
                        startActivity(cIntent);
                    }
                }
                break;
            }

            case THIRD: {
                EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode(""))
                        .withSource(StringFog.decode("")).send();
                MasterController.Config config = MasterController.INSTANCE.getConfig();
                if (config != null) {
                    Intent sIntent = config.getSettingsIntent();
                    if (sIntent != null) {
                        startActivity(sIntent);
                    }
                }
                break;
            }

            case FOURTH: {
                AnalyticsEvents.EventBuilder event = EventLogger2.sendEvent(StringFog.decode(""),
                        StringFog.decode(""));
                NetworkConfig.EntryMode entryMode = sceneSource;
                if (entryMode == NetworkConfig.EntryMode.FIRST) {
                    event.withSource(StringFog.decode("")).send();
                } else if (entryMode == NetworkConfig.EntryMode.SECOND) {
                    event.withSource(StringFog.decode("")).send();
                } else {
                    event.send();
                }
                MasterController.Config config = MasterController.INSTANCE.getConfig();
                if (config != null) {
                    Intent pIntent = config.getExitIntent();
                    if (pIntent != null) {
                        startActivity(pIntent);
                    }
                }
                if (!PromptStateManager.INSTANCE.hasState()) {
                    PromptStateManager.INSTANCE.setState(0);
                }
                break;
            }

            case FIFTH: {
                AnalyticsEvents.EventBuilder event = EventLogger2.sendEvent(StringFog.decode(""),
                        StringFog.decode(""));
                NetworkConfig.EntryMode entryMode = sceneSource;
                if (entryMode == NetworkConfig.EntryMode.FIRST) {
                    event.withSource(StringFog.decode("")).send();
                } else if (entryMode == NetworkConfig.EntryMode.SECOND) {
                    event.withSource(StringFog.decode("")).send();
                } else {
                    event.send();
                }
                MasterController.Config config = MasterController.INSTANCE.getConfig();
                if (config != null) {
                    Intent mIntent = config.getShortcutIntent();
                    if (mIntent != null) {
                        startActivity(mIntent);
                    }
                }
                if (!PromptStateManager.INSTANCE.hasState()) {
                    PromptStateManager.INSTANCE.setState(0);
                }
                break;
            }

            case SIXTH: {
                AnalyticsEvents.EventBuilder event = EventLogger2.sendEvent(StringFog.decode(""),
                        StringFog.decode(""));
                NetworkConfig.EntryMode entryMode = sceneSource;
                if (entryMode == NetworkConfig.EntryMode.FIRST) {
                    event.withSource(StringFog.decode("")).send();
                } else if (entryMode == NetworkConfig.EntryMode.SECOND) {
                    event.withSource(StringFog.decode("")).send();
                } else {
                    event.send();
                }
                MasterController.Config config = MasterController.INSTANCE.getConfig();
                if (config != null) {
                    Intent pIntent = config.getHomeIntent();
                    if (pIntent != null) {
                        startActivity(pIntent);
                    }
                }
                if (!PromptStateManager.INSTANCE.hasState()) {
                    PromptStateManager.INSTANCE.setState(0);
                }
                break;
            }

            case SEVENTH: {
                AnalyticsEvents.EventBuilder event = EventLogger2.sendEvent(StringFog.decode(""),
                        StringFog.decode(""));
                NetworkConfig.EntryMode entryMode = sceneSource;
                if (entryMode == NetworkConfig.EntryMode.FIRST) {
                    event.withSource(StringFog.decode("")).send();
                } else if (entryMode == NetworkConfig.EntryMode.SECOND) {
                    event.withSource(StringFog.decode("")).send();
                } else {
                    event.send();
                }
                MasterController.Config config = MasterController.INSTANCE.getConfig();
                if (config != null) {
                    Intent pIntent = config.getAboutIntent();
                    if (pIntent != null) {
                        startActivity(pIntent);
                    }
                }
                if (!PromptStateManager.INSTANCE.hasState()) {
                    PromptStateManager.INSTANCE.setState(0);
                }
                break;
            }

            case EIGHTH: {
                EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode(""))
                        .send();
                MasterController.Config config = MasterController.INSTANCE.getConfig();
                if (config != null) {
                    Intent uIntent = config.getUpdateIntent();
                    if (uIntent != null) {
                        startActivity(uIntent);
                    }
                }
                break;
            }

            case TWELFTH: {
                EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode(""))
                        .withSource(StringFog.decode("")).send();
                MasterController.Config config = MasterController.INSTANCE.getConfig();
                if (config != null) {
                    Intent scIntent = config.getScanIntent();
                    if (scIntent != null) {
                        startActivity(scIntent);
                    }
                }
                break;
            }

            case THIRTEENTH: {
                AnalyticsEvents.EventBuilder event = EventLogger2.sendEvent(StringFog.decode(""),
                        StringFog.decode(""));
                NetworkConfig.EntryMode entryMode = sceneSource;
                if (entryMode == NetworkConfig.EntryMode.FIRST) {
                    event.withSource(StringFog.decode("")).send();
                } else if (entryMode == NetworkConfig.EntryMode.SECOND) {
                    event.withSource(StringFog.decode("")).send();
                } else {
                    event.send();
                }
                MasterController.Config config = MasterController.INSTANCE.getConfig();
                if (config != null) {
                    Intent pIntent = config.getThirteenthSceneIntent();
                    if (pIntent != null) {
                        startActivity(pIntent);
                    }
                }
                if (!PromptStateManager.INSTANCE.hasState()) {
                    PromptStateManager.INSTANCE.setState(0);
                }
                break;
            }

            case FOURTEENTH: {
                AnalyticsEvents.EventBuilder event = EventLogger2.sendEvent(StringFog.decode(""),
                        StringFog.decode(""));
                NetworkConfig.EntryMode entryMode = sceneSource;
                if (entryMode == NetworkConfig.EntryMode.FIRST) {
                    event.withSource(StringFog.decode("")).send();
                } else if (entryMode == NetworkConfig.EntryMode.SECOND) {
                    event.withSource(StringFog.decode("")).send();
                } else {
                    event.send();
                }
                MasterController.Config config = MasterController.INSTANCE.getConfig();
                if (config != null) {
                    Intent pIntent = config.getFeedbackIntent();
                    if (pIntent != null) {
                        startActivity(pIntent);
                    }
                }
                if (!PromptStateManager.INSTANCE.hasState()) {
                    PromptStateManager.INSTANCE.setState(0);
                }
                break;
            }

            case FIFTEENTH: {
                AnalyticsEvents.EventBuilder event = EventLogger2.sendEvent(StringFog.decode(""),
                        StringFog.decode(""));
                NetworkConfig.EntryMode entryMode = sceneSource;
                if (entryMode == NetworkConfig.EntryMode.FIRST) {
                    event.withSource(StringFog.decode("")).send();
                } else if (entryMode == NetworkConfig.EntryMode.SECOND) {
                    event.withSource(StringFog.decode("")).send();
                } else {
                    event.send();
                }
                MasterController.Config config = MasterController.INSTANCE.getConfig();
                if (config != null) {
                    Intent pIntent = config.getBoostIntent();
                    if (pIntent != null) {
                        startActivity(pIntent);
                    }
                }
                if (!PromptStateManager.INSTANCE.hasState()) {
                    PromptStateManager.INSTANCE.setState(0);
                }
                break;
            }

            default:
                break;
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        NetworkConfig.NetworkInfo2 type = sceneType;
        if (type != null) {
            switch (type) {
                case FIRST:
                    EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                            StringFog.decode(""));
                    break;
                case SECOND:
                    EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                            StringFog.decode(""));
                    break;
                case THIRD:
                    EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                            StringFog.decode(""));
                    break;
                case FOURTH:
                    EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                            StringFog.decode(""));
                    break;
                case FIFTH:
                    EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                            StringFog.decode(""));
                    break;
                case SIXTH:
                    EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                            StringFog.decode(""));
                    break;
                case SEVENTH:
                    EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                            StringFog.decode(""));
                    break;
                case EIGHTH:
                    EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                            StringFog.decode(""));
                    break;
                case TENTH:
                    return;
                default:
                    break;
            }
        }
        super.onBackPressed();
    }

    public final boolean shouldShowOverLockscreen() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void closeEvent(StringValue2 stringValue2) {
        if (sceneType == NetworkConfig.NetworkInfo2.NINTH
                && ObjectUtils.equals((Object) stringValue2.getValue(), (Object) StringFog.decode(""))) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void screenOnEvent(ConstantsHolder constantsHolder) {
        if (sceneType == NetworkConfig.NetworkInfo2.NONE) {
            finish();
        }
    }

    public final void logSceneClosed(NetworkConfig.NetworkInfo2 networkInfo2) {
        switch (networkInfo2) {
            case FIRST:
                EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                        StringFog.decode(""));
                break;
            case SECOND:
                EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                        StringFog.decode(""));
                break;
            case THIRD:
                EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                        StringFog.decode(""));
                break;
            case FOURTH:
                EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                        StringFog.decode(""));
                break;
            case FIFTH:
                EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                        StringFog.decode(""));
                break;
            case SIXTH:
                EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                        StringFog.decode(""));
                break;
            case SEVENTH:
                EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                        StringFog.decode(""));
                break;
            case EIGHTH:
                EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                        StringFog.decode(""));
                break;
            case NINTH:
                EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""), StringFog.decode(""),
                        StringFog.decode(""));
                break;
            case TENTH:
                EventBus3.INSTANCE.logTaggedEvent(StringFog.decode(""),
                        StringFog.decode(""), StringFog.decode(""));
                break;
            default:
                break;
        }
        finish();
    }

    public static final void setSceneSource(NetworkConfig.EntryMode sceneSource) {
        BaseCleanSceneActivity.sceneSource = sceneSource;
    }

    public static final WeakReference<Activity> getActiveInstance() {
        return activeInstance;
    }

    public static final NetworkConfig.NetworkInfo2 getSceneType() {
        return sceneType;
    }

    public static final void setPendingReset(boolean pendingReset) {
        BaseCleanSceneActivity.pendingReset = pendingReset;
    }

    public static final void setSceneType(NetworkConfig.NetworkInfo2 sceneType) {
        BaseCleanSceneActivity.sceneType = sceneType;
    }
}
