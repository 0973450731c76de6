/*
 * Decides whether the application may run by loading a license file and a network-settings file
 * from the user's home directory, probing the license server, and then checking the license either
 * online or offline. executeAuth drives the flow: getLicenseParam and getNetworkSettingsParam read
 * the files, isConnectionNetwork applies proxy settings and requests the server root, and its
 * result chooses executeOnlineAuth or executeOfflineAuth. The online path calls the activate-check
 * API through access, deletes the license file when the server refuses it and rewrites the file
 * when it accepts it; a failed API call falls back to the offline path. The offline path compares
 * the stored key with an MD5 hex digest of the BIOS serial number plus AUTH_KEY, and requires the
 * file's creation fiscal year to equal the current one. Proxy choices are written to JVM-wide
 * System properties, so they stay in effect for later connections in the same process.
 */
package org.ixvoro.ui.commons.authentication;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributeView;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

import javax.net.ssl.HttpsURLConnection;

import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.file.CommonFilePath;
import org.ixvoro.ui.commons.file.TextFileReader;
import org.ixvoro.ui.commons.file.TextFileWriter;
import org.ixvoro.ui.commons.log.BestGuiLogger;
import org.ixvoro.ui.commons.manager.message.MessageManager;
import org.ixvoro.ui.commons.manager.message.MessageParam;
import org.ixvoro.ui.commons.util.FileUtility;

/**
 * Web認証処理のヘルパー。
 */
public class WebAuthHelper {

    public static final String AUTH_TYPE_WEB = "0";
    public static final String AUTH_TYPE_MAC = "1";
    /**
     * Network type values stored in the settings file; isConnectionNetwork and access handle any
     * value other than "0" or "1" the same as NETWORK_TYPE_DIRECT.
     */
    public static final String NETWORK_TYPE_SYSTEM = "0";
    public static final String NETWORK_TYPE_PROXY = "1";
    public static final String NETWORK_TYPE_DIRECT = "2";

    /**
     * Appended to the BIOS serial number before hashing in executeOfflineAuth, so changing it
     * makes every key already written to a license file stop matching.
     */
    public static final String AUTH_KEY = "YOUR_AUTH_KEY";

    /**
     * Both paths are appended to the user.home property, so they resolve inside the current user's
     * home directory; the create methods make the parent directory first.
     */
    public static final String AUTH_FILE = "/.thebestpg/authenticated";
    public static final String NETWORK_SETTINGS_FILE = "/.thebestpg/network-settings";

    public static final int START_YEAR = 2023;


    /**
     * The bare domain is what isConnectionNetwork requests to test reachability; the API URLs end
     * in "?" so callers append query parameters directly.
     */
    private static final String DOMAIN = "https://www.license-portal.example";
    public static final String ACTIVATE_URL = DOMAIN + "/api/activate?";
    public static final String INACTIVATE_URL = DOMAIN + "/api/inactivate?";
    public static final String ACTIVATE_CHECK_URL = DOMAIN + "/api/activateCheck?";


    /**
     * Status values expected in the first colon-separated field of the activate-check response;
     * anything but AUTH_CODE_OK fails online auth, with a specific log message only for these
     * three codes.
     */
    public static final String AUTH_CODE_OK = "0";
    public static final String AUTH_CODE_LOGIN_ERR = "1";
    public static final String AUTH_CODE_LACK_ERR = "2";
    public static final String AUTH_CODE_INACTIVATE_ERR = "3";

    /**
     * Field positions after splitting the response on LICENSE_DELIMITER; only the status position
     * is read in this file.
     */
    public static final String LICENSE_DELIMITER = ":";
    public static final int LICENSE_IDX_STATUS = 0;
    public static final int LICENSE_IDX_ID = 1;
    public static final int LICENSE_IDX_KEY = 2;

    /**
     * Separator written after each field so that the successive readLine calls in the readers
     * recover the fields in the same order.
     */
    private static final String RETURN_CODE = "\n";

