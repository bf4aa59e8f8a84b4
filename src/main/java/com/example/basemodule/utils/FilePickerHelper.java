/*
 * Wraps a folder picker dialog that is built and configured once in the constructor. Callers
 * attach a selection listener and then call show to display it.
 */
package com.example.basemodule.utils;

import android.content.Context;
import android.os.Environment;

import com.github.angads25.filepicker.controller.DialogSelectionListener;
import com.github.angads25.filepicker.model.DialogConfigs;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;

import java.io.File;

public class FilePickerHelper {
    private final FilePickerDialog filePickerDialog;

    public FilePickerHelper(Context context) {
        DialogProperties properties = new DialogProperties();

        // Set properties
        properties.selection_mode = DialogConfigs.SINGLE_MODE;
        // Single mode with directory selection means one pick yields one folder path, not files.
        properties.selection_type = DialogConfigs.DIR_SELECT;
        // The external storage path is read once, when the helper is built, and later changes are
        // not picked up.
        properties.root = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        // Both the fallback directory and the starting offset point at /mnt rather than at the
        // storage root.
        properties.error_dir = new File("/mnt");
        properties.offset = new File("/mnt");

        // Set file extensions to null for folder selection
        properties.extensions = null;

        // Create the FilePickerDialog
        filePickerDialog = new FilePickerDialog(context, properties);
        filePickerDialog.setTitle("Select a Folder");
    }

    public void setDialogSelectionListener(DialogSelectionListener listener) {
        filePickerDialog.setDialogSelectionListener(listener);
    }

    public void show() {
        filePickerDialog.show();
    }
}
