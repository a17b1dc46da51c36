package ralritro;

import android.content.Intent;

import com.tencent.tinker.loader.shareutil.SharePatchInfo;

import java.io.File;
import java.util.List;

/**
 * 补丁加载状态回调
 */
public interface PatchResultListener {
    /**
     * 补丁结束
     *
     * @param patch         补丁文件
     * @param result        是否成功
     * @param costTime      消耗的时间
     */
    void onPatchResult(File patch, boolean result, long costTime);

    /**
     * 补丁合成失败。
     *
     * @param patch             补丁文件路径
     * @param exception         异常
     */
    void onPatchException(File patch, Throwable exception);

    /**
     * 补丁信息有错误
     *
     * @param patch      补丁文件路径
     * @param oldVer  补丁的oldVer
     * @param newVer  补丁的newVer
     */
    void onPatchInfoCorrupted(File patch, String oldVer, String newVer);

    /**
     * 补丁文件解析错误
     */
    void onPatchTypeExtractFail(File patchFile, File rawPatchFilePath, String destMd5InDvm, int isDirectory);

    /**
     * dex优化失败
     */
    void onPatchDexOptFail(File patchFile, List<File> dexFiles, Throwable t);

    /**
     * 补丁结构不匹配
     */
    void onPatchPackageCheckFail(File tempPatchFile, int packageCheckResult);

    /**
     * 补丁版本不匹配
     */
    void onPatchVersionCheckFail(File patchFile, SharePatchInfo sharedPatchInfo, String patchMd5);

    /**
     * This is called with the Intent handed to the patch service when it starts. The other
     * callbacks report an outcome, but this one carries no result.
     */
    void onPatchServiceStart(Intent intent);
}
