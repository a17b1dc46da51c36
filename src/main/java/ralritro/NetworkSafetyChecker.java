package ralritro;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;

import bolts.Task;
import bolts.TaskCompletionSource;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public class NetworkSafetyChecker {

    public static class CheckResult {
        public int type = 0; // 0: WifiNetworkInspector 检测; 1: 网关 ping 检测
        public int code = 0; // -1: 异常; 0: 正常; 2: 网关异常; -3: ping失败; -4: 网关未知
    }

    public Context context;

    public NetworkSafetyChecker(Context context) {
        this.context = context;
    }

    public static final String[] modelWhitelist;

    static {
        // Decoded at class load; the results are not kept.
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        modelWhitelist = new String[] {
                StringFog.brteqbvgw(""),
        };
    }

    public void runSafetyCheck(final TaskCompletionSource tcs, final StateListener2 listener) {
        Task.callInBackground(new Callable<List<Task<CheckResult>>>() {
            @Override
            public List<Task<CheckResult>> call() throws Exception {
                List<Task<CheckResult>> tasks = new ArrayList<>();
                tasks.add(b2WifiCheckTask());
                tasks.add(b2VpnCheckTask());
                return tasks;
            }
        }).onSuccessTask(new TaskContinuation<List<Task<CheckResult>>, Task<List<CheckResult>>>() {
            @Override
            public Task<List<CheckResult>> onContinue(Task<List<Task<CheckResult>>> task) throws Exception {
                return Task.whenAllResult(task.getResult());
            }
        }).continueWith(new TaskContinuation<List<CheckResult>, Void>() {
            @Override
            public Void onContinue(Task<List<CheckResult>> task) throws Exception {
                List<CheckResult> results = task.getResult();
                CheckResult conflict = null;
                for (CheckResult result : results) {
                    if (result.type == 0) {
                        conflict = result;
                        break;
                    }
                }
                int code = conflict != null ? conflict.code : 0;
                Set<String> whitelistModel = new HashSet<>();
                Collections.addAll(whitelistModel, getModelWhitelist());
                if (Build.MODEL != null && whitelistModel.contains(Build.MODEL)) {
                    code = 0;
                }

                if (listener != null) {
                    if (code == -1) {
                        listener.onCountChanged(-1);
                    } else if (code == 2) {
                        listener.onCountChanged(2);
                    } else {
                        listener.onCountChanged(0);
                    }
                }
                if (code != 0) {
                    tcs.setError(new Exception());
                } else {
                    tcs.setResult(null);
                }
                if (results != null) {
                    CheckResult conflictErr = null;
                    CheckResult connectErr = null;
                    for (CheckResult result : results) {
                        if (result.type == 0) {
                            conflictErr = result;
                        } else if (result.type == 1) {
                            connectErr = result;
                        }

                    }
                    if (conflictErr != null && connectErr != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt(StringFog.brteqbvgw(""), conflictErr.code);
                        bundle.putInt(StringFog.brteqbvgw(""), connectErr.code);
                        Analytics.report(
                                67295605, bundle);
                    }
                }
                StatsReporter.thirdCount = code;
                return null;
            }
        });

    }

    public final Task<CheckResult> b2WifiCheckTask() {
        final TaskCompletionSource tcs = new TaskCompletionSource<>();
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final CheckResult result = new CheckResult();
                result.type = 1;
                String gateAddress = getGatewayAddress(context);
                if (StringUtils.isEmpty(gateAddress)) {
                    result.code = -1; // 异常
                    tcs.setResult(result);
                    return null;
                }
                int code = 0;
                try {
                    List<String> pingResults = PingUtil.pingOutput(context, 3);
                    if (pingResults.size() > 0) {
                        // Index of the first line containing the gateway, or the list size if none does
                        int matchIndex;
                        for (matchIndex = 0; matchIndex < pingResults.size(); matchIndex++) {
                            String pingResult = pingResults.get(matchIndex);
                            if (!StringUtils.isEmpty(pingResult) && (pingResult.contains(gateAddress))) {
                                break;
                            }
                        }
                        code = matchIndex == 0 || matchIndex == 1 ? 0 : 2; // 0:正常; 2: 网关异常
                    } else {
                        code = -1; // 异常
                    }
                } catch (ProcessException ex) {
                    code = -3; // ping失败
                } catch (AppException ex) {
                    code = -4; // 网关未知
                } catch (Exception ex) {
                    code = 0;
                }
                result.code = code;
                tcs.setResult(result);
                return null;
            }
        });
        return tcs.getTask();
    }

    public final Task<CheckResult> b2VpnCheckTask() {
        final TaskCompletionSource tcs = new TaskCompletionSource<>();
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                WifiNetworkInspector inspector = new WifiNetworkInspector();
                int conflictCode = inspector.checkConflict(AppFacade.getApplication());
                CheckResult result = new CheckResult();
                result.type = 0;
                result.code = conflictCode;
                tcs.setResult(result);
                return null;
            }
        });
        return tcs.getTask();
    }

    public static String[] getModelWhitelist() {
        return modelWhitelist;
    }


    public static String getGatewayAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(StringFog.brteqbvgw(""));
        if (wifiManager != null) {
            DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
            if (dhcpInfo != null) {
                int gateway = dhcpInfo.gateway;
                if (gateway != 0) {
                    return Formatter.formatIpAddress(gateway);
                }
            }
        }
        return null;
    }
}