    /**
     * Web認証処理を実行します。
     *
     * @return 認証OKの場合はtrueを返却します
     */
    public static boolean executeAuth() {

        // ライセンスファイルを取得
        WebAuthLicenseParam license = getLicenseParam();

        // ネットワーク設定ファイルを取得
        WebAuthNetworkSettingsParam networkSettings = getNetworkSettingsParam();

        // ネットワーク疎通確認
        WebAuthConnectResultParam result = isConnectionNetwork(networkSettings);
        // A failed probe, meaning a non-200 status or any exception, goes straight to offline
        // checking without trying the API.
        if (result.isConnect()) {
            // Web(オンライン)認証
            return executeOnlineAuth(license, networkSettings);
        }
        else {
            // MAC(オフライン)認証
            return executeOfflineAuth(license);
        }
    }

    /**
     * ライセンスファイルの有無を取得します。
     *
     * @return ライセンスファイルが存在する場合はtrue
     */
    public static boolean isExistLicenseFile() {
        // Uses the same path as getLicenseParam but checks existence only, without reading the
        // content.
        String home = System.getProperty("user.home");
        CommonFilePath path = new CommonFilePath(home + AUTH_FILE);
        if(path.isExist()) {
            return true;
        }
        return false;
    }

    /**
     * ライセンスパラメータを取得します。
     *
     * @return ライセンスパラメータ
     */
    public static WebAuthLicenseParam getLicenseParam() {

        WebAuthLicenseParam param = new WebAuthLicenseParam();

        String dir = System.getProperty("user.home");
        CommonFilePath path = new CommonFilePath(dir + AUTH_FILE);
        // A missing file returns exist=false with no other fields set; both auth paths reject such
        // a license.
        if(!path.isExist()) {
            param.setExist(false);
            return param;
        }
        // Taken before the file is opened; holds the April-based fiscal year of the creation time,
        // or -1 when attributes can't be read, and -1 never equals getYear in the offline check.
        int createYear = getFileCreateYear(path.getAbsolutePath());
        param.setCreateYear(createYear);
        TextFileReader reader = new TextFileReader(path);
        try {
            reader.open("UTF-8");
            param.setExist(true);
            // Read order must match createLicenceFile: key, id, user id, password.
            param.setKey(reader.readLine());
            param.setId(reader.readLine());
            param.setUserId(reader.readLine());
            param.setPassword(reader.readLine());
        }
        catch(DataAccessException e) {
            // A read error marks the license absent even though the file exists, so both auth
            // paths reject it as if it were missing.
            param.setExist(false);
            return param;
        }
        finally {
            // Runs on the early return from the catch block as well.
            reader.close();
        }

        return param;
    }

    /**
     * ネットワーク設定パラメータを取得します。
     *
     * @return ネットワーク設定パラメータ
     */
    public static WebAuthNetworkSettingsParam getNetworkSettingsParam() {

        WebAuthNetworkSettingsParam param = new WebAuthNetworkSettingsParam();
        String dir = System.getProperty("user.home");
        CommonFilePath path = new CommonFilePath(dir + NETWORK_SETTINGS_FILE);
        // The network type is left unset here; a type that is neither "0" nor "1" is handled as a
        // direct connection.
        if(!path.isExist()) {
            param.setExist(false);
            return param;
        }
        TextFileReader reader = new TextFileReader(path);
        try {
            reader.open("UTF-8");
            param.setExist(true);
            String networkType = reader.readLine();
            // When the first readLine gives null, as for an empty file, the type defaults to
            // direct and the proxy host and port stay unset.
            if(networkType != null) {
                param.setNetworkType(networkType);
                param.setProxyHost(reader.readLine());
                param.setProxyPort(reader.readLine());
            }
            else {
                param.setNetworkType(NETWORK_TYPE_DIRECT);
            }
        }
        catch(DataAccessException e) {
            param.setExist(false);
            return param;
        }
        finally {
            reader.close();
        }

        return param;
    }

    /**
     * ネットワークの疎通可否を判定します。
     * 認証サイトへの接続で判定します。
     *
     * @param networkSettings ネットワーク設定
     * @return ネットワーク疎通可否判定
     */
    public static WebAuthConnectResultParam isConnectionNetwork(WebAuthNetworkSettingsParam networkSettings) {
        // Unpacks the settings object; a settings object whose file was missing still works,
        // falling into the direct-connection branch.
        return isConnectionNetwork(networkSettings.getNetworkType(), networkSettings.getProxyHost(), networkSettings.getProxyPort());
    }

