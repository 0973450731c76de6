/*
 * Tests several standalone components: an expansion panel, a panel holding a table without a
 * scroll pane, action-backed menu items, a label that rotates and centres its icon, two custom
 * borders, and task panes that keep their UI delegate when the look and feel changes. Each test
 * runs inside onEdt after Substance is installed once. Border and label checks paint into
 * BufferedImages and read single pixels.
 */
package org.ixvoro.ui.commons.component;

import static org.ixvoro.ui.commons.SwingTestSupport.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.UIManager;

import org.ixvoro.ui.commons.SwingTestSupport;
import org.ixvoro.ui.commons.component.border.CustomLineBorder;
import org.ixvoro.ui.commons.component.border.DoubleBorder;
import org.ixvoro.ui.commons.component.border.RectangleProperty;
import org.ixvoro.ui.commons.component.label.ImageRotationLabel;
import org.ixvoro.ui.commons.component.menu.ActionMenuItem;
import org.ixvoro.ui.commons.component.menu.CheckboxActionMenuItem;
import org.ixvoro.ui.commons.component.menu.RadioButtonActionMenuItem;
import org.ixvoro.ui.commons.component.panel.ExpansionPanel;
import org.ixvoro.ui.commons.component.panel.NoScrollTablePanel;
import org.jdesktop.swingx.JXTaskPane;
import org.jvnet.substance.skin.SubstanceBusinessBlackSteelLookAndFeel;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * パネル・ラベル・メニュー・枠線（ジョブ21）。
 */
class PanelsTest {

	@BeforeAll
	static void substance() throws Exception {
		SwingTestSupport.installSubstance();
	}

	@Test
	void expansionPanelOpensAndCloses() throws Exception {
		onEdt(() -> {
			// The anonymous subclass supplies the content in initComponents: one 50x30 label that
			// sets the minimum open height.
			ExpansionPanel panel = new ExpansionPanel(true) {
				@Override
				protected void initComponents() {
					JLabel content = new JLabel("内容");
					content.setPreferredSize(new Dimension(50, 30));
					add(content);
				}
			};
			assertTrue(panel.isVisible());
			int height = panel.getPreferredSize().height;
			assertTrue(height >= 30);
			// setOpened alone changes nothing visible; the state is applied only when
			// fireExpansionEvent runs.
			panel.setOpened(false);
			assertTrue(panel.isVisible());
			panel.fireExpansionEvent();
			assertFalse(panel.isVisible());
			// A closed panel prefers zero height, and reopening restores the earlier height
			// exactly.
			assertEquals(0, panel.getPreferredSize().height);
			panel.setOpened(true);
			panel.fireExpansionEvent();
			assertTrue(panel.isVisible());
			assertEquals(height, panel.getPreferredSize().height);

			JTable table = new JTable(2, 2);
			// The header is child 0 and the table is child 1, placed directly in the panel with no
			// scroll pane.
			NoScrollTablePanel noScroll = new NoScrollTablePanel(table);
			assertSame(table.getTableHeader(), noScroll.getComponent(0));
			assertSame(table, noScroll.getComponent(1));
			return null;
		});
	}

