/*
 * Shows a message dialog with a type icon, a scrollable read-only message text, an optional detail
 * table behind a detail button, and either a close button or YES/NO buttons. Each static show or
 * showConfirmMessage method builds a private instance and calls setComponents to create and lay
 * out the widgets. It then calls initDialog to centre the packed dialog on its owner and fills the
 * icon and text through setMessage. When a detail list is non-empty it also fills the detail table
 * and shows the detail button, before making the dialog visible. The confirm flag set in the
 * constructor decides which buttons setComponents lays out, and yesnoOption carries the YES/NO
 * choice from the button listeners back to showConfirmMessage.
 */
package org.ixvoro.ui.commons.dialog;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.table.TableColumn;

import org.ixvoro.ui.commons.base.BaseDialog;
import org.ixvoro.ui.commons.exception.BestGuiException;
import org.ixvoro.ui.commons.exception.BestGuiRuntimeException;
import org.ixvoro.ui.commons.exception.ErrorInfo;
import org.ixvoro.ui.commons.manager.message.ConversionExceptionMessage;
import org.ixvoro.ui.commons.manager.message.EngineErrorMessage;
import org.ixvoro.ui.commons.manager.message.ExcelImportValidateErrorMessage;
import org.ixvoro.ui.commons.manager.message.ImportExcelValidateErrorMessage;
import org.ixvoro.ui.commons.manager.message.MessageManager;
import org.ixvoro.ui.commons.manager.message.MessageParam;
import org.ixvoro.ui.commons.manager.message.ValidateErrorMessage;
import org.ixvoro.ui.commons.manager.message.VersionErrorMessage;
import org.ixvoro.ui.commons.util.StringCheckUtility;

/**
 * メッセージ表示ダイアログです。
 * <p>
 * <b>詳細エラーメッセージについて</b></p>
 * 詳細エラーメッセージは、以下の型に応じたテーブル形式で表示されます。<br>
 * <table class="overviewSummary"  cellspacing="0" cellpadding="3" summary="">
 * <caption><span>Field Summary</span><span class="tableTab"><span>Fields</span></span></caption>
 * <tr bgcolor="white" class="altColor">
 *   <th class="colOne" scope="row"><span class="tableTab"><span>detail message</span></span></th>
 *   <th class="colLast" scope="col">テーブル形式</th>
 * </tr>
 * <tr bgcolor="white" class="rowColor">
 *   <td class="colOne"><code>{@link ExcelImportValidateErrorMessage}</code></td>
 *   <td class="colLast">Excelインポート詳細エラーテーブル</td>
 * </tr>
 * <tr bgcolor="white" class="altColor">
 *   <td class="colOne"><code>{@link VersionErrorMessage}</code></td>
 *   <td class="colLast">バージョン詳細エラーテーブル</td>
 * </tr>
 * <tr bgcolor="white" class="rowColor">
 *   <td class="colOne"><code>{@link ValidateErrorMessage}</code></td>
 *   <td class="colLast">バリデーション詳細エラーテーブル</td>
 * </tr>
 * <tr bgcolor="white" class="altColor">
 *   <td class="colOne"><code>{@link ImportExcelValidateErrorMessage}</code></td>
 *   <td class="colLast">単項目／相関バリデーション詳細エラーテーブル</td>
 * </tr>
 * <tr bgcolor="white" class="rowColor">
 *   <td class="colOne" colspan="2"><code>{@link MessageParam}</code>（上記以外）</td>
 * </tr>
 * <tr bgcolor="white" class="altColor">
 *   <td> </td>
 *   <td class="colLast">詳細エラーメッセージはエラーメッセージの通常のテーブルとして出力</td>
 * </tr>
 * </table>
 * </p>
 */
public final class MessageDialog extends BaseDialog {

    /** YESボタン押下を表す */
    public static final int YES_OPTION = 0;

    /** NOボタン押下を表す */
    public static final int NO_OPTION = 1;

    /** メッセージスクロール高さ計算係数A（フォントサイズに掛ける値） */
    static final int MSG_SCROLL_HEIGHT_COEF_A = 2;

