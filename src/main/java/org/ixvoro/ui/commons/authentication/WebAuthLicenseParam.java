package org.ixvoro.ui.commons.authentication;

/**
 * ライセンス情報<br>
 */
public class WebAuthLicenseParam {

    /** ライセンスファイルの有無 */
    private boolean exist;

    /** 作成年 */
    private int createYear;

    /** キー */
    private String key;

    /** ID */
    private String id;

    /** ユーザID */
    private String userId;

    /** パスワード */
    private String password;

    /**
     * ライセンスファイルの有無を取得します。
     *
     * @return ライセンスファイルの有無
     */
    public boolean isExist() {
        return exist;
    }

    /**
     * ライセンスファイルの有無を設定します。
     *
     * @param exist
     *            ライセンスファイルの有無
     */
    public void setExist(boolean exist) {
        this.exist = exist;
    }

    /**
     * 作成年を取得します。
     *
     * @return 作成年
     */
    public int getCreateYear() {
        return createYear;
    }

    /**
     * 作成年を設定します。
     *
     * @param createYear
     *            作成年
     */
    public void setCreateYear(int createYear) {
        this.createYear = createYear;
    }

    /**
     * キーを取得します。
     *
     * @return キー
     */
    public String getKey() {
        return key;
    }

    /**
     * キーを設定します。
     *
     * @param key
     *            キー
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * IDを取得します。
     *
     * @return ID
     */
    public String getId() {
        return id;
    }

    /**
     * IDを設定します。
     *
     * @param id
     *            ID
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * ユーザIDを取得します。
     *
     * @return ユーザID
     */
    public String getUserId() {
        return userId;
    }

    /**
     * ユーザIDを設定します。
     *
     * @param userId
     *            ユーザID
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * パスワードを取得します。
     *
     * @return パスワード
     */
    public String getPassword() {
        return password;
    }

    /**
     * パスワードを設定します。
     *
     * @param password
     *            パスワード
     */
    public void setPassword(String password) {
        this.password = password;
    }

}
