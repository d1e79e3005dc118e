/*
 * Stand-in for the runtime library's FileChooser model element, written for this project: a
 * file dialog limited to one kind of file.
 */
package org.colos.ejs.model_elements.input_output;

import java.awt.Component;
import java.io.File;
import java.util.Locale;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.colos.ejs.library.Model;

public class FileChooser {
    private final String description;
    private final String extension;
    private File folder;

    public FileChooser(Model model, String description, String extension) {
        this.description = description;
        this.extension = extension;
    }

    /**
     * Shows a save or open dialog and returns the chosen path, or null when the person cancels.
     * A saved name without the extension gets it.
     */
    public String chooseFilename(Component parent, boolean forSave) {
        JFileChooser chooser = new JFileChooser(folder);
        chooser.setFileFilter(new FileNameExtensionFilter(description, extension));
        int answer = forSave ? chooser.showSaveDialog(parent) : chooser.showOpenDialog(parent);
        File file = chooser.getSelectedFile();
        if (answer != JFileChooser.APPROVE_OPTION || file == null) {
            return null;
        }
        folder = file.getParentFile();
        if (forSave && !file.getName().toLowerCase(Locale.ROOT).endsWith("." + extension)) {
            file = new File(file.getPath() + "." + extension);
        }
        return file.getPath();
    }
}