    /** メッセージスクロール高さ計算係数B（加算する値） */
    static final int MSG_SCROLL_HEIGHT_COEF_B = 4;

    /**
     * メッセージボタンダイアログのサイズです。
     */
    protected static final Dimension DIALOG_SIZE = new Dimension(320, 128);
    
    /**
     * Holds iconLabel and messageScroll in its own GroupLayout; the content pane places it above
     * the detail panel at its preferred size.
     */
    private JPanel messagePanel;

    /**
     * The icon is chosen by setMessage from the two-character message type; unknown types leave it
     * without an icon.
     */
    private JLabel iconLabel;

    /**
     * Made read-only, non-focusable and transparent over the panel background, so it reads like a
     * label while still letting long text scroll.
     */
    private JTextPane messageTextPane;
    
    /**
     * Wraps messageTextPane; its preferred height in the vertical layout is getMessageScrollHeight
     * of the pane's font size plus 10.
     */
    private JScrollPane messageScroll;

    /**
     * Detail table filled by setDetailMessages; it is also handed to the
     * DetailMessageExpansionAction attached to detailButton.
     */
    private DetailMessagePanel detailMsgPanel;

    /**
     * Shown only when a non-empty detail list was supplied; setDetailButtonVisible toggles it
     * after setComponents has created it.
     */
    private JButton detailButton;

    /**
     * Placed in the button row only when confirm is false; its listener disposes the dialog
     * without touching yesnoOption.
     */
    private JButton closeButton;

    /**
     * Column whose header text is message I10045 and which reads model column 0; each constructor
     * configures it the same way.
     */
    private TableColumn screenNameColumn = new TableColumn();

    /**
     * True only through the four-argument constructor used by showConfirmMessage; setComponents
     * reads it to choose the YES/NO row over the close button.
     */
    private boolean confirm;

    /**
     * Starts as NO_OPTION and becomes YES_OPTION only from the YES button, so closing the window
     * from the title bar also yields NO_OPTION.
     */
    private int yesnoOption;

    /**
     * Created on every setComponents call but added to the layout only when confirm is true.
     */
    private JButton yesButton;

    /**
     * Like yesButton, it is laid out only for confirm dialogs; its listener resets yesnoOption to
     * NO_OPTION before disposing.
     */
    private JButton noButton;

    /**
     * コンストラクタ
     */
    private MessageDialog(Frame owner, String title, boolean modal) {
        // Passes the fixed DIALOG_SIZE to the base dialog; the real size comes later from pack in
        // setComponents, bounded below by DIALOG_SIZE.
        super(owner, title, modal, DIALOG_SIZE, null);
        screenNameColumn.setHeaderValue(MessageManager.getMessage("I10045"));
        screenNameColumn.setModelIndex(0);
        // A plain message dialog: the close-button layout and a NO default, so a read of
        // yesnoOption never sees an unset choice.
        this.confirm = false;
        this.yesnoOption = NO_OPTION;
    }

    /**
     * コンストラクタ（確認メッセージ用）
     */
    private MessageDialog(Frame owner, String title, boolean modal,
            boolean confirm) {
        super(owner, title, modal, DIALOG_SIZE, null);
        screenNameColumn.setHeaderValue(MessageManager.getMessage("I10045"));
        screenNameColumn.setModelIndex(0);
        // The caller's flag is stored here so that setComponents, called after construction, can
        // lay out YES/NO instead of the close button.
        this.confirm = confirm;
        this.yesnoOption = NO_OPTION;
    }

    /**
     * コンストラクタ
     */
    private MessageDialog(Dialog owner, String title, boolean modal) {
        // Same initial state as the Frame constructor, for dialogs owned by another dialog; it
        // never sets confirm.
        super(owner, title, modal, DIALOG_SIZE, null);
        screenNameColumn.setHeaderValue(MessageManager.getMessage("I10045"));
        screenNameColumn.setModelIndex(0);
        this.confirm = false;
        this.yesnoOption = NO_OPTION;
    }

