package com.miletix.guard.taskmanager.processclear;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import ralritro.SystemPropertyReader2;

public class ProcessStat {

    public static Method getUidMethod = null;
    public static Method getPpidMethod = null;

    static {
        StringFog.decode("");
    }

    public static native long getPss(int pid, long[] usSS);

    public int uid;
    public String packageName;
    public String processName;
    public long startTime = 0L;
    public int pid;
    public int oomAdj = -10000;

    public static List<ProcessStat> getRunningServiceProcesses(Context context, PackageManager pm,
                                                               HashSet<String> whiteListPkgs,
                                                               HashMap<Integer, HashSet<String>> uidPkgs) {
        ActivityManager manager = (ActivityManager) context.getSystemService(StringFog.decode(""));
        List<ProcessStat> psList = new ArrayList<ProcessStat>(50);
        if (manager == null) {
            return psList;
        }
        List<ActivityManager.RunningServiceInfo> services = null;
        try {
            services = manager.getRunningServices(256);
            if (services == null) {
                return psList;
            }
        } catch (Exception e) {
            return psList;
        }

        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.pid > 0) {
                String processName = info.process;
                ProcessStat ps = new ProcessStat();
                ps.processName = processName;
                ps.startTime = info.activeSince;
                ps.uid = info.uid;
                ps.pid = info.pid;
                ps.packageName = resolvePackageName(pm, ps.uid, processName, uidPkgs, whiteListPkgs);
                if (TextUtils.isEmpty(ps.packageName)) {
                    continue;
                }
                psList.add(ps);
            }
        }
        return psList;
    }

    public static final long readStartTime(int pid) {
        long val = 0L;
        String path = StringFog.decode("") + pid + StringFog.decode("");

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(path);
        } catch (FileNotFoundException e1) {
        }

        if (fis != null) {
            InputStreamReader isr = null;
            BufferedReader br = null;
            try {
                isr = new InputStreamReader(fis, StandardCharsets.UTF_8);
                br = new BufferedReader(isr);
                String lineText = null;
                while ((lineText = br.readLine()) != null) {
                    String[] args = lineText.trim().split(" ");
                    if (args.length >= 22) {
                        val = Long.valueOf(args[21]);
                    }
                }
            } catch (Exception e) {
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (isr != null) {
                    try {
                        isr.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return val;
    }

    public static String readProcessName(int pid) {
        if (pid < 1) {
            return null;
        }
        File file = new File(StringFog.decode("") + pid + StringFog.decode(""));
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(file));
            return br.readLine().trim();
        } catch (Exception e) {
            return null;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (Exception e2) {
                }
            }
        }
    }

    public static int getUidOfPid(int pid) {
        try {
            if (getUidMethod == null) {
                // hidden android.os.Process method, looked up by reflection
                getUidMethod = android.os.Process.class.getDeclaredMethod(StringFog.decode(""), Integer.TYPE);
                getUidMethod.setAccessible(true);
            }
            return (Integer) getUidMethod.invoke(null, pid);
        } catch (Exception e) {
            return -1;
        }
    }

    public static int getPpid(int pid) {
        try {
            if (getPpidMethod == null) {
                // hidden android.os.Process method, looked up by reflection
                getPpidMethod = android.os.Process.class.getDeclaredMethod(StringFog.decode(""), Integer.TYPE);
                getPpidMethod.setAccessible(true);
            }
            return (Integer) getPpidMethod.invoke(null, pid);
        } catch (Exception e) {
            return -1;
        }
    }

    public static boolean isSpecialRom() {
        String rom = SystemPropertyReader2.getProperty(StringFog.decode(""), StringFog.decode(""));
        if (!TextUtils.isEmpty(rom) && rom.toLowerCase(Locale.US).startsWith(StringFog.decode(""))) return true;
        return false;
    }

    public static List<ProcessStat> getRunningProcesses(Context context, PackageManager pm, HashSet<String> whiteListPkgs,
                                                        HashMap<Integer, HashSet<String>> uidAndPkgs) {

        final long nowTime = System.currentTimeMillis();
        final int myPPid = getPpid(android.os.Process.myPid());
        if (myPPid <= 0) {
            return Collections.emptyList();
        }
        List<ProcessStat> psList = new ArrayList<ProcessStat>(50);
        File procFile = new File(StringFog.decode(""));
        final String[] procNames = procFile.list();
        if (procNames == null) {
            return psList;
        }

        final boolean useLibcPpid = isSpecialRom();
        int libcPid = -1;
        for (String item : procNames) {
            if (TextUtils.isEmpty(item) || !TextUtils.isDigitsOnly(item)) {
                continue;
            }
            try {
                int pid = Integer.parseInt(item);
                int uid = getUidOfPid(pid);
                int ppid = getPpid(pid);

                if (useLibcPpid && libcPid < 1 && uid == 0 && ppid == 1 && pid != myPPid) {

                    String name = readProcessName(pid);
                    if (TextUtils.isEmpty(name) == false
                            && name.toLowerCase(Locale.US).startsWith(StringFog.decode(""))) {

                        libcPid = pid;
                        continue;
                    }
                }

                if (ppid != myPPid) {

                    if (libcPid > 0 && libcPid != ppid) {
                        continue;
                    }

                    if (libcPid < 1) {
                        continue;
                    }
                }

                if (uid < 0) {
                    continue;
                }

                if (uid == 0) {
                    continue;
                }

                String processName = ProcessStat.readProcessName(pid);

                if (TextUtils.isEmpty(processName)) {
                    continue;
                }

                final long startTime = System.currentTimeMillis();

                String pkgName = resolvePackageName(pm, uid, processName, uidAndPkgs, whiteListPkgs);

                if (TextUtils.isEmpty(pkgName)) {
                    continue;
                }

                ProcessStat ps = new ProcessStat();

                ps.uid = uid;
                ps.pid = pid;
                ps.packageName = pkgName;
                ps.processName = processName;

                ps.oomAdj = ProcessStat.readOomAdj(pid);

                psList.add(ps);
            } catch (Exception e) {
            }
        }
        return psList;
    }

    public static String resolvePackageName(PackageManager pm, int uid, String procName,
                                            HashMap<Integer, HashSet<String>> uidAndPkgs,
                                            HashSet<String> whiteList) {

        String[] pkgList;
        final HashSet<String> tempPkgs;
        tempPkgs = new HashSet<String>();
        if (uidAndPkgs == null) {

            pkgList = pm.getPackagesForUid(uid);
            if (pkgList == null || pkgList.length <= 0) {
                return null;
            }

            HashSet<String> tempPkgs2 = new HashSet<String>();
            for (int j = 0; j < pkgList.length; ++j) {
                tempPkgs2.add(pkgList[j]);
            }
            tempPkgs.addAll(tempPkgs2);
            tempPkgs2.removeAll(whiteList);

            if (tempPkgs2.isEmpty()) {
                return null;
            }
            pkgList = new String[tempPkgs2.size()];
            tempPkgs2.toArray(pkgList);
        } else {

            HashSet<String> pkgs3 = uidAndPkgs.get(uid);

            if (pkgs3 == null) {
                return null;
            }
            tempPkgs.addAll(pkgs3);
            pkgs3.removeAll(whiteList);
            if (pkgs3.isEmpty()) {
                return null;
            }
            pkgList = new String[pkgs3.size()];
            pkgs3.toArray(pkgList);
        }

        if (pkgList == null || pkgList.length == 0) {
            return null;
        }

        /*
         * 如果这个进程名本身就是一个包名， 但是这个包名已经被加入白名单了， 就直接返回空
         */
        if (tempPkgs.contains(procName) && whiteList.contains(procName)) {
            return null;
        }

        int idx = procName.indexOf(StringFog.decode(""));
        if (idx > 0) {
            String basePkg = procName.substring(0, idx);
            if (tempPkgs.contains(basePkg)) {
                if (whiteList.contains(basePkg)) {
                    return null;
                } else {
                    return basePkg;
                }
            }
        }

        for (int i = 0; i < pkgList.length; ++i) {
            if ((pkgList[i]) == null) {
                continue;
            }

            if (pkgList[i].equals(procName)) {
                return pkgList[i];
            }

            try {
                PackageInfo pi = pm.getPackageInfo(pkgList[i], PackageManager.GET_ACTIVITIES | PackageManager
                        .GET_SERVICES);
                ActivityInfo[] acti = pi.activities;
                if (acti != null) {
                    for (int j = 0; j < acti.length; ++j) {
                        if (procName.equals(acti[j].processName)) {
                            return pkgList[i];
                        }
                    }
                }

                ServiceInfo[] serv = pi.services;
                if (serv != null) {
                    for (int j = 0; j < serv.length; ++j) {
                        if (procName.equals(serv[j].processName)) {
                            return pkgList[i];
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        return null;
    }

    public static int readOomAdj(int pid) {

        if (pid < 1) {
            return adjToScore(-10000);
        }

        File file = new File(StringFog.decode("") + pid + StringFog.decode(""));
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(file));
            String line = br.readLine();
            if (line == null) {
                return adjToScore(-10000);
            }
            return adjToScore(Integer.parseInt(line.trim()));
        } catch (Exception e) {
            return adjToScore(-10000);
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public static int adjToScore(int adj) {
        if (adj == -10000 || adj == -32) {
            return 500;
        } else if (adj < 9) {
            if (adj >= 5) {
                return 300;
            } else if (adj >= 3) {
                return 230;
            } else {
                return 200;
            }
        } else {
            return 500;
        }
    }
}
