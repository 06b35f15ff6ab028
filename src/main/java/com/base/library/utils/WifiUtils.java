/*
 * Wraps the platform WifiManager to scan for networks, report the current connection, and add or
 * enable saved networks. getInstance must run before any other method, because it sets the static
 * WifiManager they all use. scanWifi turns a scan into ScanEntity objects sorted by signal
 * strength. connect and connectNoPwd build a WifiConfiguration, either from an SSID with an
 * EncryptionType or from a ScanEntity's capabilities string, then add and enable it. The cached
 * list of configured networks and the cached connection info are overwritten by whichever method
 * refreshed them last.
 */
package com.base.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.base.library.entity.ScanEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WifiUtils {
    /**
     * Values returned by getEncryptWay and passed to connect; createWifiInfo(String, String,
     * EncryptionType) builds a config only for NONE, WEP and WPA.
     */
    public enum EncryptionType {WPA, WPA2, WEP, WPS, NONE}

    /**
     * Static and shared by the single instance; it is reassigned on every getInstance call, so no
     * instance method works until getInstance has run once.
     */
    private static WifiManager wifiManager;
    private static WifiUtils wifiUtils;
    /**
     * Cache of the configured networks, overwritten by scanWifi, connectNoPwd and isExsits, each
     * of which reads it fresh before use.
     */
    private List<WifiConfiguration> wifiConfigurations;
    private WifiInfo mWifiInfo;

    private WifiUtils() {

    }

    /**
     * Creates the single instance lazily without synchronization. It rebinds wifiManager from the
     * application context each time, so a short-lived Activity context passed here is not
     * retained.
     */
    public static WifiUtils getInstance(Context context) {
        if (wifiUtils == null) {
            wifiUtils = new WifiUtils();
        }
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiUtils;
    }


    /**
     * Returns an empty list when the scan does not start or when the system settings screen is
     * launched instead, so an empty result does not always mean no networks are in range.
     */
    public ArrayList<ScanEntity> scanWifi(Context context) {
        List<ScanResult> scanResults = null;
        wifiConfigurations = wifiManager.getConfiguredNetworks();
        mWifiInfo = wifiManager.getConnectionInfo();
        // From API 18 the scan runs only if scanning is always available; otherwise the user is
        // asked to enable it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            boolean wifiScanAlwaysAvailable = false;
            wifiScanAlwaysAvailable = wifiManager.isScanAlwaysAvailable();
            if (wifiScanAlwaysAvailable) {
                boolean scan = wifiManager.startScan();
                if (scan) {
                    scanResults = wifiManager.getScanResults();
                } else {
                    Log.i("TAG", "queryScan: scan fail");
                }
            } else {
                Intent available = new Intent(WifiManager.ACTION_REQUEST_SCAN_ALWAYS_AVAILABLE);
                ((Activity) context).startActivityForResult(available, 110);
            }
        } else {
            boolean connectOK = wifiManager.startScan();
            if (connectOK) {
                scanResults = wifiManager.getScanResults();
            } else {
                Log.i("TAG", "queryScan: scan fail");
            }
        }
        ArrayList<ScanEntity> data = new ArrayList<>();
        if (scanResults != null) {
            for (ScanResult bean : scanResults) {
                // Entries with an empty SSID, such as hidden networks, are dropped.
                if (!TextUtils.isEmpty(bean.SSID)) {
                    ScanEntity entity = new ScanEntity();

                    // Normalises the BSSID to upper case with dashes, for example
                    // "aa:bb:cc:dd:ee:ff" becomes "AA-BB-CC-DD-EE-FF", the same form getMac and
                    // connectNoPwd compare against.
                    String mac = bean.BSSID.toUpperCase().replaceAll(":", "-");
                    entity.setMac(mac);
                    entity.setSsid(bean.SSID);
                    // Level is stored as the absolute value of the dBm reading, so -45 becomes 45
                    // and -80 becomes 80; smaller stored numbers mean a stronger signal.
                    entity.setLevel(Math.abs(bean.level));
                    entity.setIs8quan(0);
                    entity.setCapabilities(bean.capabilities);
                    // The check is case-sensitive and matches any capabilities string containing
                    // WEP or WPA, including WPA2 entries such as "[WPA2-PSK-CCMP]".
                    if (bean.capabilities.contains("WEP") || bean.capabilities.contains("WPA")) {
                        entity.setHasPassWord(true);
                    } else {
                        entity.setHasPassWord(false);
                    }
                    String ssid = bean.SSID;
                    // Marks networks whose SSID starts with "8Q" in any case; the same test is
                    // applied to the live connection in is8quanWifi.
                    if (ssid.toUpperCase().startsWith("8Q")) {
                        entity.setIs8quan(1);
                    } else {
                        entity.setIs8quan(0);
                    }
                    data.add(entity);
                }
            }
            // Sorting ascending on the absolute level puts the strongest networks first, for
            // example 45 before 80.
            Collections.sort(data, new Comparator<ScanEntity>() {
                @Override
                public int compare(ScanEntity o1, ScanEntity o2) {
                    return o1.getLevel() - o2.getLevel();
                }
            });
        }
        return data;
    }


    public boolean wifiIsOpen() {
        return wifiManager.isWifiEnabled();
    }


    /**
     * Returns true at once when Wi-Fi is already on; otherwise it returns whether the enable
     * request was accepted, not whether Wi-Fi has finished turning on.
     */
    public boolean openWifi() {
        boolean bRet = true;
        if (!wifiManager.isWifiEnabled()) {
            bRet = wifiManager.setWifiEnabled(true);
        }
        return bRet;
    }

    /***
     * 关闭wifi
     */
    public void closeWifi() {
        if (wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(false);
        }
    }

    /***
     * 获取当前连接的wifi信息
     *
     * @return 返回当前连接的wifi信息
     */
    public WifiInfo getWifiInfo() {
        return wifiManager.getConnectionInfo();
    }

    /***
     * 获取当前连接的wifi网关
     *
     * @return 连接wifi的网关地址
     */
    public String getGateWay(Context context) {
        // The DHCP gateway is a packed IPv4 int that long2ip turns into a URL string; the context
        // parameter is not used.
        DhcpInfo dhcp = wifiManager.getDhcpInfo();
        long ip = dhcp.gateway;
        return long2ip(ip);
    }

    /***
     * 获取当前连接wifi对应的mac地址
     *
     * @return 当前连接的wifi的mac地址
     */
    public String getMac() {
        WifiInfo info = getWifiInfo();
        // Returns null, not an empty string, when there is no connection info or no BSSID.
        if (info != null && info.getBSSID() != null) {
            return info.getBSSID().toUpperCase().replaceAll(":", "-");
        }
        return null;
    }

    public boolean is8quanWifi() {
        WifiInfo info = getWifiInfo();
        // The null check is on the BSSID, while the prefix test strips the quotes from the SSID,
        // so "\"8q-Room\"" matches.
        if (info != null && info.getBSSID() != null) {
            return info.getSSID().replace("\"", "").toUpperCase().startsWith("8Q");
        }
        return false;
    }

    public String getSsid() {
        WifiInfo info = getWifiInfo();
        if (info != null && info.getSSID() != null && info.getSSID().length() > 1 && info.getSSID().startsWith("\"")) {

            // Drops the first and last character, which are the double quotes WifiInfo puts around
            // a UTF-8 SSID. For example "\"Home\"" becomes "Home". Returns "" when there is
            // no connection info or no quoted SSID.
            return info.getSSID().substring(1, info.getSSID().length() - 1);
        }
        return "";
    }

    private String long2ip(long ip) {
        StringBuffer sb = new StringBuffer();
        sb.append("http://");
        sb.append(String.valueOf((int) (ip & 0xff)));
        sb.append('.');
        sb.append(String.valueOf((int) ((ip >> 8) & 0xff)));
        sb.append('.');
        sb.append(String.valueOf((int) ((ip >> 16) & 0xff)));
        sb.append('.');
        sb.append(String.valueOf((int) (0xff & (ip >> 24))));
        sb.append(":83");
        return sb.toString();
    }

    /***
     * 判断给定的ssi是否连接了
     *
     * @param result:指定的SSID
     * @return 如果判定的ssid或者能是当前连接的wifi返回true反之返回false
     */
    public boolean isConnect(ScanEntity result) {
        if (result != null) {
            // The connection info is refreshed into the mWifiInfo field on each call rather than
            // taken from the last scan.
            mWifiInfo = wifiManager.getConnectionInfo();
            String quotedSsid = "\"" + result.getSsid() + "\"";
            if (mWifiInfo.getSSID() != null) {
                // getSSID() returns the name wrapped in quotes, so the entity's SSID is quoted
                // above before comparing. The match uses endsWith, not equals.
                if (mWifiInfo.getSSID().endsWith(quotedSsid)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns false with a toast when the network is already connected, so false here does not
     * always mean failure.
     */
    public boolean connectNoPwd(Context context, ScanEntity scanEntity) {
        boolean retCode = false;
        boolean flag = false;
        if (isConnect(scanEntity)) {
            Toast.makeText(context, "wifi已连上", Toast.LENGTH_SHORT).show();
            return retCode;
        }
        wifiConfigurations = wifiManager.getConfiguredNetworks();
        if (wifiConfigurations == null) {
            wifiConfigurations = new ArrayList<>();
        }
        // The current connection is dropped before the saved configs are searched, so it stays
        // dropped even if enabling the new network fails.
        wifiManager.disconnect();
        // A saved config is reused only when its BSSID, in the same upper-case dashed form, equals
        // the entity's MAC. Otherwise a new config is built with an empty password.
        for (WifiConfiguration w : wifiConfigurations) {
            if (w.BSSID != null) {
                if (w.BSSID.toUpperCase().replaceAll(":", "-").equals(scanEntity.getMac())) {
                    // The second argument true disables all other configured networks while this
                    // one is enabled.
                    retCode = wifiManager.enableNetwork(w.networkId, true);
                    flag = true;
                    break;
                }
            }
        }
        if (!flag) {
            // With an empty password, a WEP or PSK entity gets an empty key, and any other entity
            // gets an open config.
            WifiConfiguration config = createWifiInfo(scanEntity, "");
            retCode = addNetwork(config);
        }
        return retCode;
    }

    /***
     * 连接一个wifi热点
     *
     * @return 是否连接成功
     */
    public boolean connect(String ssid, String passWord, EncryptionType Type) {
        // Returns false when Wi-Fi cannot be switched on.
        if (!openWifi()) {
            return false;
        }
        // 开启wifi需要一段时间
        while (wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLING) {
            try {
                Thread.currentThread().sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(ssid)) {
            // A null password fails even for EncryptionType.NONE; pass an empty string for open
            // networks.
            if (passWord == null) {
                return false;
            }
            WifiConfiguration config = createWifiInfo(ssid, passWord, Type);
            // Null comes back for WPA2, WPS or a null type, which have no branch in
            // createWifiInfo.
            if (config == null) {
                return false;
            }
            WifiConfiguration tempConfig = isExsits(ssid);
            // An existing config with the same quoted SSID is removed first, so the new password
            // and security settings replace it rather than adding a duplicate entry.
            if (tempConfig != null) {
                wifiManager.removeNetwork(tempConfig.networkId);
            }
            int netID = wifiManager.addNetwork(config);
            Log.i("WifiListActivity", "wifi的netID为：" + netID);
            wifiManager.disconnect();
            Log.i("WifiListActivity", "Wifi的重新连接netID为：" + netID);
            // Returns whether the network was enabled, which happens before reconnect and does not
            // confirm the association succeeded.
            boolean enabled = wifiManager.enableNetwork(netID, true);
            wifiManager.reconnect();
            return enabled;
        }
        return false;
    }

    /**
     * Builds a config from a plain SSID; the SSID and any password are wrapped in double quotes,
     * so the caller must pass them unquoted.
     */
    private WifiConfiguration createWifiInfo(String SSID, String Password,
                                             EncryptionType Type) {
        // 初始化WifiConfiguration
        WifiConfiguration config = new WifiConfiguration();
        // Clears every security bit set so that only the bits chosen below apply.
        config.allowedAuthAlgorithms.clear();
        config.allowedGroupCiphers.clear();
        config.allowedKeyManagement.clear();
        config.allowedPairwiseCiphers.clear();
        config.allowedProtocols.clear();
        // 指定对应的SSID
        config.SSID = "\"" + SSID + "\"";
        if (Type == EncryptionType.NONE) {
            // WIFICIPHER_NOPASS
            config.wepKeys[0] = "";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.wepTxKeyIndex = 0;
        } else if (Type == EncryptionType.WEP) {
            // WIFICIPHER_WEP
            config.wepKeys[0] = "\"" + Password + "\"";
            config.hiddenSSID = true;
            config.allowedAuthAlgorithms
                    .set(WifiConfiguration.AuthAlgorithm.SHARED);
            config.allowedGroupCiphers
                    .set(WifiConfiguration.GroupCipher.CCMP);
            config.allowedGroupCiphers
                    .set(WifiConfiguration.GroupCipher.TKIP);
            config.allowedGroupCiphers
                    .set(WifiConfiguration.GroupCipher.WEP40);
            config.allowedGroupCiphers
                    .set(WifiConfiguration.GroupCipher.WEP104);
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.wepTxKeyIndex = 0;
        } else if (Type == EncryptionType.WPA) {
            // WIFICIPHER_WPA
            config.preSharedKey = "\"" + Password + "\"";
            config.hiddenSSID = true;
            config.allowedAuthAlgorithms
                    .set(WifiConfiguration.AuthAlgorithm.OPEN);
            config.allowedGroupCiphers
                    .set(WifiConfiguration.GroupCipher.TKIP);
            config.allowedKeyManagement
                    .set(WifiConfiguration.KeyMgmt.WPA_PSK);
            config.allowedPairwiseCiphers
                    .set(WifiConfiguration.PairwiseCipher.TKIP);
            config.allowedGroupCiphers
                    .set(WifiConfiguration.GroupCipher.CCMP);
            config.allowedPairwiseCiphers
                    .set(WifiConfiguration.PairwiseCipher.CCMP);
        } else {
            return null;
        }
        return config;
    }

    /**
     * Chooses the security settings from substrings of the ScanEntity's capabilities, checking WEP
     * first, then PSK, then EAP, and builds an open config otherwise.
     */
    public WifiConfiguration createWifiInfo(ScanEntity scan, String Password) {

        WifiConfiguration config = new WifiConfiguration();
        config.hiddenSSID = false;
        config.status = 2;
        if (scan.getCapabilities().contains("WEP")) {
            config.allowedKeyManagement.set(0);
            config.allowedAuthAlgorithms.set(0);
            config.allowedGroupCiphers.set(1);
            config.SSID = "\"" + scan.getSsid() + "\"";
            config.wepTxKeyIndex = 0;
            // Unlike the other branches, the WEP key is stored without added quotes, so the caller
            // decides how it is formatted.
            config.wepKeys[0] = Password;
            return config;
        } else {

            String preSharedKey = null;

            // For PSK only the SSID and a quoted key are set, and the key-management bits are left
            // empty.
            if (scan.getCapabilities().contains("PSK")) {
                config.SSID = "\"" + scan.getSsid() + "\"";
                preSharedKey = "\"" + Password + "\"";
            } else if (scan.getCapabilities().contains("EAP")) {
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_EAP);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                config.allowedProtocols.set(WifiConfiguration.Protocol.WPA);

                config.SSID = "\"" + scan.getSsid() + "\"";
                preSharedKey = "\"" + Password + "\"";
            } else {
                config.allowedKeyManagement.set(0);
                config.SSID = "\"" + scan.getSsid() + "\"";
            }

            // Stays null in the open-network branch, so no key is set there.
            config.preSharedKey = preSharedKey;

            return config;
        }
    }

    /**
     * Returns false for a null config. Otherwise it adds the config, enables it while disabling
     * the other networks, saves the configuration, and returns the result of the enable call.
     */
    public boolean addNetwork(WifiConfiguration wcg) {
        if (wcg == null) {
            return false;
        }
        int wcgID = wifiManager.addNetwork(wcg);
        boolean b = wifiManager.enableNetwork(wcgID, true);
        wifiManager.saveConfiguration();
        System.out.println(b);
        return ((b == false ? 0 : 1) != 0);
    }

    /**
     * Refreshes the cached configured list, then returns the first config whose quoted SSID equals
     * the given one; it returns null when none match or the list is unavailable.
     */
    private WifiConfiguration isExsits(String SSID) {
        wifiConfigurations = wifiManager.getConfiguredNetworks();
        if (wifiConfigurations == null) return null;
        for (WifiConfiguration existingConfig : wifiConfigurations) {
            if (existingConfig.SSID.equals("\"" + SSID + "\"")) {
                return existingConfig;
            }
        }
        return null;
    }

    /**
     * 可用的网络
     */
    public boolean isNetworkAvailable(Context context) {

        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            // 获取网络连接管理的对象
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Checks are made in order on the upper-cased capabilities, so the first substring found
     * decides. For example "[WPA2-PSK-CCMP][ESS]" contains "WPA" and returns WPA.
     */
    public EncryptionType getEncryptWay(ScanEntity result) {
        String descOri = result.getCapabilities().toUpperCase();
        if (descOri.contains("WPA")) {
            return EncryptionType.WPA;
        }

        if (descOri.contains("WEP")) {
            return EncryptionType.WEP;
        }
        if (descOri.contains("WPS")) {
            return EncryptionType.WPS;
        }
        if (descOri.contains("WPA2")) {
            return EncryptionType.WPA2;
        } else {
            return EncryptionType.NONE;

        }
    }


}
