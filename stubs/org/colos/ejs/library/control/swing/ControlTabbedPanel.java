/*
 * Stand-in for the runtime library's ControlTabbedPanel, written for this project: a JTabbedPane
 * whose children become tabs, in order, titled from tabTitles ("One, Two, Three").
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JTabbedPane;

import org.colos.ejs.library.control.ControlElement;

public class ControlTabbedPanel extends ControlSwingElement {
    private final JTabbedPane tabs;
    private String[] titles = new String[0];

    public ControlTabbedPanel() {
        this(new JTabbedPane());
    }

    private ControlTabbedPanel(JTabbedPane tabs) {
        super(tabs, tabs);
        this.tabs = tabs;
    }

    @Override
    protected void applyProperty(String property, Object value) {
        if ("tabTitles".equals(property)) {
            String[] list = toList(value, ",");
            titles = list == null ? new String[0] : list;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                tabs.setTitleAt(i, title(i));
            }
        } else {
            super.applyProperty(property, value);
        }
    }

    private String title(int index) {
        return index < titles.length ? titles[index] : "Tab " + (index + 1);
    }

    @Override
    protected void addChild(ControlElement child) {
        if (child.getComponent() != null) {
            tabs.addTab(title(tabs.getTabCount()), child.getComponent());
        }
    }
}