    /**
     * ネットワークの疎通可否を判定します。
     * 認証サイトへの接続で判定します。
     *
     * @param networkType
     * @param proxyHost
     * @param proxyPort
     * @return ネットワーク疎通可否判定
     */
    public static WebAuthConnectResultParam isConnectionNetwork(String networkType, String proxyHost, String proxyPort) {

        HttpsURLConnection urlConn = null;

        WebAuthConnectResultParam resultParam = new WebAuthConnectResultParam();
        try {
            // Proxy mode is chosen through JVM-wide System properties set before the connection
            // opens, and each branch clears the properties of the other modes so a previous call's
            // mode does not carry over; e.g. after a proxy-mode call, a system-mode call removes
            // http(s).proxyHost and proxyPort.
            if(NETWORK_TYPE_SYSTEM.equals(networkType)) {
                System.setProperty("java.net.useSystemProxies", "true");
                System.clearProperty("http.proxyHost");
                System.clearProperty("http.proxyPort");
                System.clearProperty("https.proxyHost");
                System.clearProperty("https.proxyPort");
            }
            else if(NETWORK_TYPE_PROXY.equals(networkType)){
                System.clearProperty("java.net.useSystemProxies");
                // System.setProperty throws NullPointerException on a null value, so a proxy type
                // without host or port ends in the catch below as not connected.
                System.setProperty("http.proxyHost", proxyHost);
                System.setProperty("http.proxyPort", proxyPort);
                System.setProperty("https.proxyHost", proxyHost);
                System.setProperty("https.proxyPort", proxyPort);
            }
            else{
                System.clearProperty("java.net.useSystemProxies");
                System.clearProperty("http.proxyHost");
                System.clearProperty("http.proxyPort");
                System.clearProperty("https.proxyHost");
                System.clearProperty("https.proxyPort");
            }

            // Only the domain root is requested; any status other than 200 counts as unreachable.
            URL url = new URL(DOMAIN);
            urlConn = (HttpsURLConnection) url.openConnection();
            urlConn.setRequestMethod("GET");
            urlConn.connect();

            int status = urlConn.getResponseCode();
            resultParam.setStatusCode(status);
            if(status == 200) {
                resultParam.setConnect(true);
            }
            else {
                resultParam.setConnect(false);
            }

            return resultParam;
        }
        catch(Exception e) {
            // Every exception, from URL creation to the TLS handshake, is logged and turned into a
            // not-connected result without a status code being set.
            BestGuiLogger.error(WebAuthHelper.class, "isConnectionNetwork", e.toString());
            resultParam.setConnect(false);
            return resultParam;
        }
    }

