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
     * existを取得します。
     * @return exist
     */
    public boolean isExist() {
        return exist;
    }

    /**
     * existを設定します。
     * @param exist exist
     */
    public void setExist(boolean exist) {
        this.exist = exist;
    }

    /**
     * createYearを取得します。
     * @return createYear
     */
    public int getCreateYear() {
        return createYear;
    }

    /**
     * createYearを設定します。
     * @param createYear createYear
     */
    public void setCreateYear(int createYear) {
        this.createYear = createYear;
    }

    /**
     * keyを取得します。
     * @return key
     */
    public String getKey() {
        return key;
    }

    /**
     * keyを設定します。
     * @param key key
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * idを取得します。
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * idを設定します。
     * @param id id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * userIdを取得します。
     * @return userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * userIdを設定します。
     * @param userId userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * passwordを取得します。
     * @return password
     */
    public String getPassword() {
        return password;
    }

    /**
     * passwordを設定します。
     * @param password password
     */
    public void setPassword(String password) {
        this.password = password;
    }

}
