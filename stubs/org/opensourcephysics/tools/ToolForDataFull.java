// Stand-in for the plotting library's ToolForDataFull class, written for this project.
// This is the stand-in's name for the full data tool; it behaves exactly like ToolForData.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {

    public ToolForDataFull() {
    }
}
