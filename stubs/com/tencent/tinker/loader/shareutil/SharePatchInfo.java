// Stand-in for com.tencent.tinker.loader.shareutil.SharePatchInfo (Tinker, not served): the patch
// info record; the app only names the type in a callback it never gets (no patching).
package com.tencent.tinker.loader.shareutil;

public class SharePatchInfo {
}