    /**
     * 汎用メッセージの表示（モーダル）
     * 
     * @param owner
     *            オーナー
     * @param title
     *            ダイアログのタイトル
     * @param msgType
     *            メッセージ種別
     * @param message
     *            メッセージ
     */
    public static void show(Dialog owner, String title, String msgType,
            String message) {
        // Modal shortcut; with modal true the call returns only after the dialog is disposed.
        MessageDialog.show(owner, title, msgType, message, true);
    }

    /**
     * 汎用メッセージの表示（モーダル）
     * 
     * @param owner
     *            オーナー
     * @param title
     *            ダイアログのタイトル
     * @param msgType
     *            メッセージ種別
     * @param message
     *            メッセージ
     */
    public static void show(Frame owner, String title, String msgType,
            String message) {
        // Modal shortcut for a Frame owner, delegating with modal set to true.
        MessageDialog.show(owner, title, msgType, message, true);
    }

    /**
     * 汎用メッセージの表示
     * 
     * @param owner
     *            オーナー
     * @param title
     *            ダイアログのタイトル
     * @param msgType
     *            メッセージ種別
     * @param message
     *            メッセージ
     * @param modal
     *            モーダルの場合 true
     */
    public static void show(Frame owner, String title, String msgType,
            String message, boolean modal) {
        // The steps run in a fixed order: create, build components, position, fill text, hide
        // details, show. setMessage needs the widgets that setComponents creates.
        final MessageDialog msgDlg = new MessageDialog(owner, title, modal);
        try {
            // The checked BestGuiException is rethrown as a BestGuiRuntimeException carrying error
            // info E10001, so the show methods declare no checked exception.
            msgDlg.setComponents();
        } catch (final BestGuiException e) {
            throw new BestGuiRuntimeException(new ErrorInfo("E10001"), e); //$NON-NLS-1$
        }
        // initDialog runs after setComponents has packed the dialog, so the centring uses the real
        // width and height; Point(0,0) means no offset from the centre.
        msgDlg.initDialog(owner, new Point(0,0));
        msgDlg.setMessage(msgType, message);
        // A plain string message has no detail list, so the detail button is always hidden on this
        // path.
        msgDlg.setDetailButtonVisible(false);
        // For a modal dialog, setVisible blocks the calling thread until the dialog is disposed; a
        // modeless one returns at once.
        msgDlg.setVisible(true);
    }

    /**
     * 汎用メッセージの表示
     * 
     * @param owner
     *            オーナー
     * @param title
     *            ダイアログのタイトル
     * @param msgType
     *            メッセージ種別
     * @param message
     *            メッセージ
     * @param modal
     *            モーダルの場合 true
     */
    public static void show(Dialog owner, String title, String msgType,
            String message, boolean modal) {
        // Same sequence as the Frame variant, using the Dialog constructor; confirm stays false,
        // so a close button is shown.
        final MessageDialog msgDlg = new MessageDialog(owner, title, modal);
        try {
            msgDlg.setComponents();
        } catch (final BestGuiException e) {
            throw new BestGuiRuntimeException(new ErrorInfo("E10001"), e); //$NON-NLS-1$
        }
    	
        msgDlg.initDialog(owner, new Point(0,0));
    	
        msgDlg.setMessage(msgType, message);
        msgDlg.setDetailButtonVisible(false);
        msgDlg.setVisible(true);
    }

    /**
     * メッセージパラメータからメッセージを表示します（モーダル）。
     * 
     * @param owner
     *            オーナー
     * @param title
     *            ダイアログのタイトル
     * @param msgParam
     *            メッセージパラメータ
     */
    public static void show(Window owner, String title, MessageParam msgParam) {
        // Modal shortcut that forwards the parameter to the ErrorInfo-based path.
        MessageDialog.show(owner, title, msgParam, true);
    }

    /**
     * メッセージパラメータからメッセージを表示します。
     * 
     * @param owner
     *            オーナー
     * @param title
     *            ダイアログのタイトル
     * @param msgParam
     *            メッセージパラメータ
     * @param modal
     *            モーダルの場合 true
     */
    public static void show(Window owner, String title,
            MessageParam msgParam, boolean modal) {

        // The parameter is wrapped in an ErrorInfo so that message and details take the single
        // ErrorInfo path below.
        ErrorInfo errInfo = new ErrorInfo(msgParam);

        MessageDialog.show(owner, title, errInfo, modal);
    }