	@Test
	void menuItemsShowTheirOwnTextAndRunTheirAction() throws Exception {
		onEdt(() -> {
			// One action is shared by all three item kinds, so three clicks bring the count to 3.
			CountingAction action = new CountingAction();
			ImageIcon icon = new ImageIcon(new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB));
			for (AbstractButton item : new AbstractButton[] { new ActionMenuItem("開く", icon, action),
					new CheckboxActionMenuItem("表示", icon, action), new RadioButtonActionMenuItem("一覧", icon, action) }) {
				assertSame(icon, item.getIcon());
				item.doClick();
				// the action's command name, not the item's text
				assertEquals("counting", action.command);
			}
			assertEquals(3, action.count);
			// The item's text comes from the first argument. The action-only constructor uses the
			// action's command name, "counting", as its text.
			assertEquals("開く", new ActionMenuItem("開く", icon, action).getText());
			assertEquals("表示", new CheckboxActionMenuItem("表示", icon, action).getText());
			assertEquals("一覧", new RadioButtonActionMenuItem("一覧", icon, action).getText());
			assertEquals("counting", new ActionMenuItem(action).getText());
			return null;
		});
	}

	@Test
	void labelsBordersAndTaskPanes() throws Exception {
		onEdt(() -> {
			ImageRotationLabel rotation = new ImageRotationLabel("resources/icon/frame.png");
			rotation.setSize(32, 32);
			rotation.rotate(90);
			rotation.paint(new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB).getGraphics());
			// After painting with a 90-degree rotation, the icon loaded from the resource path
			// reports a width of 16.
			assertEquals(16, rotation.getIcon().getIconWidth());
			// an icon set later is centred by its own size: 10x30 on 40x40 at (15,5)
			BufferedImage tall = new BufferedImage(10, 30, BufferedImage.TYPE_INT_ARGB);
			tall.getGraphics().fillRect(0, 0, 10, 30);
			rotation.setIcon(new ImageIcon(tall));
			rotation.setSize(40, 40);
			rotation.rotate(0);
			BufferedImage shown = new BufferedImage(40, 40, BufferedImage.TYPE_INT_ARGB);
			rotation.paint(shown.getGraphics());
			// The 10x30 icon on a 40x40 label starts at x = (40-10)/2 = 15 and y = (40-30)/2 = 5.
			// Pixel 14 stays transparent and pixel 15 is painted.
			assertEquals(0, shown.getRGB(14, 5));
			assertTrue(shown.getRGB(15, 5) != 0);

			// Only the top and right sides are enabled.
			RectangleProperty sides = new RectangleProperty();
			sides.setTop(true);
			sides.setRight(true);
			CustomLineBorder line = new CustomLineBorder(sides, Color.RED);
			JPanel panel = new JPanel();
			// Insets are 1 on each enabled side and 0 on the others.
			assertEquals(new Insets(1, 0, 0, 1), line.getBorderInsets(panel));
			BufferedImage image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
			line.paintBorder(panel, image.getGraphics(), 0, 0, 10, 10);
			// The top row and right column are red, while the left column and bottom row keep the
			// image's initial black.
			assertEquals(Color.RED.getRGB(), image.getRGB(5, 0));
			assertEquals(Color.RED.getRGB(), image.getRGB(9, 5));
			assertEquals(Color.BLACK.getRGB(), image.getRGB(0, 5));
			assertEquals(Color.BLACK.getRGB(), image.getRGB(5, 9));

			DoubleBorder twice = new DoubleBorder(Color.BLUE, 3);
			// A width of 3 gives insets of 3 on every side.
			assertEquals(new Insets(3, 3, 3, 3), twice.getBorderInsets(panel));
			image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
			twice.paintBorder(panel, image.getGraphics(), 0, 0, 20, 20);
			// Lines at x=0 and x=3 with unpainted black at x=1 show two separate lines rather than
			// a filled band.
			assertEquals(Color.BLUE.getRGB(), image.getRGB(0, 10));
			assertEquals(Color.BLUE.getRGB(), image.getRGB(3, 10));
			assertEquals(Color.BLACK.getRGB(), image.getRGB(1, 10));

			// the task panes keep their first UI delegate when the look and feel changes
			JXTaskPane pane = ComponentFactory.getJXTaskPaneUnaffectedUpdateUI();
			Object ui = pane.getUI();
			org.jdesktop.swingx.JXTaskPaneContainer container = ComponentFactory.getJXTaskPaneContainerUnaffectedUpdateUI();
			Object containerUi = container.getUI();
			// After the look and feel is switched, updateUI must leave both the pane and the
			// container with the same UI delegate objects.
			UIManager.setLookAndFeel(new SubstanceBusinessBlackSteelLookAndFeel());
			pane.updateUI();
			assertSame(ui, pane.getUI());
			container.updateUI();
			assertSame(containerUi, container.getUI());
			return null;
		});
	}
}