    /**
     * URLにアクセスします。
     *
     * @param strUrl
     * @param networkType
     * @param proxyHost
     * @param proxyPort
     * @return アクセス結果
     * @throws Exception
     */
    public static WebAuthResultParam access(String strUrl, String networkType, String proxyHost, String proxyPort) throws Exception {

        HttpsURLConnection urlConn = null;
        InputStream in = null;
        BufferedReader reader = null;

        // Unlike isConnectionNetwork, this method lets exceptions propagate; executeOnlineAuth
        // catches them and falls back to offline auth.
        WebAuthResultParam resultParam = new WebAuthResultParam();
        try {
            // Same proxy setup as isConnectionNetwork, repeated so this call's mode applies even
            // when it is called on its own.
            if(NETWORK_TYPE_SYSTEM.equals(networkType)) {
                System.setProperty("java.net.useSystemProxies", "true");
                System.clearProperty("http.proxyHost");
                System.clearProperty("http.proxyPort");
                System.clearProperty("https.proxyHost");
                System.clearProperty("https.proxyPort");
            }
            else if(NETWORK_TYPE_PROXY.equals(networkType)){
                System.clearProperty("java.net.useSystemProxies");
                System.setProperty("http.proxyHost", proxyHost);
                System.setProperty("http.proxyPort", proxyPort);
                System.setProperty("https.proxyHost", proxyHost);
                System.setProperty("https.proxyPort", proxyPort);
            }
            else{
                System.clearProperty("java.net.useSystemProxies");
                System.clearProperty("http.proxyHost");
                System.clearProperty("http.proxyPort");
                System.clearProperty("https.proxyHost");
                System.clearProperty("https.proxyPort");
            }

            URL url = new URL(strUrl);
            urlConn = (HttpsURLConnection) url.openConnection();
            urlConn.setRequestMethod("GET");
            urlConn.connect();

            int status = urlConn.getResponseCode();
            resultParam.setStatusCode(status);
            if(status == 200) {
                in = urlConn.getInputStream();
                // No charset is given, so the response is decoded with the platform default.
                reader = new BufferedReader (new InputStreamReader (in));
                StringBuilder output = new StringBuilder();
                String line;
                // Lines are joined without separators, so a multi-line body becomes one string
                // before executeOnlineAuth splits it on ":".
                while ((line = reader.readLine()) != null) {
                    output.append(line);
                }
                resultParam.setConnect(true);
                resultParam.setResult(output.toString());
                return resultParam;
            }
            else {
                // On a non-200 status the code is kept for the caller's log message and no result
                // body is set.
                resultParam.setConnect(false);
                return resultParam;
            }
        }
        finally {
            // Closing the reader also closes the response stream; disconnect runs on every path,
            // including thrown exceptions.
            if (reader != null) reader.close();
            if (urlConn != null) urlConn.disconnect();
        }
    }

    /**
     * ライセンスファイル作成します。
     *
     * @param param
     * @return 作成に成功した場合はtrue
     */
    public static boolean createLicenceFile(WebAuthLicenseParam param) {

        String home = System.getProperty("user.home");
        CommonFilePath path = new CommonFilePath(home + AUTH_FILE);
        FileUtility.createDir(path.getDir());
        TextFileWriter writer = new TextFileWriter(path);
        StringBuilder sb = new StringBuilder();
        // Writes fields in the order getLicenseParam reads them; StringBuilder.append writes a
        // null field as the text "null".
        sb.append(param.getKey()).append(RETURN_CODE);
        sb.append(param.getId()).append(RETURN_CODE);
        sb.append(param.getUserId()).append(RETURN_CODE);
        sb.append(param.getPassword()).append(RETURN_CODE);
        try {
            writer.open("UTF-8", false);
            writer.write(sb.toString());
        }
        catch(DataAccessException e) {
            BestGuiLogger.error(WebAuthHelper.class, "createLicenceFile", e);
            return false;
        }
        finally {
            writer.close();
        }

        // 作成日時を更新日時に揃える
        Path filePath = Path.of(path.getAbsolutePath());
        try {
            FileTime lastModifiedTime = Files.getLastModifiedTime(filePath);
            Files.getFileAttributeView(filePath, BasicFileAttributeView.class)
                 .setTimes(lastModifiedTime, lastModifiedTime, lastModifiedTime);
            return true;
        }
        catch(IOException e) {
            BestGuiLogger.error(WebAuthHelper.class, "createLicenceFile", e);
            return false;
        }
    }

    /**
     * ネットワーク設定ファイルを作成します。
     *
     * @param param
     * @return 作成に成功した場合はtrue
     */
    public static boolean createNetworkSettingsFile(WebAuthNetworkSettingsParam param) {

        String home = System.getProperty("user.home");
        CommonFilePath path = new CommonFilePath(home + NETWORK_SETTINGS_FILE);
        FileUtility.createDir(path.getDir());
        TextFileWriter writer = new TextFileWriter(path);
        StringBuilder sb = new StringBuilder();
        // Same order getNetworkSettingsParam reads: type, host, port, with no separator after the
        // port; a null host or port is written as the text "null".
        sb.append(param.getNetworkType()).append(RETURN_CODE);
        sb.append(param.getProxyHost()).append(RETURN_CODE);
        sb.append(param.getProxyPort());
        try {
            writer.open("UTF-8", false);
            writer.write(sb.toString());
        }
        catch(DataAccessException e) {
            BestGuiLogger.error(WebAuthHelper.class, "createNetworkSettingsFile", e);
            return false;
        }
        finally {
            writer.close();
        }

        return true;
    }