    /**
     * エラー情報からメッセージを表示します（モーダル）。
     * 
     * @param owner
     *            オーナー
     * @param title
     *            ダイアログのタイトル
     * @param errInfo
     *            エラー情報（メッセージと詳細メッセージを含む）
     */
    public static void show(Window owner, String title, ErrorInfo errInfo) {
        // Modal shortcut for the ErrorInfo path.
        MessageDialog.show(owner, title, errInfo, true);
    }

    /**
     * エラー情報からメッセージを表示します。
     * 
     * @param owner
     *            オーナー
     * @param title
     *            ダイアログのタイトル
     * @param errInfo
     *            エラー情報（メッセージと詳細メッセージを含む）
     * @param modal
     *            モーダルの場合 true
     */
    public static void show(Window owner, String title, ErrorInfo errInfo,
            boolean modal) {
        // A zero offset centres the dialog on its owner.
        MessageDialog.show(owner, title, errInfo, modal, new Point(0,0));
    }
    
    /**
     * エラー情報からメッセージを表示します。
     * 
     * @param owner
     *            オーナー（Frame または Dialog 以外の場合は表示しない）
     * @param title
     *            ダイアログのタイトル
     * @param errInfo
     *            エラー情報（メッセージと詳細メッセージを含む）
     * @param modal
     *            モーダルの場合 true
     * @param movePoint
     *            オーナー中央からの表示位置のずらし量
     */
    public static void show(Window owner, String title, ErrorInfo errInfo,
            boolean modal, Point movePoint) {
        // ダイアログ生成
        MessageDialog msgDlg = null;
        // Only Frame and Dialog owners get a dialog; any other Window type, or a null owner, makes
        // the method return without showing anything.
        if (owner instanceof Frame) {
            msgDlg = new MessageDialog((Frame)owner, title, modal);
        } else if (owner instanceof Dialog) {
            msgDlg = new MessageDialog((Dialog)owner, title, modal);
        } else {
            return;
        }

        try {
            msgDlg.setComponents();
        } catch (final BestGuiException e) {
            throw new BestGuiRuntimeException(new ErrorInfo("E10001"), e); //$NON-NLS-1$
        }
        // Centres on the owner, then shifts by movePoint; e.g. movePoint (20, 0) moves the dialog
        // 20 pixels right of centre.
        msgDlg.initDialog(owner, movePoint);
        
        // メッセージをダイアログに設定
        msgDlg.setMessage(errInfo.getMessageParam());
        // 詳細メッセージ
        if (errInfo.getDetailMessageParamList() != null
                && errInfo.getDetailMessageParamList().size() > 0) {
            // The table is filled before the dialog becomes visible, so the detail action has
            // content to show.
            msgDlg.setDetailMessages(errInfo.getDetailMessageParamList());
            msgDlg.setDetailButtonVisible(true);
        } else {
            msgDlg.setDetailButtonVisible(false);
        }
        msgDlg.setVisible(true);
    }

