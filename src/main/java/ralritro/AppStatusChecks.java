package ralritro;

import bolts.Task;

import java.util.concurrent.Callable;

public class AppStatusChecks {


    public static Task<Void> queryStatusAsync(StateListener2 listener) {
        TaskSource tcs = new TaskSource();

        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                int signalStrength = WifiUtils.getSecurityType(WifiUtils.findSavedNetwork(AppFacade.getApplication()));

                if (listener != null) {
                    listener.onProgress(signalStrength);
                }

                tcs.setResult(null);

                StatsReporter.firstCount = signalStrength;

                return null;
            }
        });

        return tcs.getTask();
    }


    public static Task<Void> syncSettingsAsync(StateListener2 listener) {
        TaskSource tcs = new TaskSource();

        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                HostProbe.checkAllHosts(AppFacade.getApplication(), tcs, listener);
                return null;
            }
        });

        return tcs.getTask();
    }


    public static Task<Void> checkReadyAsync(StateListener2 listener) {
        TaskSource tcs = new TaskSource();

        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                byte permissionState = (byte) new WifiNetworkInspector().checkConflict(AppFacade.getApplication());

                int signalStrength = WifiUtils.getSecurityType(WifiUtils.findSavedNetwork(AppFacade.getApplication()));

                int portalState = CaptivePortalChecker.checkConnectivity(AppFacade.getApplication());

                if (listener != null) {
                    listener.onResult(signalStrength == 0 && permissionState == 2 && portalState == 2);
                }

                tcs.setResult(null);

                return null;
            }
        });

        return tcs.getTask();
    }


    public static Task<Void> checkWifiAsync(StateListener2 listener) {
        TaskSource tcs = new TaskSource();

        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                byte permissionState = (byte) new WifiNetworkInspector().checkConflict(AppFacade.getApplication());

                int signalStrength = WifiUtils.getSecurityType(WifiUtils.findSavedNetwork(AppFacade.getApplication()));

                if (listener != null) {
                    listener.onEnabled(signalStrength == 0 && permissionState == 2);
                }

                tcs.setResult(null);

                return null;
            }
        });

        return tcs.getTask();
    }

    public static Task<Void> checkPermissionAsync(StateListener2 listener) {
        TaskSource tcs = new TaskSource();

        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                byte finalState = (byte) new WifiNetworkInspector().checkConflict(AppFacade.getApplication());

                if (listener != null) {
                    if (finalState == -1) {
                        listener.onCountChanged(-1);
                    } else if (finalState == 2) {
                        listener.onStageChanged(2);
                    } else {
                        listener.onStageChanged(0);
                    }
                }

                if (finalState != 0) {
                    tcs.setError(new Exception());
                } else {
                    tcs.setResult(null);
                }

                StatsReporter.fifthCount = finalState;

                return null;
            }
        });

        return tcs.getTask();
    }


    public static Task<Void> syncDataAsync(StateListener2 listener) {
        TaskSource tcs = new TaskSource();

        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                new NetworkSafetyChecker(AppFacade.getApplication()).runSafetyCheck(tcs, listener);
                return null;
            }
        });

        return tcs.getTask();
    }


    public static void runChecks(StateListener2 listener) {
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                if (listener != null) {
                    listener.onShow();
                }

                StatsReporter.resetCounts();
                return null;
            }
        })
        .onSuccessTask(new TaskContinuation<Void, Task<Void>>() {
            @Override
            public Task<Void> onContinue(Task<Void> task) throws Exception {
                return checkWifi(listener);
            }
        })
        .onSuccessTask(new TaskContinuation<Void, Task<Void>>() {
            @Override
            public Task<Void> onContinue(Task<Void> task) throws Exception {
                if (task.isFaulted()) {
                    throw new RuntimeException();
                }

                return checkReady(listener);
            }
        })
        .onSuccessTask(new TaskContinuation<Void, Task<Void>>() {
            @Override
            public Task<Void> onContinue(Task<Void> task) throws Exception {
                if (task.isFaulted()) {
                    throw new RuntimeException();
                }

                return checkPermission(listener);
            }
        })
        .onSuccessTask(new TaskContinuation<Void, Task<Void>>() {
            @Override
            public Task<Void> onContinue(Task<Void> task) throws Exception {
                if (task.isFaulted()) {
                    throw new RuntimeException();
                }

                return syncData(listener);
            }
        })
        .onSuccessTask(new TaskContinuation<Void, Task<Void>>() {
            @Override
            public Task<Void> onContinue(Task<Void> task) throws Exception {
                if (task.isFaulted()) {
                    throw new RuntimeException();
                }

                return syncSettings(listener);
            }
        })
        .onSuccessTask(new TaskContinuation<Void, Task<Void>>() {
            @Override
            public Task<Void> onContinue(Task<Void> task) throws Exception {
                if (task.isFaulted()) {
                    throw new RuntimeException();
                }

                return queryStatus(listener);
            }
        })
        .continueWith(new TaskContinuation<Void, Void>() {
            @Override
            public Void onContinue(Task<Void> task) throws Exception {
                if (listener != null) {
                    listener.onDismiss();
                }

                StatsReporter.reportCounts();

                return null;
            }
        });
    }

    public static Task<Void> checkWifi(StateListener2 listener) {
        return checkWifiAsync(listener);
    }

    public static Task<Void> checkReady(StateListener2 listener) {
        return checkReadyAsync(listener);
    }

    public static Task<Void> syncSettings(StateListener2 listener) {
        return syncSettingsAsync(listener);
    }

    public static Task<Void> syncData(StateListener2 listener) {
        return syncDataAsync(listener);
    }

    public static Task<Void> queryStatus(StateListener2 listener) {
        return queryStatusAsync(listener);
    }

    public static Task<Void> checkPermission(StateListener2 listener) {
        return checkPermissionAsync(listener);
    }


    public static String getCurrentState() {
        return WifiUtils.getConnectedSsid(AppFacade.getApplication());
    }
}
