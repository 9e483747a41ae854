/*
 * Zips a folder holding two subfolders, each with a file named log.txt, and reads the archive
 * back.
 */
package com.belrirex.locallog.util

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.util.zip.ZipFile

class ZipUtilsTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun subfoldersAndSameNamedFilesKeepTheirPaths() {
        val logs = tmp.newFolder("logs")
        File(logs, "a").mkdir()
        File(logs, "b").mkdir()
        File(logs, "a/log.txt").writeText("first")
        File(logs, "b/log.txt").writeText("second")
        val zip = File(tmp.root, "logs.zip")

        ZipUtils.ZipFolder(logs.path, zip.path)

        ZipFile(zip).use { archive ->
            val texts = archive.entries().toList().associate { it.name to archive.getInputStream(it).reader().readText() }
            assertEquals(mapOf("logs/a/log.txt" to "first", "logs/b/log.txt" to "second"), texts)
        }
    }
}