    /**
     * 確認メッセージを表示し、YES/NO の選択結果を返します。
     * 
     * @param owner
     *            オーナー
     * @param title
     *            ダイアログのタイトル
     * @param messageParam
     *            メッセージパラメータ
     * @param detailMessageParamList
     *            詳細メッセージパラメータのリスト
     * @return YES: {@link MessageDialog#YES_OPTION}, no: {@link MessageDialog#NO_OPTION}
     */
    public static int showConfirmMessage(Frame owner, String title, MessageParam messageParam,
            List<MessageParam> detailMessageParamList) {
        // Stays NO_OPTION in the local variable until the modal dialog returns and the field is
        // read.
        int option = NO_OPTION;
        // タイトル未指定の場合は空文字とする
        String dlgTitle = title;
        // Any title that StringCheckUtility.isEmpty reports as empty is replaced by an empty
        // string before reaching the base dialog.
        if (StringCheckUtility.isEmpty(dlgTitle)) {
            dlgTitle = "";
        }
        
        // ダイアログ生成
        MessageDialog msgDlg = new MessageDialog(owner, dlgTitle, true, true);
        try {
            msgDlg.setComponents();
        } catch (final BestGuiException e) {
            throw new BestGuiRuntimeException(new ErrorInfo("E10001"), e); //$NON-NLS-1$
        }
        msgDlg.initDialog(owner, new Point(0,0));
        
        // メッセージをダイアログに設定
        String msg = MessageManager.getMessage(messageParam);
        // The type is fixed to I2, so a confirm dialog always shows the question icon whatever
        // code the message parameter carries.
        msgDlg.setMessage("I2", msg);
        // 詳細メッセージ
        if (detailMessageParamList != null && detailMessageParamList.size() > 0) {
        	msgDlg.setDetailMessages(detailMessageParamList);
        	msgDlg.setDetailButtonVisible(true);
        } else {
        	msgDlg.setDetailButtonVisible(false);
        }
        
        // Returns only after YES, NO or the window close has disposed the dialog; by then
        // yesnoOption holds the result.
        msgDlg.setVisible(true);

        // 選択結果の取得
        option = msgDlg.yesnoOption;
        // Returns YES_OPTION (0) only when the YES button was pressed; any other way of closing
        // gives NO_OPTION (1).
        return option;
    }
    
    /**
     * 確認メッセージを表示し、YES/NO の選択結果を返します。
     * 
     * @param owner
     *            オーナー
     * @param title
     *            ダイアログのタイトル
     * @param errInfo
     *            エラー情報（メッセージと詳細メッセージを含む）
     * @return YES: {@link MessageDialog#YES_OPTION}, no: {@link MessageDialog#NO_OPTION}
     */
    public static int showConfirmMessage(Frame owner, String title, ErrorInfo errInfo) {
        // Splits the ErrorInfo into message and detail list; errInfo itself must be non-null.
        return showConfirmMessage(owner, title, errInfo.getMessageParam(), errInfo.getDetailMessageParamList());
    }

