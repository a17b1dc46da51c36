/*
 * Asks a cloud scan service about installed apps and applies its verdicts to the AppInfo objects.
 * doDeepScan picks the apps whose state is above zero, reads their zip entries and calls
 * postScanQuery. postScanQuery opens a POST connection and has writeRequest serialize and encrypt
 * the list into a flatbuffer-style table. On HTTP 200 it hands the body to parseResponse, which
 * decrypts and decodes signature, parcel, sync, upload and large-upload tables, stores a token and
 * maps matches onto each AppInfo by package-name keys. Follow-up work goes to cacheSignature, the
 * record store and CloudClient; results are 0, 2, 99, -3, -4 or a non-200 HTTP code.
 */
package ralritro

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import bravidex.engine.AveScanner
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Properties
import java.util.zip.CRC32

/**
 * Sends app information to the cloud scan service and applies the returned results.
 */
class CloudScanner(
    val context: Context,
    val recordStore: ScanRecordStore
) {

    /**
     * Queues a cache record for ReportUploader when the cloud reports a newer remote version of a
     * signature. The id joins fileId and ruleId with no separator, so fileId 12 and ruleId 345
     * give "12345". parseResponse calls this only for matched signatures whose url is not empty.
     */
    fun cacheSignature(appInfo: AppInfo, signature: SignatureEntry) {
        val id = "${signature.fileId}${signature.ruleId}"
        // An id already waiting in the uploader is not queued a second time.
        if (ReportUploader.getInstance().pendingUploads.contains(id)) return

        val localVersion = signature.localVersion
        val remoteVersion = signature.remoteVersion
        // Only a strictly newer remote version goes on; local 5 and remote 5 return here, as does
        // local 6 and remote 5.
        if (remoteVersion <= localVersion) return

        val cacheRecord = CacheRecord()
        cacheRecord.id = id
        cacheRecord.appName = appInfo.appName
        cacheRecord.hash = appInfo.digest
        cacheRecord.updateTime = appInfo.updateTime

        // The non-null assertion relies on the caller having checked that url is not empty.
        var url = signature.url!!
        // Relative paths are resolved against the configured host
        if (!url.startsWith("http")) {

            // A copy of ave.p in the app's private files directory wins over the one bundled in
            // assets.
            val aveP = context.getFileStreamPath("ave.p")
            val fileProps = if (aveP.exists()) {
                var fileStream: FileInputStream? = null
                try {
                    fileStream = FileInputStream(aveP)
                    val props = Properties()
                    props.load(fileStream)
                    props
                } catch (e: Exception) {
                    null
                } finally {
                    fileStream?.close()
                }
            } else null

            // Runs only when the files-directory copy is missing or unreadable; if the asset fails
            // as well, props stays null.
            val props = fileProps ?: run {
                var assetStream: InputStream? = null
                try {
                    assetStream = context.assets.open("ave.p")
                    val props = Properties()
                    props.load(assetStream)
                    props
                } catch (e2: Exception) {
                    null
                } finally {
                    assetStream?.close()
                }
            }
            // Uses property "3" when present, else the built-in default host. The relative url is
            // appended as is, with no separator added, so it must carry its own leading slash.
            val host = props?.getProperty("3", "https://query-service.example") ?: "https://query-service.example"
            url = host + url
        }
        cacheRecord.url = url
        // Missing ids are stored as 0.
        cacheRecord.fileId = signature.fileId ?: 0L
        cacheRecord.ruleId = signature.ruleId ?: 0L
        cacheRecord.localVersion = localVersion
        cacheRecord.remoteVersion = remoteVersion
        ReportUploader.getInstance().enqueue(context, cacheRecord)
    }

    /**
     * Builds the query request, posts it to the cloud and parses the result.
     */
    fun postScanQuery(scenario: Byte, appList: List<AppInfo>): Int {
        // Any exception other than a socket timeout, such as a bad URL, a failed cast or an error
        // while writing or parsing, ends as -4.
        try {
            val aveP = context.getFileStreamPath("ave.p")
            // Same lookup order as in cacheSignature: the files-directory ave.p first, then the
            // asset copy, then null.
            val props = (if (aveP.exists()) {
                var fileStream: FileInputStream? = null
                try {
                    fileStream = FileInputStream(aveP)
                    val props = Properties()
                    props.load(fileStream)
                    props
                } catch (e: Exception) {
                    null
                } finally {
                    fileStream?.close()
                }
            } else null) ?: run {
                var assetStream: InputStream? = null
                try {
                    assetStream = context.assets.open("ave.p")
                    Properties().also { it.load(assetStream) }
                } catch (e2: Exception) {
                    null
                } finally {
                    assetStream?.close()
                }
            }

            // Property "1" gives the query endpoint; the built-in default is used when the
            // property or the whole file is absent.
            val qUrl = props?.getProperty("1", "https://query-service.example/v3/q")
                ?: "https://query-service.example/v3/q"

            val conn0 = URL(qUrl).openConnection()
            // A connection that is not HTTP throws ClassCastException here, which the outer catch
            // turns into -4.
            val resp = conn0 as HttpURLConnection
            try {
                resp.doOutput = true
                resp.doInput = true
                resp.useCaches = false
                // Connecting may take up to 5 seconds and each read up to 60 seconds before
                // SocketTimeoutException is thrown.
                resp.connectTimeout = 5000
                resp.readTimeout = 60000
                resp.requestMethod = "POST"
                resp.setRequestProperty("x-support-upload", "support")
                resp.setRequestProperty("Content-Type", "application/octet-stream")
                resp.setRequestProperty("User-Agent", "AVE3(${Build.MANUFACTURER};${Build.MODEL})")
                // The connection must be configured before connect; request properties cannot be
                // changed afterwards.
                resp.connect()

                // writeRequest closes the output stream after writing the framed body, so nothing
                // more can be sent.
                writeRequest(scenario, appList, resp.getOutputStream())

                // Reading responseCode completes the request and waits for the server's status
                // line.
                val responseCode = resp.responseCode
                var retVal = responseCode
                // A non-200 status is returned unchanged, so 500 comes back as 500 and doDeepScan
                // passes it to its caller.
                if (responseCode == 200) {
                    retVal = parseResponse(resp.getInputStream(), resp.contentLength, appList)
                }
                return retVal
            } catch (ste: SocketTimeoutException) {
                // Covers timeouts from connect, from writing and from reading the response.
                return -3  // connection timeout
            } finally {
                // Runs on every path out of the inner try, including the returns above.
                resp.disconnect()
            }
        } catch (e: Exception) {
            return -4  // other exception
        }
    }

    /**
     * Decodes a response framed as byte 3, byte 0, a 4-byte int that is skipped, then an encrypted
     * payload. Returns -4 on a bad frame or failed decryption, 2 if any matched app got a state
     * above zero, else 0. IOException and URL errors propagate to postScanQuery, which maps them
     * to -4, even though results have already been applied to appList by then.
     */
    @Throws(IOException::class)
    fun parseResponse(stream: InputStream, contentLength: Int, appList: List<AppInfo>): Int {
        val dataInputStream = DataInputStream(stream)
        val header = dataInputStream.readByte()
        if (header.toInt() != 3) return -4
        val flag = dataInputStream.readByte()
        if (flag.toInt() != 0) return -4
        dataInputStream.readInt()
        // Reads the rest of the underlying stream up to end of stream; DataInputStream holds no
        // buffer, so no bytes are lost between the two readers.
        val payload = stream.readBytes()
        val decrypted = AveScanner.INSTANCE.p(payload)
        // A null result from AveScanner.p means decryption failed, and nothing is applied to the
        // apps.
        if (decrypted == null) return -4

        // Decode the response table
        val byteBuffer = ByteBuffer.wrap(decrypted)
        val response = BaseApplication()
        // The table is read little-endian, and its first 4 bytes hold the root table offset
        // relative to the current position.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
        // With position 0 and a first int of 12, the root table starts at byte 12.
        val rootOffset = byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position()
        response.wrap(rootOffset, byteBuffer)

        // The three maps are keyed by entry key; a repeated key replaces the earlier entry.
        val vFileList = LinkedHashMap<String?, SignatureEntry>()
        val v1FileList = LinkedHashMap<String?, ParcelRecord>()
        val v2FileList = LinkedHashMap<String?, SyncRecord>()

        // Field 6: a single byte, read but not used
        val byteFieldOffset = response.fieldOffset(6)
        // The value is read only when present and then discarded.
        if (byteFieldOffset != 0) response.buffer.get(byteFieldOffset + response.position)

        // Field 8: bytes stored under "tk"
        val tokenOffset = response.fieldOffset(8)
        // A missing or empty field 8 leaves blobA null, which later clears the stored "tk" value.
        val tokenLength = if (tokenOffset != 0) response.vectorLength(tokenOffset) else 0
        var blobA: ByteArray? = null
        if (tokenLength > 0) {
            val tokenOffset2 = response.fieldOffset(8)
            val tokenBytes = ByteArray(if (tokenOffset2 != 0) response.vectorLength(tokenOffset2) else 0)
            // Element size 1 gives a buffer positioned at the first byte of the vector, and get
            // copies exactly tokenBytes.size bytes.
            val tokenBuffer = response.vectorAsBuffer(8, 1)
            tokenBuffer.get(tokenBytes)
            blobA = tokenBytes
        }

        // Field 10: signature entries
        val signatureListOffset = response.fieldOffset(10)
        val signatureCount = if (signatureListOffset != 0) response.vectorLength(signatureListOffset) else 0
        // Each vector element is a 4-byte relative offset, so element idx lives at vectorStart +
        // idx * 4 and indirect resolves it to the entry table.
        for (idx in 0 until signatureCount) {
            val listOffset = response.fieldOffset(10)
            val se = if (listOffset != 0) {
                SignatureEntryTable().apply {
                    wrap(response.indirect(response.vectorStart(listOffset) + idx * 4), response.buffer)
                }
            } else null
            val keyOffset = se!!.fieldOffset(4)
            // Field 4 becomes the entry's key, which is what parseResponse later looks up by
            // package name.
            val sig = SignatureEntry(if (keyOffset != 0) se.readString(keyOffset + se.position) else null)
            val riskTypeOffset = se.fieldOffset(6)
            // Bytes are masked to 0..255 and absent fields default to 0.
            sig.riskType = (if (riskTypeOffset != 0) se.buffer.get(riskTypeOffset + se.position).toInt() and 0xff else 0).toByte()
            val riskSubtypeOffset = se.fieldOffset(8)
            sig.riskSubtype = (if (riskSubtypeOffset != 0) se.buffer.get(riskSubtypeOffset + se.position).toInt() and 0xff else 0).toByte()
            val recordKeyOffset = se.fieldOffset(10)
            sig.recordKey = if (recordKeyOffset != 0) se.readString(recordKeyOffset + se.position) else null
            val altRecordKeyOffset = se.fieldOffset(12)
            sig.altRecordKey = if (altRecordKeyOffset != 0) se.readString(altRecordKeyOffset + se.position) else null
            val levelOffset = se.fieldOffset(14)
            sig.level = if (levelOffset != 0) se.buffer.get(levelOffset + se.position).toInt() and 0xff else 0
            val urlOffset = se.fieldOffset(16)
            sig.url = if (urlOffset != 0) se.readString(urlOffset + se.position) else null
            val localVersionOffset = se.fieldOffset(22)
            sig.localVersion = if (localVersionOffset != 0) {
                // The 32-bit value is read as unsigned, so a raw int of -1 becomes 4294967295.
                se.buffer.getInt(localVersionOffset + se.position).toLong() and 0xffffffffL
            } else 0L
            val remoteVersionOffset = se.fieldOffset(24)
            sig.remoteVersion = if (remoteVersionOffset != 0) {
                se.buffer.getInt(remoteVersionOffset + se.position).toLong() and 0xffffffffL
            } else 0L
            val fileIdOffset = se.fieldOffset(18)
            sig.fileId = if (fileIdOffset != 0) se.buffer.getInt(fileIdOffset + se.position).toLong() and 0xffffffffL else 0L
            val ruleIdOffset = se.fieldOffset(20)
            sig.ruleId = if (ruleIdOffset != 0) se.buffer.getInt(ruleIdOffset + se.position).toLong() and 0xffffffffL else 0L
            // Stored under sig.key, which the app matching loop below probes with firstKey and
            // secondKey.
            vFileList.put(sig.key, sig)
        }

        // Field 12: parcel records
        val recordListOffset = response.fieldOffset(12)
        val recordCount = if (recordListOffset != 0) response.vectorLength(recordListOffset) else 0
        for (idx in 0 until recordCount) {
            val listOffset = response.fieldOffset(12)
            val fe = if (listOffset != 0) {
                RecordTable().apply {
                    wrap(response.indirect(response.vectorStart(listOffset) + idx * 4), response.buffer)
                }
            } else null
            val keyOffset = fe!!.fieldOffset(4)
            // Field 4 is passed to the constructor, and the record is stored under recordId, which
            // recordKey and altRecordKey later look up.
            val rec = ParcelRecord(if (keyOffset != 0) fe.readString(keyOffset + fe.position) else null)
            val titleOffset = fe.fieldOffset(6)
            rec.setTagOne(if (titleOffset != 0) fe.readString(titleOffset + fe.position) else null)
            val summaryOffset = fe.fieldOffset(8)
            rec.setTagTwo(if (summaryOffset != 0) fe.readString(summaryOffset + fe.position) else null)
            val versionOffset = fe.fieldOffset(10)
            rec.setTimestamp(if (versionOffset != 0) fe.buffer.getInt(versionOffset + fe.position).toLong() and 0xffffffffL else 0L)
            val categoryOffset = fe.fieldOffset(12)
            rec.setTagThree(if (categoryOffset != 0) fe.readString(categoryOffset + fe.position) else null)
            val linkOffset = fe.fieldOffset(14)
            rec.setTagFour(if (linkOffset != 0) fe.readString(linkOffset + fe.position) else null)
            // Two records with the same recordId keep only the last one.
            v1FileList.put(rec.recordId, rec)
        }

        // Field 14: sync records
        val syncListOffset = response.fieldOffset(14)
        val syncCount = if (syncListOffset != 0) response.vectorLength(syncListOffset) else 0
        for (idx in 0 until syncCount) {
            val listOffset = response.fieldOffset(14)
            val fe = if (listOffset != 0) {
                SyncRecordTable().apply {
                    wrap(response.indirect(response.vectorStart(listOffset) + idx * 4), response.buffer)
                }
            } else null
            val keyOffset = fe!!.fieldOffset(4)
            val sync = SyncRecord(if (keyOffset != 0) fe.readString(keyOffset + fe.position) else null)
            val titleOffset = fe.fieldOffset(6)
            sync.setLabel(if (titleOffset != 0) fe.readString(titleOffset + fe.position) else null)
            val summaryOffset = fe.fieldOffset(8)
            sync.setSummary(if (summaryOffset != 0) fe.readString(summaryOffset + fe.position) else null)
            val categoryOffset = fe.fieldOffset(10)
            sync.setSubtitle(if (categoryOffset != 0) fe.readString(categoryOffset + fe.position) else null)
            val sizeOffset = fe.fieldOffset(12)
            sync.setLastSeen(if (sizeOffset != 0) fe.buffer.getInt(sizeOffset + fe.position).toLong() and 0xffffffffL else 0L)
            val linkOffset = fe.fieldOffset(14)
            sync.setBody(if (linkOffset != 0) fe.readString(linkOffset + fe.position) else null)
            val versionOffset = fe.fieldOffset(16)
            sync.setTimestamp(if (versionOffset != 0) fe.buffer.getInt(versionOffset + fe.position).toLong() and 0xffffffffL else 0L)
            val dataOffset = fe.fieldOffset(18)
            // The payload is copied only when field 18 holds at least one byte; otherwise it is
            // set to null.
            if ((if (dataOffset != 0) fe.vectorLength(dataOffset) else 0) > 0) {
                val dataOffset2 = fe.fieldOffset(18)
                sync.setPayload(ByteArray(if (dataOffset2 != 0) fe.vectorLength(dataOffset2) else 0))
                val dataBuffer = fe.vectorAsBuffer(18, 1)
                dataBuffer.get(sync.payload!!)
            } else {
                sync.setPayload(null)
            }
            // Stored under sync.key, which the tagFour of a parcel record looks up.
            v2FileList.put(sync.key, sync)
        }

        // Field 16: upload entries
        val uploadListOffset = response.fieldOffset(16)
        val uploadCount = if (uploadListOffset != 0) response.vectorLength(uploadListOffset) else 0
        var unkeepSmallList: ArrayList<UploadEntry>? = null
        // unkeepSmallList stays null when field 16 is absent or empty, which skips the record
        // store step.
        if (uploadCount > 0) {
            unkeepSmallList = ArrayList<UploadEntry>(uploadCount)
            for (idx in 0 until uploadCount) {
                val listOffset = response.fieldOffset(16)
                val fe = if (listOffset != 0) {
                    FileEntryTable().apply {
                        wrap(response.indirect(response.vectorStart(listOffset) + idx * 4), response.buffer)
                    }
                } else null
                val packetTuple = UploadEntry()
                val pathOff = fe!!.fieldOffset(4)
                packetTuple.path = if (pathOff != 0) fe.readString(pathOff + fe.position) else null
                // Content and extra bytes are copied only when their vectors are non-empty;
                // otherwise they stay null.
                if (fe.contentLength() > 0) {
                    packetTuple.content = ByteArray(fe.contentLength())
                    val contentBuffer = fe.vectorAsBuffer(6, 1)
                    contentBuffer.get(packetTuple.content!!)
                } else {
                    packetTuple.content = null
                }
                // The stored crc is checked against the content before the entry reaches the
                // record store.
                packetTuple.crc = fe.crc()
                val urlOff = fe.fieldOffset(10)
                packetTuple.url = if (urlOff != 0) fe.readString(urlOff + fe.position) else null
                packetTuple.size = fe.size()
                if (fe.extraLength() > 0) {
                    packetTuple.extra = ByteArray(fe.extraLength())
                    val extraBuffer = fe.vectorAsBuffer(14, 1)
                    extraBuffer.get(packetTuple.extra!!)
                } else {
                    packetTuple.extra = null
                }
                unkeepSmallList.add(packetTuple)
            }
        }

        // Field 18: large upload descriptor
        val largeOffset = response.fieldOffset(18)
        var largeUploadResult: LargeUploadTable? = null
        if (largeOffset != 0) {
            val rl = LargeUploadTable()
            // Field 18 holds a reference, so indirect turns the field position into the nested
            // table's position.
            rl.wrap(response.indirect(largeOffset + response.position), response.buffer)
            largeUploadResult = rl
        }

        val largeUncacheFile: PayloadHolder? =
            if (largeUploadResult != null) {
                val bytesOffset = largeUploadResult.fieldOffset(8)
                var ai: ByteArray? = null
                // Bytes are copied only for a non-empty field 8; otherwise PayloadHolder gets null
                // bytes.
                if ((if (bytesOffset != 0) largeUploadResult.vectorLength(bytesOffset) else 0) > 0) {
                    val bytesOffset2 = largeUploadResult.fieldOffset(8)
                    ai = ByteArray(if (bytesOffset2 != 0) largeUploadResult.vectorLength(bytesOffset2) else 0)
                    largeUploadResult.vectorAsBuffer(8, 1).get(ai)
                }
                val pathOffset = largeUploadResult.fieldOffset(4)
                val timeOffset = largeUploadResult.fieldOffset(6)
                PayloadHolder(
                    if (pathOffset != 0) largeUploadResult.readString(pathOffset + largeUploadResult.position) else null,
                    if (timeOffset != 0) {
                        largeUploadResult.buffer.getInt(timeOffset + largeUploadResult.position).toLong() and 0xffffffffL
                    } else 0L,
                    ai
                )
            } else null

        // Each successful response replaces the stored token, and a response without one clears
        // it.
        if (blobA != null) {
            val blobB = BytesToStringConverter.convert(blobA)
            DeviceInfoProvider.getInstance(context).put("tk", blobB)
        } else {
            DeviceInfoProvider.getInstance(context).put("tk", null)
        }

        var pkgResultOffset = 0
        // Without any signature entries no app is touched, even though parcel and sync records may
        // have been decoded.
        if (!vFileList.isEmpty()) {
            // Map matching results onto the AppInfo list
            val iterator = appList.iterator()
            while (iterator.hasNext()) {
                val appInfo = iterator.next()
                val firstKey: String
                val secondKey: String?
                val hash = appInfo.digest
                // With a digest both keys equal packageName plus its hex form, so the second
                // lookup repeats the first. Without a digest the first key joins packageName,
                // dataSize and the first signature, so "com.a", 1024 and "ab" give "com.a1024ab",
                // and the second key is packageName alone.
                if (hash != null) {
                    val hex = BytesToStringConverter.convert(hash)
                    firstKey = appInfo.packageName + hex
                    secondKey = appInfo.packageName + hex
                } else {
                    val sb = StringBuilder().append(appInfo.packageName).append(appInfo.dataSize)
                    sb.append(appInfo.signatures?.get(0))
                    firstKey = sb.toString()
                    secondKey = appInfo.packageName
                }

                var sig2 = vFileList[firstKey]
                if (sig2 == null) {
                    sig2 = vFileList[secondKey]
                }
                // Apps with no matching signature keep their current state and risk fields.
                if (sig2 == null) continue

                if (!sig2.url.isNullOrEmpty()) {
                    cacheSignature(appInfo, sig2)
                }

                // The signature level becomes the app state, and any state above zero makes the
                // method return 2.
                appInfo.setState(sig2.level.toByte())
                if (appInfo.state > 0) {
                    pkgResultOffset = 1  // at least one app needs a deep scan
                }
                // A flagged app whose risk type is 0 keeps its previous risk, split and sync
                // values.
                if (appInfo.state > 0 && sig2.riskType == 0.toByte()) continue

                appInfo.setRiskType(sig2.riskType)
                appInfo.setRiskSubtype(sig2.riskSubtype)
                // A match with both risk values 0 drops any linked parcel and sync records.
                if (appInfo.riskType().toInt() == 0 && appInfo.riskSubtype().toInt() == 0) {
                    appInfo.setSplitInfo(null)
                    appInfo.setSyncRecord(null)
                    continue
                }
                // When both keys are set, altRecordKey runs last and wins; a key missing from the
                // map sets the split info to null.
                if (!TextUtils.isEmpty(sig2.recordKey)) {
                    appInfo.setSplitInfo(v1FileList[sig2.recordKey])
                }
                if (!TextUtils.isEmpty(sig2.altRecordKey)) {
                    appInfo.setSplitInfo(v1FileList[sig2.altRecordKey])
                }
                val record = appInfo.splitInfo
                // The parcel record's tagFour links it to a sync record, so the sync record is
                // looked up only through a found parcel record.
                val syncKey: String? = if (record != null) record.tagFour else null
                if (!TextUtils.isEmpty(syncKey)) {
                    appInfo.setSyncRecord(v2FileList[syncKey])
                }
            }
        }

        // Hand the upload entries to the record store
        if (unkeepSmallList != null && unkeepSmallList.isNotEmpty()) {
            val upIterator = unkeepSmallList.iterator()
            while (upIterator.hasNext()) {
                val packet = upIterator.next()
                if (!TextUtils.isEmpty(packet.path)) {
                    val path = packet.path
                    val content = packet.content
                    if (content != null) {
                        val csum = CRC32()
                        csum.update(content)
                        if (csum.value != packet.crc) {
                            // Skip entries whose content fails the CRC check
                            continue
                        }
                    }
                    // The non-null assertion holds because the empty check above already excluded
                    // null paths.
                    recordStore.postScanResult(
                        path!!,
                        content,
                        packet.extra,
                        packet.url,
                        packet.size
                    )
                }
            }
        }

        // Start the large upload entry, if any
        if (largeUncacheFile != null) {
            val lucFileName = largeUncacheFile.path
            val lucTimestamp = largeUncacheFile.timestamp
            val lucBytes = largeUncacheFile.bytes

            // The path field holds a full URL; its last path segment becomes the name, so a path
            // ending in dir/file.bin gives file.bin.
            if (!TextUtils.isEmpty(lucFileName)) {
                val aliUrl = URL(lucFileName)
                val lucName = java.io.File(aliUrl.path).name

                val aliHead = HashMap<String, String>()
                aliHead["User-Agent"] = "AVE3(${Build.MANUFACTURER};${Build.MODEL})"

                // The request is posted with a null body and the same User-Agent format as the
                // query; UploadCallback receives the name, timestamp and bytes.
                CloudClient.post(
                    lucFileName!!,
                    null,
                    aliHead,
                    UploadCallback(context, lucName, lucTimestamp, lucBytes)
                )
            }
        }

        // 2 signals that at least one app needs a deep scan; 0 covers every other decoded
        // response.
        return if (pkgResultOffset != 0) 2 else 0
    }

    /**
     * Serializes the app list into a flatbuffer request, encrypts it and writes it to [stream].
     */
    fun writeRequest(scenario: Byte, appList: List<AppInfo>, stream: OutputStream) {

        // Builds the request bottom up, because the builder writes backwards: every string, vector
        // and child table must be finished before the table that refers to it is started. Vectors
        // are therefore filled from the last element to the first, so element 0 comes first when
        // read.
        val builder = BufferBuilder(1024)
        val signBytes = DeviceInfoProvider.getInstance(context).clientSign()
        ScanConfig2.getInstance(context)
        val device = DeviceInfoProvider.getInstance(context)
        val encodedId = device.encodedId()
        var clientInfoOffset = 0
        // Client info is added only when encodedId is non-empty and valid Base64; otherwise slot 3
        // gets 0 and stays absent.
        if (!TextUtils.isEmpty(encodedId)) {
            val idBytes = try { Base64.decode(encodedId, 0) } catch (x: IllegalArgumentException) { null }
            if (idBytes != null) {
                val userId = device.userId()
                val locale = Locale.getDefault().toString()
                // The stored report time in milliseconds is turned into seconds, so 90000 becomes
                // 90; no stored report gives 0.
                val updateSeconds = (CacheDatabase.Companion.loadReport(context)?.updatedTime ?: 0L) / 1000
                val pkg = context.packageName
                val pkgOffset = builder.createString(pkg)
                var versionCode = 0L
                try {
                    val pm = context.packageManager
                    val pi = pm.getPackageInfo(pkg, 0)
                    // longVersionCode exists from API 28 on; below that the int versionCode is
                    // widened, and any lookup failure leaves 0.
                    versionCode = if (Build.VERSION.SDK_INT >= 28) pi.longVersionCode else pi.versionCode.toLong()
                } catch (e: Exception) { }

                val userIdOffset = if (TextUtils.isEmpty(userId)) 0 else builder.createString(userId)
                clientInfoOffset = ReportUtils.createClientInfo(
                    builder, pkgOffset, versionCode, userIdOffset,
                    builder.createByteVector(idBytes),
                    NetworkUtils.INSTANCE.getNetworkTypeOrDefault(context),
                    builder.createString(locale),
                    updateSeconds
                )
            }
        }

        val device2 = DeviceInfoProvider.getInstance(context)
        val lgiValue = device2.context.getSharedPreferences("ave_pref", 0).getString("lgi", null)
        val lgtValue = device2.context.getSharedPreferences("ave_pref", 0).getString("lgt", null)
        // Missing or empty login values give offset 0, which the table omits as the default.
        val lgiOffset = if (TextUtils.isEmpty(lgiValue)) 0 else builder.createString(lgiValue)
        val lgtOffset = if (TextUtils.isEmpty(lgtValue)) 0 else builder.createString(lgtValue)
        // A two-slot login table: slot 0 holds lgi and slot 1 holds lgt.
        builder.startTable(2)
        builder.addOffsetSlot(1, lgtOffset, 0)
        builder.addOffsetSlot(0, lgiOffset, 0)
        val loginOffset = builder.endTable()

        val signOffset = if (signBytes != null) builder.createByteVector(signBytes) else 0

        // One table per app
        val appCount = appList.size
        val appOffsets = IntArray(appCount)
        var n = 0
        while (n < appCount) {
            val app = appList[n]
            val pkgOffset = builder.createString(app.packageName)
            val fileSize = app.dataSize
            val signatures = app.signatures
            // One string per signature; the vector below asserts that the list exists and is not
            // empty.
            val signatureOffsets = if (signatures != null && signatures.isNotEmpty()) {
                IntArray(signatures.size) { builder.createString(signatures[it]) }
            } else null
            builder.startVector(4, signatureOffsets!!.size, 4)
            for (i in signatureOffsets.size - 1 downTo 0) builder.addOffset(signatureOffsets[i])
            val signatureVector = builder.endVector()
            val versionNameOffset = if (TextUtils.isEmpty(app.versionName)) 0 else builder.createString(app.versionName)
            val sourceDirOffset = if (TextUtils.isEmpty(app.sourcePath)) 0 else builder.createString(app.sourcePath)
            val installerOffset = if (TextUtils.isEmpty(app.installer())) 0 else builder.createString(app.installer())
            val systemFlag = if (app.isSystemApp()) 1 else 0
            val appType = app.appType()
            val installTime = app.installTime
            val updateTime = app.updateTime
            val hashOffset = app.digest?.let { builder.createByteVector(it) } ?: 0
            val componentVector = if (app.extras != null) {
                val components = app.extras
                val componentOffsets: IntArray?
                if (components == null || components.isEmpty()) {
                    componentOffsets = null
                } else {
                    componentOffsets = IntArray(components.size)
                    for ((j, item) in components.withIndex()) {
                        val nameOffset = if (TextUtils.isEmpty(item.name)) 0 else builder.createString(item.name)
                        val size = item.timestamp
                        val itemHash = item.data
                        val itemHashOffset = if (itemHash != null) builder.createByteVector(itemHash) else 0
                        builder.startTable(3)
                        builder.addOffsetSlot(2, itemHashOffset, 0)
                        // The timestamp is narrowed to Int, so only its low 32 bits are sent.
                        builder.addIntSlot(1, size.toInt(), 0)
                        builder.addOffsetSlot(0, nameOffset, 0)
                        componentOffsets[j] = builder.endTable()
                    }
                }
                builder.startVector(4, componentOffsets!!.size, 4)
                for (k in componentOffsets.size - 1 downTo 0) builder.addOffset(componentOffsets[k])
                builder.endVector()
            } else 0
            // A 12-slot table per app. Slot 1 is the 8-byte dataSize, written by hand after prep
            // aligns the buffer to 8 bytes and recorded in vtable. Slot 6 is the system flag byte,
            // written the same way. Both are left out when zero unless forceDefaults is set.
            builder.startTable(12)
            if (builder.forceDefaults || fileSize != 0L) {
                builder.prep(8, 0)
                builder.space -= 8
                builder.buffer.putLong(builder.space, fileSize)
                builder.vtable[1] = builder.offset()
            }
            builder.addOffsetSlot(11, componentVector, 0)
            builder.addOffsetSlot(10, hashOffset, 0)
            // Install and update times are narrowed to Int in the same way.
            builder.addIntSlot(9, updateTime.toInt(), 0)
            builder.addIntSlot(8, installTime.toInt(), 0)
            builder.addOffsetSlot(5, installerOffset, 0)
            builder.addOffsetSlot(4, sourceDirOffset, 0)
            builder.addOffsetSlot(3, versionNameOffset, 0)
            builder.addOffsetSlot(2, signatureVector, 0)
            builder.addOffsetSlot(0, pkgOffset, 0)
            // Byte fields go in after the wider ones, so they need no extra alignment padding.
            builder.addByteSlot(7, appType, 0)
            if (builder.forceDefaults || systemFlag != 0) {
                builder.prep(1, 0)
                builder.buffer.put(--builder.space, systemFlag.toByte())
                builder.vtable[6] = builder.offset()
            }
            appOffsets[n] = builder.endTable()
            n++
        }
        builder.startVector(4, appCount, 4)
        for (k2 in appCount - 1 downTo 0) builder.addOffset(appOffsets[k2])
        val appVector = builder.endVector()

        // A 7-slot root table: 0 holds the version byte 3, 1 the sign bytes, 2 the login table, 3
        // the client info, 4 the scenario and 5 the app vector. Slot 6 is given 0 and so is left
        // out.
        builder.startTable(7)
        builder.addOffsetSlot(6, 0, 0)
        builder.addOffsetSlot(5, appVector, 0)
        builder.addOffsetSlot(3, clientInfoOffset, 0)
        builder.addOffsetSlot(2, loginOffset, 0)
        builder.addOffsetSlot(1, signOffset, 0)
        builder.addByteSlot(4, scenario, 0)
        builder.addByteSlot(0, 3.toByte(), 0)
        // finish writes the root table offset at the front of the buffer, where parseResponse's
        // counterpart on the server reads it.
        builder.finish(builder.endTable())

        // Encrypt the serialized request
        val requestBytes = builder.sizedByteArray()
        // The whole serialized table is encrypted before framing.
        val encrypted = AveScanner.INSTANCE.s(requestBytes)

        val dataOutputStream = DataOutputStream(stream)
        // The request frame is byte 3, the big-endian encrypted length, then the bytes; the
        // response frame carries an extra flag byte.
        dataOutputStream.writeByte(3)
        dataOutputStream.writeInt(encrypted.size)
        dataOutputStream.write(encrypted)
        dataOutputStream.flush()
        // Closing also closes the connection's output stream passed in by postScanQuery.
        dataOutputStream.close()
    }

    /** Prepares the apps that need a deep scan and queries the cloud for them. */
    suspend fun doDeepScan(list: List<AppInfo>, cancelCheck: ResultSupplier<Boolean>?): Int {
        // The check runs once before the loop and after each app; a null cancelCheck never
        // cancels.
        var cancelled: Boolean? = cancelCheck?.invoke()

        val infoList = ArrayList<AppInfo>()
        // The database is opened and closed around the loop without being used inside it.
        val db = CacheDatabase(context)
        var i = 0
        while (i < list.size && cancelled != true) {
            val appInfo = list[i]
            if (appInfo.state > 0) {
                // Only apps with state above zero have their zip entries read and are sent.
                AveScanner.INSTANCE.readZipEntries(appInfo)
                infoList.add(appInfo)
            }
            i++
            cancelled = cancelCheck?.invoke()
        }
        db.close2()

        // 99 is returned even when some apps have already been prepared, and no request is sent.
        if (cancelled == true) {
            return 99  // cancelled
        }
        if (infoList.isEmpty()) return 0

        // Scenario 10 marks a deep scan. Result 2 is mapped to 0, so callers see 0 whether or not
        // apps were flagged again, and any other code passes through.
        val postScanQuery = postScanQuery(10, infoList)  // deep scan request
        return if (postScanQuery == 2) 0 else postScanQuery
    }
}