    /**
     * ライセンスファイルを削除します。
     *
     */
    public static void removeLicenceFile() {

        // Built the same way as the path in getLicenseParam, so the next read finds no license
        // file.
        String path = System.getProperty("user.home") + AUTH_FILE;
        FileUtility.removeFiles(path);
    }

    /**
     * 文字列のMD5ハッシュを16進文字列に変換します。
     *
     * @param val
     * @return 16進文字列。MD5が使用できない場合はnull
     */
    public static String hashByte2MD5(String val) {

        MessageDigest md = null;

        try {
            md = MessageDigest.getInstance("MD5");
        }
        catch(NoSuchAlgorithmException e) {
            // Returns null when MD5 is not available, which executeOfflineAuth treats as a key
            // mismatch.
            return null;
        }

        // getBytes() uses the platform default charset, so non-ASCII input can hash differently on
        // machines with different defaults.
        md.update(val.getBytes());
        byte[] hash = md.digest();

        StringBuffer hexString = new StringBuffer();
        for(int i = 0; i < hash.length; i++) {
            // Masking with 0xff turns the signed byte into 0 to 255, and values below 0x10 get a
            // leading zero so each byte gives two hex digits; e.g. 0x0a becomes "0a", not "a", and
            // the whole result is 32 lowercase characters.
            if((0xff & hash[i]) < 0x10) {
                hexString.append("0" + Integer.toHexString((0xFF & hash[i])));
            }
            else{
                hexString.append(Integer.toHexString(0xFF & hash[i]));
            }
        }
        return hexString.toString();
    }

    /**
     *  年度を取得します。
     *
     * @return 年度
     */
    public static final int getYear() {
        LocalDate ld = LocalDate.now();
        int year = ld.getYear();
        int month = ld.getMonthValue();
        // Fiscal year starting in April: January to March belong to the previous year, e.g.
        // 2024-03-31 gives 2023 and 2024-04-01 gives 2024; getFileCreateYear applies the same
        // rule.
        if(month < 4) {
            --year;
        }
        return year;
    }


    /**
     * ネットワークありの場合、オンライン認証処理を実施します。
     *
     * @param license
     * @param networkParam
     * @return 認証OKの場合はtrue
     */
    private static boolean executeOnlineAuth(WebAuthLicenseParam license, WebAuthNetworkSettingsParam networkParam) {

        //ライセンスチェック
        if(license == null || !license.isExist()) {
            // With no usable license file, online auth fails at once without contacting the
            // server.
            BestGuiLogger.error(WebAuthHelper.class, "executeOnlineAuth", MessageManager.getMessage(new MessageParam("E20239")));
            return false;
        }

        //ログインチェックAPI
        StringBuilder strUrl = new StringBuilder(ACTIVATE_CHECK_URL);
        // String.valueOf turns a null field into "null" before encoding, and each value is
        // URL-encoded as UTF-8; p1 carries the user id, p2 the password and p3 the id.
        strUrl.append("p1=").append(URLEncoder.encode(String.valueOf(license.getUserId()), StandardCharsets.UTF_8));
        strUrl.append("&p2=").append(URLEncoder.encode(String.valueOf(license.getPassword()), StandardCharsets.UTF_8));
        strUrl.append("&p3=").append(URLEncoder.encode(String.valueOf(license.getId()), StandardCharsets.UTF_8));

        WebAuthResultParam result;
        try {
            result = WebAuthHelper.access(strUrl.toString(), networkParam.getNetworkType(), networkParam.getProxyHost(), networkParam.getProxyPort());
        }
        catch(Throwable e) {
            // Any failure of the request, even an Error, falls back to offline auth, so a machine
            // that reaches the domain root but not the API can still pass offline.
            BestGuiLogger.error(WebAuthHelper.class, "executeOnlineAuth", MessageManager.getMessage(new MessageParam("E20240", new String[] {""})));
            // MAC認証に移行
            return executeOfflineAuth(license);
        }

        if(!result.isConnect()) {
            BestGuiLogger.error(WebAuthHelper.class, "executeOnlineAuth", MessageManager.getMessage(new MessageParam("E20240", new String[] {String.valueOf(result.getStatusCode())})));
            // MAC認証に移行
            return executeOfflineAuth(license);
        }

        //認証結果チェック
        String[] results = result.getResult().split(LICENSE_DELIMITER);
        // Element 0 always exists after split; an empty body gives one empty string, which is not
        // "0" and is treated as a refusal.
        String status = results[LICENSE_IDX_STATUS];
        // Any status other than "0", including unknown codes, deletes the license file, so later
        // runs fail on both paths until a new file is written.
        if(!AUTH_CODE_OK.equals(status)) {
            if(AUTH_CODE_LOGIN_ERR.equals(status)) {
                BestGuiLogger.error(WebAuthHelper.class, "executeOnlineAuth", MessageManager.getMessage(new MessageParam("E20232")));
            }
            if(AUTH_CODE_LACK_ERR.equals(status)) {
                BestGuiLogger.error(WebAuthHelper.class, "executeOnlineAuth", MessageManager.getMessage(new MessageParam("E20233")));
            }
            if(AUTH_CODE_INACTIVATE_ERR.equals(status)) {
                BestGuiLogger.error(WebAuthHelper.class, "executeOnlineAuth", MessageManager.getMessage(new MessageParam("E20234")));
            }
            //OSのライセンスファイル削除
            WebAuthHelper.removeLicenceFile();
            return false;
        }

        //ライセンスファイル再作成
        boolean createFileResult = WebAuthHelper.createLicenceFile(license);
        if(!createFileResult) {
            //OSのライセンスファイル削除
            WebAuthHelper.removeLicenceFile();
            return false;
        }

        return true;
    }