    /**
     * ダイアログのコンポーネントを生成し配置します。<br>
     * 
     * @see org.ixvoro.ui.commons.base.BaseDialog#setComponents()
     */
    @Override
    protected void setComponents() throws BestGuiException {

        // All widgets are created here rather than in the constructor, so every field used by
        // setMessage is null until this method has run.
        messagePanel = new JPanel();
        iconLabel = new JLabel();
        messageTextPane = new JTextPane();
        detailMsgPanel = new DetailMessagePanel(false);
        detailButton = new JButton();
        closeButton = new JButton();

        // 確認用ボタン
        yesButton = new JButton();
        noButton = new JButton();

        // Disposing on close lets a modal setVisible call return when the user closes the window.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(true);

        // The Panel.background colour, no border and non-opaque rendering make the text blend into
        // the dialog.
        messageTextPane.setBackground(UIManager.getDefaults().getColor("Panel.background"));
        messageTextPane.setBorder(null);
        messageTextPane.setEditable(false);
        messageTextPane.setFocusable(false);
        messageTextPane.setOpaque(false);
        messageTextPane.setRequestFocusEnabled(false);
        
        messageScroll = new JScrollPane(messageTextPane);
        messageScroll.setBorder(null);
        // For example, a 12-point font gives 2 × 12 + 4 = 28, plus 10 = 38 pixels of preferred
        // height; the maximum is Short.MAX_VALUE, so the text area can grow when the dialog is
        // resized.
        int scrollHeight = getMessageScrollHeight(messageTextPane.getFont().getSize()) + 10;
        // レイアウトの設定
        GroupLayout messagePanelLayout = new GroupLayout(messagePanel);
        messagePanel.setLayout(messagePanelLayout);

        // Horizontally the icon is fixed at 35 pixels, followed by a related gap and the scroll
        // area, which prefers 280 pixels and cannot grow past its preferred width.
        messagePanelLayout
                .setHorizontalGroup(messagePanelLayout
                        .createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(
                                messagePanelLayout
                                        .createSequentialGroup() //
                                        .addComponent(iconLabel, GroupLayout.PREFERRED_SIZE, 35,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED) //
                                        .addComponent(messageScroll, GroupLayout.DEFAULT_SIZE,
                                                280, GroupLayout.PREFERRED_SIZE)));
        // Vertically the scroll area sits 10 pixels below the top with the icon fixed at 38
        // pixels, both in one parallel group, followed by a container gap.
        messagePanelLayout
                .setVerticalGroup(messagePanelLayout
                        .createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(
                                messagePanelLayout
                                        .createSequentialGroup() //
                                        .addGroup(
                                                messagePanelLayout
                                                        .createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                        .addGroup(
                                                                messagePanelLayout.createSequentialGroup() //
                                                                        .addGap(10, 10, 10)
                                                                        .addComponent(messageScroll,GroupLayout.DEFAULT_SIZE,
                                                                                scrollHeight,
                                                                                Short.MAX_VALUE)) //
                                                        .addComponent(iconLabel,GroupLayout.Alignment.LEADING,GroupLayout.PREFERRED_SIZE,38,
                                                                GroupLayout.PREFERRED_SIZE))
                                        .addContainerGap()) //
        );

        // The detail button label is message I10043 followed by ">>".
        String label = MessageManager.getMessage("I10043"); //$NON-NLS-1$
        detailButton.setText(label+">>");
        // The action receives this dialog, the button and the detail panel, so it can act on all
        // three when clicked.
        detailButton.addActionListener(new DetailMessageExpansionAction(this,detailButton, detailMsgPanel));

        closeButton.setText(MessageManager.getMessage("I10040"));//$NON-NLS-1$
        // Plain close: it disposes, and the modal show call then returns.
        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent actionEvent) {
                dispose();
            }
        });

        // 確認用ボタン
        yesButton.setText(MessageManager.getMessage("I10041"));
        // yesnoOption is written before dispose, so the value is already set when setVisible
        // returns in showConfirmMessage.
        yesButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent actionEvent) {
            	yesnoOption = YES_OPTION;
                dispose();
            }
        });
        noButton.setText(MessageManager.getMessage("I10042"));
        // Writes NO_OPTION explicitly, matching the constructor default, then disposes.
        noButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent actionEvent) {
            	yesnoOption = NO_OPTION;
                dispose();
            }
        });

        // The content pane gets a fresh GroupLayout holding the message panel, the detail panel
        // and the button row.
        GroupLayout layout = new GroupLayout(super.getContentPane());
        super.getContentPane().setLayout(layout);

        // The button-row groups start empty and are inserted into the layout first; they are
        // filled below according to confirm, before pack computes sizes.
        GroupLayout.SequentialGroup yesnoSequence = layout.createSequentialGroup();
        GroupLayout.ParallelGroup yesnoParallel = layout.createParallelGroup(GroupLayout.Alignment.BASELINE);
        
        // Horizontally the detail panel stretches to the full width, the message panel keeps its
        // preferred width, and the button row is right-aligned.
        layout.setHorizontalGroup(layout
                .createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(
                        layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(
                                        layout
                                                .createParallelGroup(
                                                        GroupLayout.Alignment.LEADING)
                                                .addComponent(detailMsgPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(messagePanel,GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE,GroupLayout.PREFERRED_SIZE)
                                                .addGroup(GroupLayout.Alignment.TRAILING, yesnoSequence))
                                                .addContainerGap())
        );
        // Vertically the message panel comes first, then the growing detail panel, an 8-pixel gap
        // and the baseline-aligned button row.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(messagePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(detailMsgPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(8, 8, 8)
                .addGroup(yesnoParallel)
                .addContainerGap()));
        
        // Confirm dialogs order the row as detail, YES, NO; other dialogs as detail, close.
        if (confirm) {
            yesnoSequence.addComponent(detailButton).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(yesButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(noButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE);
            yesnoParallel.addComponent(detailButton)
            .addComponent(noButton).addComponent(yesButton).addComponent(detailButton);
        } else {
            // Non-confirm row: the detail button, a related gap, then the close button at its
            // preferred size.
            yesnoSequence.addComponent(detailButton).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(closeButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE);
            yesnoParallel.addComponent(detailButton).addComponent(closeButton);
        }

        // Sizes the dialog to the preferred sizes of the groups built above; initDialog later
        // centres it using these dimensions.
        pack();
        
        // Keeps the resizable dialog from shrinking below 320 × 128.
        setMinimumSize(DIALOG_SIZE);
    }

    /**
     * メッセージスクロール領域の高さを算出します。
     * @param fontSize フォントサイズ
     * @return スクロール領域の高さ
     */
    private int getMessageScrollHeight(int fontSize) {
        // Linear in font size: for example, 16 gives 2 × 16 + 4 = 36 pixels before the extra 10
        // added by the caller.
        return MSG_SCROLL_HEIGHT_COEF_A * fontSize + MSG_SCROLL_HEIGHT_COEF_B;
    }
    /**
     * ダイアログを初期化し、オーナーの中央からずらした位置に配置します。<br>
     */
    private void initDialog(Window owner, Point movePoint) {
        // Sets the same close operation as setComponents, so closing disposes even if this method
        // is called on its own.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        // With a null owner the location is left as it is; the Frame and Dialog string variants
        // can reach this with a null owner.
        if (owner != null) {
            // Centring: for an owner at (100, 50) sized 800 × 600 and a 320 × 150 dialog, x = 100
            // + 480 / 2 = 340 and y = 50 + 450 / 2 = 275; integer division drops odd half pixels.
            int x = owner.getLocation().x
                + (owner.getWidth() - getWidth()) / 2;
            int y = owner.getLocation().y
                    + (owner.getHeight() - getHeight()) / 2;
            // The offset is added after centring, so movePoint must be non-null whenever owner is
            // non-null; for example, (20, -10) turns (340, 275) into (360, 265).
            Point point = new Point(x + movePoint.x,
                    y + movePoint.y);
            setLocation(point);
        }
    }

    /**
     * メッセージ種別に応じたアイコンとメッセージ文を設定します。
     * 
     * @param msgType
     *            メッセージ種別
     * @param message
     *            メッセージ文
     */
    private void setMessage(String msgType, String message) {
        Icon icon = null;
        // I1 maps to the information icon, I2 to question, E1 to error and E2 to warning; any
        // other value, including null, leaves the icon null.
        if ("I1".equals(msgType)) {
            // 情報
            icon = UIManager.getIcon("OptionPane.informationIcon");
        } else if ("I2".equals(msgType)) {
            // 確認
            icon = UIManager.getIcon("OptionPane.questionIcon");
        } else if ("E1".equals(msgType)) {
            // エラー
            icon = UIManager.getIcon("OptionPane.errorIcon");
        } else if ("E2".equals(msgType)) {
            // 警告
            icon = UIManager.getIcon("OptionPane.warningIcon");
        }
        iconLabel.setIcon(icon);
        messageTextPane.setText(message);
        // Moves the caret to the start so the scroll pane shows the first line of a long message
        // rather than its end.
        messageTextPane.setCaretPosition(0);
    }

    /**
     * メッセージパラメータからメッセージを設定します。
     * 
     * @param msgParam
     *            メッセージパラメータ（コードの先頭2文字がメッセージ種別）
     */
    private void setMessage(MessageParam msgParam) {
        // The code must be non-null and have at least two characters; a code starting with "E1",
        // for example, selects the error icon.
        String msgType = msgParam.getCode().substring(0, 2);
        String message = MessageManager.getMessage(msgParam);
        setMessage(msgType, message);
    }

    /**
     * 詳細メッセージを設定します。
     * 
     * @param detailMessageParamList
     *            詳細メッセージパラメータのリスト（先頭要素の型でヘッダを決定）
     */
    private void setDetailMessages(List<MessageParam> detailMessageParamList) {

        // ヘッダの設定
        if (detailMessageParamList.isEmpty() == false) {
            // The header is chosen from the first element only; later elements of another type
            // still add rows in their own shape under that header, and types matched by none of
            // these branches set no header here.
            if (detailMessageParamList.get(0) instanceof ValidateErrorMessage) {
                detailMsgPanel.addColumn(MessageManager.getMessage("I10032"), 0);
            } else if (detailMessageParamList.get(0) instanceof ExcelImportValidateErrorMessage) {
                detailMsgPanel.addColumn(MessageManager.getMessage("I10061"), 0);
            } else if (detailMessageParamList.get(0) instanceof ConversionExceptionMessage) {
                detailMsgPanel.addColumn(MessageManager.getMessage("I10033"), 0);
            } else if (detailMessageParamList.get(0) instanceof VersionErrorMessage) {
                Object[] headerValues = {
                        MessageManager.getMessage("I10034"),//
                        MessageManager.getMessage("I10035"),//
                        MessageManager.getMessage("I10036")
                };
                detailMsgPanel.setHeader(headerValues);
            } else if (detailMessageParamList.get(0) instanceof ImportExcelValidateErrorMessage) {
                Object[] headerValues = {
                        MessageManager.getMessage("I10037"),//
                        MessageManager.getMessage("I10038"),//
                        MessageManager.getMessage("I10032"),//
                        MessageManager.getMessage("I10043")
                };
                detailMsgPanel.setHeader(headerValues);
            }
        }

        // Each parameter becomes one row, sized by type: 2 cells for validate,
        // Excel-import-validate and conversion messages, 3 for version, 4 for
        // import-Excel-validate, and 1 for engine and all other messages.
        List<String[]> messageList = new ArrayList<String[]>(detailMessageParamList.size());
        for (MessageParam msgParam : detailMessageParamList) {
            // The first matching instanceof branch decides the row shape.
            if (msgParam instanceof ValidateErrorMessage) {
                ValidateErrorMessage validateMessage = (ValidateErrorMessage) msgParam;
                messageList.add(
                        new String[] {
                                MessageManager.getMessage(msgParam),
                                validateMessage.getMenuName()
                        });
            } else if (msgParam instanceof ExcelImportValidateErrorMessage) {
                ExcelImportValidateErrorMessage excelValidateMessage = (ExcelImportValidateErrorMessage) msgParam;
                messageList.add(
                        new String[] {
                                MessageManager.getMessage(msgParam),
                                excelValidateMessage.getMenuName()
                        });
            } else if (msgParam instanceof ConversionExceptionMessage) {
                // Needs at least two message arguments; they are shown swapped, so argument 1
                // fills the first cell and argument 0 the second.
                String [] msgArgs = msgParam.getMessageArgs();
                // 引数の順序を入れ替えて表示する
                messageList.add(
                        new String[] {msgArgs[1], msgArgs[0]});
            } else if (msgParam instanceof VersionErrorMessage) {
                VersionErrorMessage versionMessage = (VersionErrorMessage) msgParam;
                messageList.add(
                        new String[] {
                            versionMessage.getBuildingName(),
                            versionMessage.getCaseName(),
                            versionMessage.getVersion()
                        });
            } else if (msgParam instanceof ImportExcelValidateErrorMessage) {
                ImportExcelValidateErrorMessage importMessage = (ImportExcelValidateErrorMessage) msgParam;
                messageList.add(
                        new String[] {
                                importMessage.getSheetName(),
                                importMessage.getCaseName(),
                                importMessage.getPanelName(),
                                MessageManager.getMessage(msgParam)
                        });
            } else if (msgParam instanceof EngineErrorMessage) {
                // Engine messages show their own getMessage text instead of the MessageManager
                // lookup used for the other types.
                EngineErrorMessage engineMessage = (EngineErrorMessage) msgParam;
                messageList.add(
                        new String[] {
                                engineMessage.getMessage()
                        });
            } else {
                // 上記以外
                messageList.add(
                        new String[] {
                                MessageManager.getMessage(msgParam)
                        });
            }
        }
        // Rows are handed over in the same order as the input list.
        detailMsgPanel.addDetailMessages(messageList);
    }

    /**
     * 詳細ボタンの表示／非表示を設定します。
     * 
     * @param enable
     *            true の場合は表示、false の場合は非表示
     */
    private void setDetailButtonVisible(boolean enable) {
        // Only the button is shown or hidden here; the detail panel's content is set separately by
        // setDetailMessages.
        detailButton.setVisible(enable);
    }
}
