/*
 * Writes a folder and everything below it into one zip archive: ZipFolder opens the output stream,
 * splits the source path into its parent directory and its last name, and hands both to ZipFiles,
 * which walks the tree recursively and writes one entry per file plus one for each empty folder.
 */
package com.belrirex.locallog.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
    /**
     * For srcFolder "/data/logs", baseDir becomes "/data/" and the walk starts at "logs", so every
     * entry name begins with "logs/"; close runs in the finally even when the walk throws.
     */
    public static void ZipFolder(String srcFolder, String destZipFile) throws Exception {
        FileOutputStream fileWriter = new FileOutputStream(destZipFile);
        ZipOutputStream zip = new ZipOutputStream(fileWriter);
        try {
            File folder = new File(srcFolder);
            String baseDir = folder.getParent();
            baseDir += File.separator;
            String fileName = folder.getName();
            ZipFiles(baseDir, fileName, zip);

            zip.finish();
        } finally {
            zip.close();
        }
    }

    private static void ZipFiles(String folderPath, String fileName, ZipOutputStream zipOutputSteam) throws Exception {
        if (zipOutputSteam == null) return;
        File file = new File(folderPath + fileName);
        if (file.isFile()) {
            // The entry name is the file's path below the base folder, so subfolders are kept.
            ZipEntry zipEntry = new ZipEntry(fileName);
            FileInputStream inputStream = new FileInputStream(file);
            try {
                zipOutputSteam.putNextEntry(zipEntry);
                int len;
                byte[] buffer = new byte[4096];
                while ((len = inputStream.read(buffer)) != -1) {
                    zipOutputSteam.write(buffer, 0, len);
                }
                zipOutputSteam.closeEntry();
            } finally {
                inputStream.close();
            }
            return;
        }

        String[] files = file.list();
        // list returns null when the path is not a readable directory, and that case is reported
        // as a missing file.
        if (files == null) {
            throw new FileNotFoundException(file.getPath());
        }
        // Only empty folders get their own entry, marked as a directory by the trailing separator,
        // while folders with content appear only through their files' paths.
        if (files.length <= 0) {
            ZipEntry zipEntry = new ZipEntry(fileName + File.separator);
            zipOutputSteam.putNextEntry(zipEntry);
            zipOutputSteam.closeEntry();
        }
        for (int i = 0; i < files.length; i++) {
            ZipFiles(folderPath, fileName + "/" + files[i], zipOutputSteam);
        }
    }
}
