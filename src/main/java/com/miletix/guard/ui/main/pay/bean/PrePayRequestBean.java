package com.miletix.guard.ui.main.pay.bean;

public class PrePayRequestBean {

    public int userId;
    public BaseParam baseParam;
    public int channelId = 43;
    public String goodsId;
    public String appId;
    public long timestamp;
    public String signature;

    public BaseParam getBaseParam() {
        return baseParam;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getSignature() {
        return signature;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public static class BaseParam {
        public String clientId;
        public String appId;
        public String pid;
        public String packageName;
        public String mac;
        public String imei;
        public String androidId;
        public String androidSerial;
        public String cpuSerial;
        public int oaid;
        public String channelId;
        public String versionCode;
        public String screenWidth;
        public String screenHeight;
        public String screenDpi;
        public String locale;
        public String localTime;
        public String localZone;
        public String osVersion;
        public String manufacturer;
        public String model;
        public int sdkLevel;
        public String referer;
        public String installSource;
        public String versionName;
        public String ccode;
        public String networkType;

        public String getAndroidId() {
            return androidId;
        }

        public String getAndroidSerial() {
            return androidSerial;
        }

        public String getAppId() {
            return appId;
        }

        public String getCcode() {
            return ccode;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getClientId() {
            return clientId;
        }

        public String getCpuSerial() {
            return cpuSerial;
        }

        public String getImei() {
            return imei;
        }

        public String getInstallSource() {
            return installSource;
        }

        public String getLocalTime() {
            return localTime;
        }

        public String getLocalZone() {
            return localZone;
        }

        public String getLocale() {
            return locale;
        }

        public String getMac() {
            return mac;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public String getModel() {
            return model;
        }

        public String getNetworkType() {
            return networkType;
        }

        public int getOaid() {
            return oaid;
        }

        public String getOsVersion() {
            return osVersion;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getPid() {
            return pid;
        }

        public String getReferer() {
            return referer;
        }

        public String getScreenDpi() {
            return screenDpi;
        }

        public String getScreenHeight() {
            return screenHeight;
        }

        public String getScreenWidth() {
            return screenWidth;
        }

        public int getSdkLevel() {
            return sdkLevel;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setAndroidId(String androidId) {
            this.androidId = androidId;
        }

        public void setAndroidSerial(String androidSerial) {
            this.androidSerial = androidSerial;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setCcode(String ccode) {
            this.ccode = ccode;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setCpuSerial(String cpuSerial) {
            this.cpuSerial = cpuSerial;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setInstallSource(String installSource) {
            this.installSource = installSource;
        }

        public void setLocalTime(String localTime) {
            this.localTime = localTime;
        }

        public void setLocalZone(String localZone) {
            this.localZone = localZone;
        }

        public void setLocale(String locale) {
            this.locale = locale;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setNetworkType(String networkType) {
            this.networkType = networkType;
        }

        public void setOaid(int oaid) {
            this.oaid = oaid;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setReferer(String referer) {
            this.referer = referer;
        }

        public void setScreenDpi(String screenDpi) {
            this.screenDpi = screenDpi;
        }

        public void setScreenHeight(String screenHeight) {
            this.screenHeight = screenHeight;
        }

        public void setScreenWidth(String screenWidth) {
            this.screenWidth = screenWidth;
        }

        public void setSdkLevel(int sdkLevel) {
            this.sdkLevel = sdkLevel;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }
}
