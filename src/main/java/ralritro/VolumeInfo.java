package ralritro;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

public class VolumeInfo{
public static float toMegabytes(long j){
    return (float)j/((Build.VERSION.SDK_INT >= 26)?1.0E6f:1048576.0f);
}
public static String formatSize(long j){
    return formatSizeWithUnit(j,false);
}
public static String formatSizeWithUnit(long j,boolean z){
    String SPACE=" ";
    if(j < 10){
        return (!z)?""+j+"B":""+j+"B";
    }else if(j < 10240){
        float kilobytes=toKilobytes(j);
        return (!z)?formatFloat(kilobytes)+"KB":formatFloat(kilobytes)+SPACE+"KB";
    }else if(j < 1048576000){
        float megabytes=toMegabytes(j);
        return (!z)?formatFloat(megabytes)+"MB":formatFloat(megabytes)+SPACE+"MB";
    }else{
        float gigabytes=toGigabytes(j);
        return (!z)?formatFloat(gigabytes)+"GB":formatFloat(gigabytes)+SPACE+"GB";
    }
}
public static float toGigabytes(long j){
    return (float)j/((Build.VERSION.SDK_INT >= 26)?1.0E9f:1.0737418E9f);
}
public static final float toKilobytes(long j){
    return (float)j/((Build.VERSION.SDK_INT >= 26)?1000.0f:1024.0f);
}
public static String[] formatSizeParts(long j){
    String[] strArr=new String[2];
    if(j < 10){
        strArr[0]="0.0";
        strArr[1]="MB";
    }else if(j < 10240){
        strArr[0]=formatFloat(toKilobytes(j));
        strArr[1]="KB";
    }else if(j < 1048576000){
        strArr[0]=formatFloat(toMegabytes(j));
        strArr[1]="MB";
    }else{
        strArr[0]=formatFloat(toGigabytes(j));
        strArr[1]="GB";
    }
    return strArr;
}
/* Free bytes of the data partition. */
public static long getFreeSpace(){
return android.os.Environment.getDataDirectory().getFreeSpace();
}
public static long getTotalStorage(){
    StatFs statFs=new StatFs(Environment.getDataDirectory().getPath());
    return ((long)statFs.getBlockSize()) * ((long)statFs.getBlockCount());
}
public static VolumeRef getStorageStats(String str){
    StatFs statFs=new StatFs(str);
    long blockSizeLong=statFs.getBlockSizeLong();
    long blockCountLong=statFs.getBlockCountLong()*blockSizeLong;
    long availableBlocksLong=blockSizeLong*statFs.getAvailableBlocksLong();
    VolumeInfo.VolumeRef volumeRef=new VolumeInfo.VolumeRef();
    volumeRef.availableBytes=availableBlocksLong;
    volumeRef.totalBytes=blockCountLong;
    return volumeRef;
}
public static String formatFloat(float f){
    return (f >= 100.0)?String.valueOf((int)f):(f >= 10.0)?String.valueOf(Math.round(f*10.0f)/10.0f):String.valueOf(Math.round(f*100.0f)/100.0f);
}
public static class VolumeRef {
    public long availableBytes;
    public long totalBytes;
}
}