    /**
     * ネットワークなしの場合、オフライン認証処理を実施します。
     *
     * @param license
     * @return 認証OKの場合はtrue
     */
    private static boolean executeOfflineAuth(WebAuthLicenseParam license) {

        // ライセンスフラグチェック
        if(!license.isExist()) {
            // The license is never null here, because getLicenseParam always returns an object,
            // and executeOnlineAuth rejects a null license before it can fall back to this method.
            BestGuiLogger.error(WebAuthHelper.class, "executeOfflineAuth", "ライセンスファイルがありません。");
            return false;
        }

        //年度チェック
        int year = getYear();
        // Offline validity lasts only for the fiscal year in which the file was created or last
        // rewritten online; e.g. a file written in May 2024 passes until 31 March 2025.
        if(year != license.getCreateYear()) {
            BestGuiLogger.error(WebAuthHelper.class, "executeOfflineAuth", "ライセンスが当年度のものではありません。");
            return false;
        }

        String serialNo = WindowsSerialUtil.getWindowsBiosSerialNumber();
        // Null when no command yields a usable serial, as on a system without these Windows tools;
        // auth then fails without a log entry.
        if(serialNo == null) return false;

        // シリアル番号とキーのハッシュをライセンスキーと照合
        StringBuilder sb = new StringBuilder();
        sb.append(serialNo).append(AUTH_KEY);
        // The key is the MD5 hex of the serial followed by AUTH_KEY, tying the license to this
        // machine; equals is case-sensitive, so the stored key must match the lowercase hex from
        // hashByte2MD5.
        String key = hashByte2MD5(sb.toString());
        if(key == null || !key.equals(license.getKey())) {
            BestGuiLogger.error(WebAuthHelper.class, "executeOfflineAuth", "不正なライセンスファイルです。");
            return false;
        }

        return true;
    }

    /**
     * Applies getYear's April rule to the file's creation time in the system time zone, returning
     * -1 when attributes can't be read.
     */
    private static final int getFileCreateYear(String filePath) {
        File file = new File(filePath);

        BasicFileAttributes attrs;
        try {
            attrs = Files.readAttributes(file.toPath(), BasicFileAttributes.class);
        }
        catch (IOException e) {
            return -1;
        }
        // On file systems without a creation time stamp, Java returns an implementation-specific
        // value such as the last-modified time.
        Instant instant = attrs.creationTime().toInstant();
        LocalDateTime localDateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
        int year = localDateTime.getYear();
        int month = localDateTime.getMonthValue();
        if(month < 4) {
            --year;
        }
        return year;
    }
}
