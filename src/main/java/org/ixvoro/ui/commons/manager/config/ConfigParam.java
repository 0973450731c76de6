package org.ixvoro.ui.commons.manager.config;

/**
 * 設定情報エンティティ
 */
public class ConfigParam implements Cloneable {

    /** アプリ名 */
    private String appName;
    /** アプリバージョン */
    private String version;
    /** 動作確認バージョン */
    private String guaranteeVersion;
    /** 最終更新日 */
    private String timeStamp;
    /** エンジンログモード */
    private String engineLog;
    /** 事例インポート上限件数 */
    private int importCaseMaximum;
    /** 調書＋事例ファイル連携インポート上限件数 */
    private int importFileMaximum;
    /** 換気回数のダンプコード有効フラグ */
    private boolean conversionDump;
    /** アプリモード */
    private String appMode;

    /** ログパス */
    private String logPath;

    /**
     * コンストラクタ
     *
     * @param appName アプリ名
     * @param version アプリバージョン
     * @param guaranteeVersion 最小サポートバージョン
     * @param timeStamp タイムスタンプ
     * @param engineLog エンジンログモード
     * @param importCaseMaximum 事例インポート上限件数
     * @param importFileMaximum 調書＋事例ファイル連携インポート上限件数
     * @param conversionDump 換気回数のダンプコード有効フラグ
     * @param appMode アプリモード
     * @param logPath ログパス
     */
    public ConfigParam(String appName, String version, String guaranteeVersion,
                       String timeStamp, String engineLog, int importCaseMaximum, int importFileMaximum,
                       boolean conversionDump, String appMode, String logPath) {
        // Fields are assigned in a different order from the parameters; each is set exactly once.
        this.appName = appName;
        this.engineLog = engineLog;
        this.version = version;
        this.guaranteeVersion = guaranteeVersion;
        this.timeStamp = timeStamp;
        this.importCaseMaximum = importCaseMaximum;
        this.importFileMaximum = importFileMaximum;
        this.conversionDump = conversionDump;
        this.appMode = appMode;
        this.logPath = logPath;
    }

    /**
     * コピー and 設定情報パラメータを返却
     *
     * @return 本インスタンスのコピー
     *
     * @exception CloneNotSupportedException スーパークラスclone中にスローされた場合
     */
    @Override
    protected ConfigParam clone() throws CloneNotSupportedException {
        // Object.clone gives a shallow copy. All fields are String or primitive, so setters on the
        // copy never touch the original. It is protected, so only code in this package can call
        // it.
        return (ConfigParam) super.clone();
    }

    /**
     * アプリ名を取得する。
     *
     * @return アプリ名
     */
    public String getAppName() {
        return appName;
    }

    /**
     * アプリバージョンを取得する。
     *
     * @return アプリバージョン
     */
    public String getVersion() {
        return version;
    }

    /**
     * guaranteeVersionを取得する。
     *
     * @return guaranteeVersion
     */
    public String getGuaranteeVersion() {
        return guaranteeVersion;
    }

    /**
     * timeStampを取得する。
     *
     * @return timeStamp
     */
    public String getTimeStamp() {
        return timeStamp;
    }

    /**
     * engineLogを取得する。
     *
     * @return engineLog
     */
    public String getEngineLog() {
        return engineLog;
    }

    /**
     * 事例インポート上限件数を取得する。
     *
     * @return 事例インポート上限件数
     */
    public int getImportCaseMaximum() {
        return importCaseMaximum;
    }

    /**
     * 事例インポート上限件数を設定する。
     * @param importCaseMaximum 事例インポート上限件数
     */
    public void setImportCaseMaximum(int importCaseMaximum) {
        // Only the two import limits have setters; every other field is fixed after construction.
        this.importCaseMaximum = importCaseMaximum;
    }

    /**
     * 調書＋事例インポート上限件数を取得する。
     *
     * @return 調書＋事例インポート上限件数
     */
    public int getImportFileMaximum() {
        return importFileMaximum;
    }

    /**
     * 調書＋事例インポート上限件数を設定する。
     *
     * @param importFileMaximum 調書＋事例インポート上限件数
     */
    public void setImportFileMaximum(int importFileMaximum) {
        this.importFileMaximum = importFileMaximum;
    }

    /**
     * 換気回数のダンプコード有効フラグを取得する。
     *
     * @param dump 入力で指定されているフラグ
     *
     * @return 設定で有効な場合は入力のフラグ、無効な場合false
     */
    public boolean isConversionDump(boolean dump) {
        // The config flag is a master switch. When true, the caller's flag passes through; when
        // false, the result is false whatever dump is. For example, config false and dump true
        // gives false.
        if (this.conversionDump) {
            return dump;
        }
        // conversionDump is always false at this point.
        return this.conversionDump;
    }

    /**
     * アプリモードを取得する。
     *
     * @return アプリモード
     */
    public String getAppMode() {
        // May be null; AppModeManager treats null as a non-free mode.
        return appMode;
    }

    /**
     * ログパスを取得する。
     * @return ログパス
     */
     public String getLogPath() {
         return logPath;
     }


}
