/*
 * Shows a small dialog asking the user to renew next year's user registration, with a clickable
 * link label between two text labels and a close button. The static show method is the only way to
 * build it. It picks the constructor that matches the owner type, builds the components, centres
 * the dialog on the owner and makes it visible. Because show calls setComponents before
 * initDialog, the centring uses the size reached after pack and the minimum size.
 */
package org.ixvoro.ui.commons.authentication;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

import org.ixvoro.ui.commons.base.BaseDialog;
import org.ixvoro.ui.commons.component.label.URILabel;
import org.ixvoro.ui.commons.exception.BestGuiException;
import org.ixvoro.ui.commons.exception.BestGuiRuntimeException;

/**
 * ユーザ登録更新案内ダイアログクラス<br>
 */
public final class UserUpdateNoticeDialog extends BaseDialog {

    /** ダイアログサイズ */
    protected static final Dimension DIALOG_SIZE = new Dimension(320, 128);

    /** URL */
    private static final String URL = "https://www.building-energy.example/user_entry.html";

    /** ダイアログ名 */
    private static final String TITLE = "更新のお知らせ";

    /** メッセージテキスト1 */
    private static final String MESSAGE_TEXT1 = "来年度のユーザー登録がお済みでない場合は更新手続きを行ってください。 ";

    /** メッセージテキスト2 */
    private static final String MESSAGE_TEXT2 = "更新手続きは";

    /** メッセージテキスト3 */
    private static final String MESSAGE_TEXT3 = "。";

    /** URLテキスト */
    private static final String URL_TEXT = "こちら";

    /** 閉じるボタンテキスト */
    private static final String CLOSE_TEXT = "閉じる";

    /** メッセージラベル1 */
    private JLabel msgLabel1;

    /** メッセージラベル2 */
    private JLabel msgLabel2;

    /** メッセージラベル3 */
    private JLabel msgLabel3;

    /** URLラベル */
    private JLabel urlLabel;

    /** 閉じるボタン */
    private JButton closeButton;

    /**
     * コンストラクター
     */
    private UserUpdateNoticeDialog(Frame owner, String title, boolean modal) {
        // DIALOG_SIZE is handed to BaseDialog here and later also becomes the minimum size.
        super(owner, title, modal, DIALOG_SIZE, null);
    }

    /**
     * コンストラクター
     */
    private UserUpdateNoticeDialog(Dialog owner, String title, boolean modal) {
        super(owner, title, modal, DIALOG_SIZE, null);
    }

    /**
     * ダイアログ表示
     */
    public static void show(Window owner, boolean modal) {
        UserUpdateNoticeDialog msgDlg = null;
        // Only a Frame or Dialog owner gets a dialog; any other Window, or null, makes show return
        // without showing anything.
        if (owner instanceof Frame) {
            msgDlg = new UserUpdateNoticeDialog((Frame)owner, TITLE, modal);
        } else if (owner instanceof Dialog) {
            msgDlg = new UserUpdateNoticeDialog((Dialog)owner, TITLE, modal);
        } else {
            return;
        }

        // コンポーネント生成
        try {
            // setComponents declares the checked BestGuiException, which is rethrown unchecked
            // because show declares none.
            msgDlg.setComponents();
        } catch (BestGuiException e) {
            throw new BestGuiRuntimeException(e);
        }
        // 位置補正
        Point movePoint = new Point(0, 0);
        // ダイアログ初期化
        msgDlg.initDialog(owner, movePoint);
        // 表示
        msgDlg.setVisible(true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setComponents() throws BestGuiException {
        // ラベル設定
        msgLabel1 = new JLabel(MESSAGE_TEXT1);
        msgLabel2 = new JLabel(MESSAGE_TEXT2);
        msgLabel3 = new JLabel(MESSAGE_TEXT3);
        urlLabel = new URILabel(URL_TEXT, URL);
        // ボタン設定
        closeButton = new JButton();
        // デフォルト設定Close動作
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // ダイアログリサイズ可
        setResizable(true);

        // 閉じるボタン
        closeButton.setText(CLOSE_TEXT);
        // The button disposes the dialog in the same way as the window's close box does under
        // DISPOSE_ON_CLOSE.
        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                dispose();
            }
        });

        // Once GroupLayout is bound to the content pane, components placed in the groups below are
        // added to the pane by the layout itself, with no separate add call.
        GroupLayout layout = new GroupLayout(super.getContentPane());
        super.getContentPane().setLayout(layout);

        // Horizontally, the close button sits at the right edge, pushed there by a gap that can
        // grow without limit. The second row joins the text, link and full stop with 3-pixel gaps,
        // and the link label stays at its preferred width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(closeButton))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(msgLabel1)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(msgLabel2)
                                .addGap(3, 3, 3)
                                .addComponent(urlLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(3, 3, 3)
                                .addComponent(msgLabel3)))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Vertically, the three second-row labels share a baseline, and the growable gap above the
        // button keeps it at the bottom when the dialog is enlarged.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(msgLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(msgLabel2)
                    .addComponent(urlLabel)
                    .addComponent(msgLabel3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(closeButton)
                .addContainerGap())
        );

        // pack sizes the dialog to the layout's preferred size, which may differ from DIALOG_SIZE;
        // the minimum set next stops resizing below 320×128.
        pack();

        // ダイアログサイズ最小設定
        this.setMinimumSize(DIALOG_SIZE);
    }

    /**
     * ダイアログ初期化
     */
    private void initDialog(Window owner, Point movePoint) {
        // Repeats the close operation already set in setComponents.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        // Through show the owner is never null, but if it were, the location would be left
        // unchanged.
        if (owner != null) {
            // Centres on the owner: with the owner at (100, 100) sized 800×600 and the dialog
            // 320×128, x = 100 + (800 − 320) / 2 = 340 and y = 100 + (600 − 128) / 2 = 336. A
            // dialog wider than the owner gets a negative offset and starts left of it.
            int x = owner.getLocation().x + (owner.getWidth() - this.getWidth()) / 2;
            int y = owner.getLocation().y + (owner.getHeight() - this.getHeight()) / 2;
            // movePoint shifts the centred position; show passes (0, 0), so there is no shift.
            Point point = new Point(x + movePoint.x, y + movePoint.y);
            this.setLocation(point);
        }
    }
}
